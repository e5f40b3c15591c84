/*
 * Declares the binding type for R.layout.dialog_layout and exposes its RecyclerView as a final
 * field set once by the subclass constructor. Static inflate factories create the view tree and
 * bind factories attach to a root view that already exists. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one, which call
 * inflateInternal or bind.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;

/**
 * Holds the list of saved layouts of R.layout.dialog_layout. The layout declares no
 * variables, so there are no setters.
 */
public abstract class DialogLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor; callers supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The list arrives already cast from the bindings array of the subclass.
   */
  protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the views are also added to it.
   */
  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the layout without a parent and without attaching it.
   */
  @NonNull
  @Deprecated
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLayoutBinding>inflateInternal(inflater, R.layout.dialog_layout, null, false, component);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a dialog_layout layout, since the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLayoutBinding)bind(component, view, R.layout.dialog_layout);
  }
}
