/*
 * Gives typed access to one thumbnail view: its image img, its selection mark sel, and the select
 * flag that the subclass turns into the visibility of sel. Callers get an instance from inflate or
 * bind. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, and that overload inflates or binds R.layout.item_img.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

/**
 * Base binding of one thumbnail, R.layout.item_img. select shows the selection mark sel.
 */
public abstract class ItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView sel;

  /**
   * Boxed, so it can hold null; the subclass unboxes null to false, which hides sel.
   */
  @Bindable
  protected Boolean mSelect;

  protected ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView sel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.sel = sel;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; assigning mSelect alone
   * would not change sel.
   */
  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout params for the new view; if it is true,
    // the view is also added to root.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not turned into layout
    // params here.
    return ViewDataBinding.<ItemImgBinding>inflateInternal(inflater, R.layout.item_img, null, false, component);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImgBinding)bind(component, view, R.layout.item_img);
  }
}
