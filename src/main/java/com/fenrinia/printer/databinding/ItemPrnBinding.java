/*
 * Gives typed access to the checkbox chk of one printer row and holds three string variables: addr
 * and name of the row's printer, and ADDR, which the subclass compares with addr to decide whether
 * chk is checked. The subclass supplies the setters, and each one marks its change dirty and
 * schedules a rebind. The getters return the last value set. Inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the overloads that take one.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

/**
 * Base binding of one printer row, R.layout.item_prn: addr and name of the printer, and ADDR,
 * the address of the printer in use, which checks chk.
 */
public abstract class ItemPrnBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chk;

  @Bindable
  protected String mAddr;

  @Bindable
  protected String mName;

  /**
   * Differs from mAddr only in case; setting one never changes the other, so a row stays unchecked
   * until both hold equal strings.
   */
  @Bindable
  protected String mADDR;

  protected ItemPrnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chk = chk;
  }

  /**
   * Assigning mAddr directly would skip the dirty bit and no view would change, so go through this
   * setter.
   */
  public abstract void setAddr(@Nullable String addr);

  @Nullable
  public String getAddr() {
    return mAddr;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setADDR(@Nullable String ADDR);

  @Nullable
  public String getADDR() {
    return mADDR;
  }

  @NonNull
  public static ItemPrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrnBinding>inflateInternal(inflater, R.layout.item_prn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrnBinding>inflateInternal(inflater, R.layout.item_prn, null, false, component);
  }

  @NonNull
  public static ItemPrnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrnBinding)bind(component, view, R.layout.item_prn);
  }
}
