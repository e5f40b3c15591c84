/*
 * Declares the binding for the address-code item layout: a view model (AddressBinding), an action
 * handler (AddressInterface) and the txtKode edit field. It also provides static factories that
 * inflate or bind that layout and return a concrete subclass that implements the two setters.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.AddressBinding;
import com.fenrinia.printer.databind.iface.AddressInterface;

public abstract class ItemAddrCodeBinding extends ViewDataBinding {

  @Bindable
  protected AddressBinding mVm;

  @Bindable
  protected AddressInterface mAct;

  /**
   * Passed in by the subclass after mapBindings has located it in the inflated layout.
   */
  public final androidx.appcompat.widget.AppCompatEditText txtKode;

  /**
   * The local field count tells the base class how many observable variables the subclass may
   * register.
   */
  protected ItemAddrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText txtKode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtKode = txtKode;
  }

  public abstract void setVm(AddressBinding Vm);

  public AddressBinding getVm() {
    return mVm;
  }

  public abstract void setAct(AddressInterface Act);

  public AddressInterface getAct() {
    return mAct;
  }

  /**
   * Uses the app-wide default binding component; the deprecated overloads below take one
   * explicitly.
   */
  public static ItemAddrCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddrCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemAddrCodeBinding) ViewDataBinding.<ItemAddrCodeBinding>inflateInternal(inflater, R.layout.item_addr_code, root, attachToRoot, component);
  }

  public static ItemAddrCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddrCodeBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false for attachToRoot, the root view is inflated unattached and gets
    // no layout parameters from a parent.
    return (ItemAddrCodeBinding) ViewDataBinding.<ItemAddrCodeBinding>inflateInternal(inflater, R.layout.item_addr_code, null, false, component);
  }

  public static ItemAddrCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddrCodeBinding bind(View view, Object component) {
    // Wraps a view that already exists; it must have been inflated from item_addr_code for this
    // cast to hold.
    return (ItemAddrCodeBinding)bind(component, view, R.layout.item_addr_code);
  }
}
