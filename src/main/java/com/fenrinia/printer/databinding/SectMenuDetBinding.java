/*
 * Typed base for the sect_menu_det row. It exposes the crs view and the mnu LinearLayout as public
 * fields and keeps the bound Stok in mVm for the subclass's setVm. The inflate overloads without a
 * component use DataBindingUtil's default component and delegate to those that inflate
 * R.layout.sect_menu_det, and bind wraps a view already inflated from it.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.object.Stok;

/**
 * Base binding of one stock row, R.layout.sect_menu_det. mnu is the tappable part and crs its
 * marker; vm is the stock item.
 */
public abstract class SectMenuDetBinding extends ViewDataBinding {
  @NonNull
  public final View crs;

  @NonNull
  public final LinearLayout mnu;

  /**
   * Written only by the subclass's setVm; getVm returns it, and it is null until set.
   */
  @Bindable
  protected Stok mVm;

  /**
   * crs and mnu are handed in by the subclass from its mapped view array; being final, they stay
   * fixed for the life of the binding.
   */
  protected SectMenuDetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View crs, LinearLayout mnu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crs = crs;
    this.mnu = mnu;
  }

  public abstract void setVm(@Nullable Stok vm);

  @Nullable
  public Stok getVm() {
    return mVm;
  }

  @NonNull
  public static SectMenuDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMenuDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectMenuDetBinding>inflateInternal(inflater, R.layout.sect_menu_det, root, attachToRoot, component);
  }

  @NonNull
  public static SectMenuDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMenuDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row comes back unattached, and the caller adds it.
    return ViewDataBinding.<SectMenuDetBinding>inflateInternal(inflater, R.layout.sect_menu_det, null, false, component);
  }

  @NonNull
  public static SectMenuDetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectMenuDetBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectMenuDetBinding)bind(component, view, R.layout.sect_menu_det);
  }
}
