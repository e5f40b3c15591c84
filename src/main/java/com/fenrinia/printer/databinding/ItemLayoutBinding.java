/*
 * Gives typed access to the two views of one row, the text txt and the delete image del. Callers
 * fill and wire these views themselves, since the layout binds no data. Every inflate or bind
 * overload without a component forwards DataBindingUtil's default component. The overloads that
 * take a component inflate or bind R.layout.item_layout, with or without a parent.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

/**
 * Holds the name and the delete button of one saved layout row, R.layout.item_layout. The
 * layout declares no variables, so there are no setters.
 */
public abstract class ItemLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the views the subclass finds by id.
   */
  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView txt;

  protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
    this.txt = txt;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the new view's layout params, but the view
    // is not added to it.
    return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, null, false, component);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayoutBinding)bind(component, view, R.layout.item_layout);
  }
}
