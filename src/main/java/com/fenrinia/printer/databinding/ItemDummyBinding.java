/*
 * Gives typed inflate and bind entry points for R.layout.item_dummy. The overloads without a
 * component forward to DataBindingUtil's default component, and the others call the library with
 * the layout id and cast the result.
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
 * Base binding of R.layout.item_dummy. The layout has only its root view and declares no
 * variables, so there are no fields and no setters.
 */
public abstract class ItemDummyBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, because the layout has no observed variables.
   */
  protected ItemDummyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row stays detached.
    return ViewDataBinding.<ItemDummyBinding>inflateInternal(inflater, R.layout.item_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the caller must attach the view itself.
    return ViewDataBinding.<ItemDummyBinding>inflateInternal(inflater, R.layout.item_dummy, null, false, component);
  }

  @NonNull
  public static ItemDummyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDummyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_dummy layout.
    return (ItemDummyBinding)bind(component, view, R.layout.item_dummy);
  }
}
