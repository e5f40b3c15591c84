/*
 * Declares the binding type for the alert dialog layout. It keeps a text model and a click
 * receiver as bindable fields and offers static factories that inflate R.layout.dialog_alert or
 * attach to a view already built from it. The factories without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one, and those do the work
 * through inflateInternal or bind. Subclasses implement the two setters, which store the value and
 * schedule a rebind.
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
import com.fenrinia.printer.databind.binding.AlertBinding;
import com.fenrinia.printer.databind.iface.AlertInterface;

/**
 * Base binding of R.layout.dialog_alert. vm holds the texts and act receives the three
 * buttons.
 */
public abstract class DialogAlertBinding extends ViewDataBinding {
  /**
   * Read by the subclass on each rebind; null is allowed and leaves every text null and every
   * button hidden.
   */
  @Bindable
  protected AlertBinding mVm;

  /**
   * Read only when a button is clicked; null is allowed and turns each click into a no-op.
   */
  @Bindable
  protected AlertInterface mAct;

  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store vm and schedule a rebind rather than touching the views at once.
   */
  public abstract void setVm(@Nullable AlertBinding vm);

  @Nullable
  public AlertBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable AlertInterface act);

  @Nullable
  public AlertInterface getAct() {
    return mAct;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the new view tree is also added to it.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a dialog_alert layout, since the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
