/*
 * Declares the binding type for R.layout.dialog_select. It exposes a RecyclerView and a SearchView
 * as final fields and keeps a SelectBinding model as a bindable field. Static inflate factories
 * build the layout and bind factories attach to an existing root view. The overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one, which do
 * the work through inflateInternal or bind. A subclass implements setVm to store the model and
 * schedule a rebind.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.SelectBinding;

/**
 * Holds the address list and the search view of R.layout.dialog_select; vm feeds the query.
 */
public abstract class DialogSelectBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and marked never null.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Set once by the subclass constructor alongside list.
   */
  @NonNull
  public final SearchView search;

  /**
   * Bindable field read by the subclass; null is allowed by the setter.
   */
  @Bindable
  protected SelectBinding mVm;

  protected DialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.search = search;
  }

  /**
   * Implementations store vm and schedule a rebind rather than updating views at once.
   */
  public abstract void setVm(@Nullable SelectBinding vm);

  @Nullable
  public SelectBinding getVm() {
    return mVm;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the views are also added to it.
   */
  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the layout without a parent and without attaching it.
   */
  @NonNull
  @Deprecated
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBinding>inflateInternal(inflater, R.layout.dialog_select, null, false, component);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a dialog_select layout, since the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectBinding)bind(component, view, R.layout.dialog_select);
  }
}
