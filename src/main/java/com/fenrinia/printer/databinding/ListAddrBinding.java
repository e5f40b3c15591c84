/*
 * Gives typed entry points for the list_addr layout. The inflate overloads without a component
 * fill in DataBindingUtil's default component and pass it to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal with R.layout.list_addr. The bind pair works the same way
 * for a view that is already inflated and casts the result to this type.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

/**
 * Base binding of R.layout.list_addr. The layout has only its root view and declares no
 * variables, so there are no fields and no setters.
 */
public abstract class ListAddrBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass watches; ListAddrBindingImpl
   * passes 0 because it watches none.
   */
  protected ListAddrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListAddrBinding>inflateInternal(inflater, R.layout.list_addr, root, attachToRoot, component);
  }

  @NonNull
  public static ListAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back unattached, and the
    // caller adds it to a parent itself.
    return ViewDataBinding.<ListAddrBinding>inflateInternal(inflater, R.layout.list_addr, null, false, component);
  }

  @NonNull
  public static ListAddrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListAddrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the cast holds only for a view inflated from
    // list_addr.
    return (ListAddrBinding)bind(component, view, R.layout.list_addr);
  }
}
