/*
 * Declares the typed handle for the pager_img layout. It exposes the layout's spinner and list
 * views and keeps three bindable variables: the select flag, the ImgBinding view model and the
 * ImgInterface handler. Static factories inflate the layout or attach to it. The setters are
 * abstract, so the concrete subclass stores each value, marks it dirty and schedules a rebind; the
 * getters here only return the stored fields. Each factory overload without a component argument
 * forwards to the overload that takes DataBindingUtil's default component.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.ImgBinding;
import com.fenrinia.printer.databind.iface.ImgInterface;

public abstract class PagerImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final RecyclerView thelist;

  @Bindable
  protected Boolean mSelect;

  @Bindable
  protected ImgBinding mVm;

  @Bindable
  protected ImgInterface mAct;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable variables can be registered for change callbacks.
   */
  protected PagerImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner, RecyclerView thelist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
    this.thelist = thelist;
  }

  /**
   * Abstract so the subclass can pair the field write with dirty-flag marking. getSelect returns
   * null until a value has been set.
   */
  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setVm(@Nullable ImgBinding vm);

  @Nullable
  public ImgBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable ImgInterface act);

  @Nullable
  public ImgInterface getAct() {
    return mAct;
  }

  @NonNull
  public static PagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pager_img and returns it typed as this class. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<PagerImgBinding>inflateInternal(inflater, R.layout.pager_img, root, attachToRoot, component);
  }

  @NonNull
  public static PagerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerImgBinding>inflateInternal(inflater, R.layout.pager_img, null, false, component);
  }

  public static PagerImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from pager_img instead of inflating a new one.
    return (PagerImgBinding)bind(component, view, R.layout.pager_img);
  }
}
