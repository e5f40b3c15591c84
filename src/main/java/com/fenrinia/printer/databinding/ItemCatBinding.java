/*
 * Declares the binding type for the item_cat layout, which holds a Head view model in the bindable
 * mVm field. The static inflate and bind factories either inflate R.layout.item_cat or attach to
 * an existing view, using DataBindingUtil's default component unless one is passed. A subclass
 * supplies setVm and the binding logic.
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

public abstract class ItemCatBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setVm and read back by getVm; it stays null until a view model is
   * set.
   */
  @Bindable
  protected Head mVm;

  protected ItemCatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable Head vm);

  @Nullable
  public Head getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatBinding>inflateInternal(inflater, R.layout.item_cat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCatBinding>inflateInternal(inflater, R.layout.item_cat, null, false, component);
  }

  public static ItemCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view against the item_cat layout; the cast relies
    // on the view having been inflated from that layout.
    return (ItemCatBinding)bind(component, view, R.layout.item_cat);
  }
}
