/*
 * Gives typed access to the views of one purchase row: the title, description and price texts and
 * the buy button. Callers fill and wire these views themselves, since the layout binds no data.
 * Each inflate or bind overload without a component forwards DataBindingUtil's default component
 * to the overload that takes one. That overload inflates or binds R.layout.item_subs.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

/**
 * Holds the views of one purchase row, R.layout.item_subs: title, description and price of
 * a product, and its buy button. The layout declares no variables, so there are no setters.
 */
public abstract class ItemSubsBinding extends ViewDataBinding {
  /**
   * All four fields are set once by the constructor, from views the subclass finds by id.
   */
  @NonNull
  public final Button buy;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  protected ItemSubsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buy, TextView desc, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.desc = desc;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root; if it is false, root only supplies
    // its layout params.
    return ViewDataBinding.<ItemSubsBinding>inflateInternal(inflater, R.layout.item_subs, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubsBinding>inflateInternal(inflater, R.layout.item_subs, null, false, component);
  }

  @NonNull
  public static ItemSubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_subs layout.
    return (ItemSubsBinding)bind(component, view, R.layout.item_subs);
  }
}
