/*
 * Declares the binding type for R.layout.dialog_buy and exposes its RecyclerView as a final field
 * that the subclass constructor sets once. Static inflate factories build the layout and bind
 * factories attach to a root view that already exists. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one, which do the actual work.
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
 * Holds the list of R.layout.dialog_buy. The layout declares no variables, so there are no
 * setters.
 */
public abstract class DialogBuyBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the collected views; marked never null.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; it passes 0 here when
   * nothing is watched.
   */
  protected DialogBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the new views are also added to it.
   */
  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.dialog_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the layout without a parent and without attaching it.
   */
  @NonNull
  @Deprecated
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.dialog_buy, null, false, component);
  }

  @NonNull
  public static DialogBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a dialog_buy layout, since the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyBinding)bind(component, view, R.layout.dialog_buy);
  }
}
