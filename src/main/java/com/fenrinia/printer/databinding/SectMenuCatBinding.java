/*
 * Typed base for the sect_menu_cat layout that keeps the bound Head in mVm; the subclass
 * implements setVm to store it and schedule a rebind. The inflate overloads without a component
 * fill in DataBindingUtil's default one and delegate to the overloads that inflate
 * R.layout.sect_menu_cat. bind wraps a view already inflated from that layout in the same way.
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
import com.fenrinia.printer.object.Head;

/**
 * Base binding of the category head of the stock list, R.layout.sect_menu_cat; vm is the head.
 */
public abstract class SectMenuCatBinding extends ViewDataBinding {
  @Bindable
  protected Head mVm;

  protected SectMenuCatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Head vm);

  @Nullable
  public Head getVm() {
    // Returns what setVm last stored, even before a rebind has applied it, and null before any
    // call.
    return mVm;
  }

  @NonNull
  public static SectMenuCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMenuCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectMenuCatBinding>inflateInternal(inflater, R.layout.sect_menu_cat, root, attachToRoot, component);
  }

  @NonNull
  public static SectMenuCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMenuCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectMenuCatBinding>inflateInternal(inflater, R.layout.sect_menu_cat, null, false, component);
  }

  @NonNull
  public static SectMenuCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMenuCatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the cast holds only for a view inflated from
    // sect_menu_cat.
    return (SectMenuCatBinding)bind(component, view, R.layout.sect_menu_cat);
  }
}
