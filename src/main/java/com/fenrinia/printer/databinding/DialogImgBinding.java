/*
 * Declares the binding type for R.layout.dialog_img. It exposes an album spinner and an image
 * RecyclerView as final fields, which the subclass constructor fills once from the views it
 * collects. Static inflate factories build the layout and bind factories attach to an existing
 * root view. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one, which do the work through inflateInternal or bind.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;

/**
 * Holds the album spinner and the image grid of R.layout.dialog_img. The layout declares no
 * variables, so there are no setters.
 */
public abstract class DialogImgBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor and marked never null.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * The grid of images; callers supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView thelist;

  /**
   * The two views arrive already cast from the bindings array of the subclass.
   */
  protected DialogImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, RecyclerView thelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.thelist = thelist;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the views are also added to it.
   */
  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImgBinding>inflateInternal(inflater, R.layout.dialog_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the layout without a parent and without attaching it.
   */
  @NonNull
  @Deprecated
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImgBinding>inflateInternal(inflater, R.layout.dialog_img, null, false, component);
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of a dialog_img layout, since the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImgBinding)bind(component, view, R.layout.dialog_img);
  }
}
