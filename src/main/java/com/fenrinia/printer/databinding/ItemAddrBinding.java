/*
 * Declares the binding type for one saved-address row, R.layout.item_addr. It exposes the delete
 * icon as a final field and keeps an Addr and a key String as bindable fields. Static inflate
 * factories create a row and bind factories attach to an existing row view. The overloads without
 * a component pass DataBindingUtil's default component on to the overloads that take one. A
 * subclass implements both setters to store the value and schedule a rebind.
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
import com.fenrinia.printer.object.Addr;

/**
 * Base binding of one saved address row, R.layout.item_addr. vm is the address and key the
 * key of the address waiting for delete confirmation.
 */
public abstract class ItemAddrBinding extends ViewDataBinding {
  /**
   * Found by id rather than bound, so callers attach their own click handling to it.
   */
  @NonNull
  public final ImageView del;

  /**
   * Read on each rebind for the row text and for the key comparison.
   */
  @Bindable
  protected Addr mVm;

  /**
   * Compared with the Addr's own key; null never matches, so the row stays black.
   */
  @Bindable
  protected String mKey;

  /**
   * del arrives already cast from the bindings array of the subclass.
   */
  protected ItemAddrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView del) {
    super(_bindingComponent, _root, _localFieldCount);
    this.del = del;
  }

  public abstract void setVm(@Nullable Addr vm);

  @Nullable
  public Addr getVm() {
    return mVm;
  }

  public abstract void setKey(@Nullable String key);

  @Nullable
  public String getKey() {
    return mKey;
  }

  /**
   * root supplies layout parameters; with attachToRoot true the row is also added to it.
   */
  @NonNull
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddrBinding>inflateInternal(inflater, R.layout.item_addr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the row without a parent and without attaching it.
   */
  @NonNull
  @Deprecated
  public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddrBinding>inflateInternal(inflater, R.layout.item_addr, null, false, component);
  }

  @NonNull
  public static ItemAddrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of an item_addr layout, since the result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemAddrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddrBinding)bind(component, view, R.layout.item_addr);
  }
}
