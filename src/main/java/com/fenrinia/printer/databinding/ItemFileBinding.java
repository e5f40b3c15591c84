/*
 * Declares the check box field and the vm and select variables of one PDF row, together with typed
 * entry points for R.layout.item_file. The inflate and bind overloads without a component forward
 * to DataBindingUtil's default component, and the others pass the layout id to the library and
 * cast the result.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.object.Pdf;

/**
 * Base binding of one PDF row, R.layout.item_file. vm is the file; select shows the check box.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @Bindable
  protected Pdf mVm;

  /**
   * Boxed, so it may be null; the subclass treats null as false.
   */
  @Bindable
  protected Boolean mSelect;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the view from slot 1 of its mapped bindings.
    this.checkbox = checkbox;
  }

  public abstract void setVm(@Nullable Pdf vm);

  @Nullable
  public Pdf getVm() {
    return mVm;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_file layout.
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
