/*
 * Declares the typed view fields and the vm and act variables for R.layout.item_addr_view, along
 * with the static ways to get a binding for it. Each inflate or bind overload without a component
 * forwards to the one that passes DataBindingUtil's default component. That overload hands the
 * layout id to the library, which returns the concrete subclass implementing the abstract setters.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.AddressBinding;
import com.fenrinia.printer.databind.iface.AddressInterface;

/**
 * Holds the named views of the address preview row, R.layout.item_addr_view, and its vm and
 * act variables.
 */
public abstract class ItemAddrViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final AppCompatSeekBar seek;

  @Bindable
  protected AddressBinding mVm;

  @Bindable
  protected AddressInterface mAct;

  /**
   * Receives the three views the subclass has already located. _localFieldCount is the number of
   * observed variable slots and is passed on unchanged to ViewDataBinding.
   */
  protected ItemAddrViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, ImageView preview, AppCompatSeekBar seek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.preview = preview;
    this.seek = seek;
  }

  public abstract void setVm(@Nullable AddressBinding vm);

  @Nullable
  public AddressBinding getVm() {
    // Returns what the last setVm stored, or null before any call.
    return mVm;
  }

  public abstract void setAct(@Nullable AddressInterface act);

  @Nullable
  public AddressInterface getAct() {
    return mAct;
  }

  @NonNull
  public static ItemAddrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemAddrViewBinding>inflateInternal(inflater, R.layout.item_addr_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddrViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddrViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ItemAddrViewBinding>inflateInternal(inflater, R.layout.item_addr_view, null, false, component);
  }

  @NonNull
  public static ItemAddrViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddrViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_addr_view layout, since the library
    // resolves the binding from the layout id.
    return (ItemAddrViewBinding)bind(component, view, R.layout.item_addr_view);
  }
}
