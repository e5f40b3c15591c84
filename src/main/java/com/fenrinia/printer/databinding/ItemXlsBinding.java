/*
 * Gives typed access to vm, the row object of one imported sheet row; the subclass copies its
 * cells into text views. Callers get an instance from inflate or bind. The overloads without a
 * component forward DataBindingUtil's default component to the overloads that take one, which
 * inflate or bind R.layout.item_xls.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.object.Excl;

/**
 * Base binding of one imported sheet row, R.layout.item_xls; vm is the row.
 */
public abstract class ItemXlsBinding extends ViewDataBinding {
  /**
   * Exposes no views of its own, since the row's text views are private to the subclass; changes
   * reach the screen only through setVm.
   */
  @Bindable
  protected Excl mVm;

  protected ItemXlsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores vm, marks it dirty and schedules a rebind, and all nine cells are read
   * again on that pass.
   */
  public abstract void setVm(@Nullable Excl vm);

  @Nullable
  public Excl getVm() {
    return mVm;
  }

  @NonNull
  public static ItemXlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXlsBinding>inflateInternal(inflater, R.layout.item_xls, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemXlsBinding>inflateInternal(inflater, R.layout.item_xls, null, false, component);
  }

  @NonNull
  public static ItemXlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXlsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXlsBinding)bind(component, view, R.layout.item_xls);
  }
}
