/*
 * Typed binding for the item_addr_cont layout. It exposes the txtDetail edit field and keeps the
 * vm model and act handler, while an implementing class supplies the setters. The static inflate
 * and bind methods build an instance from a LayoutInflater or from an existing view. The variants
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemAddrContBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText txtDetail;
    /**
     * Protected so the implementing class can write it directly in setVm; the getter returns it
     * without triggering a rebind.
     */
    @Bindable
    protected com.fenrinia.printer.databind.binding.AddressBinding mVm;
    @Bindable
    protected com.fenrinia.printer.databind.iface.AddressInterface mAct;

    /**
     * _localFieldCount is the number of observable slots the subclass uses;
     * ItemAddrContBindingImpl passes 1.
     */
    protected ItemAddrContBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText txtDetail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDetail = txtDetail;
    }
    public abstract void setVm(@Nullable com.fenrinia.printer.databind.binding.AddressBinding Vm);
    @Nullable
    public com.fenrinia.printer.databind.binding.AddressBinding getVm() {
        return mVm;
    }
    public abstract void setAct(@Nullable com.fenrinia.printer.databind.iface.AddressInterface Act);
    @Nullable
    public com.fenrinia.printer.databind.iface.AddressInterface getAct() {
        return mAct;
    }
    @NonNull
    public static ItemAddrContBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddrContBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_addr_cont into root, attaching it only when attachToRoot is true, and
        // returns the binding built for that layout.
        return ViewDataBinding.<ItemAddrContBinding>inflateInternal(inflater, com.fenrinia.printer.R.layout.item_addr_cont, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAddrContBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddrContBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view somewhere itself.
        return ViewDataBinding.<ItemAddrContBinding>inflateInternal(inflater, com.fenrinia.printer.R.layout.item_addr_cont, null, false, component);
    }
    public static ItemAddrContBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddrContBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the binding class matching item_addr_cont is used for the
        // already inflated view.
        return (ItemAddrContBinding)bind(component, view, com.fenrinia.printer.R.layout.item_addr_cont);
    }

}
