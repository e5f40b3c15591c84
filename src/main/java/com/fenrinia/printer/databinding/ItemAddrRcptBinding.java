/*
 * Abstract base for the recipient row binding: it holds the recipient AppCompatEditText txtTuju
 * and the two bindable variables. Its static inflate and bind methods produce the concrete binding
 * for R.layout.item_addr_rcpt, cast to this type. The setters are abstract so the generated
 * subclass can mark its dirty bits and rebind, while the getters only return the stored fields.
 */
package com.fenrinia.printer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemAddrRcptBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText txtTuju;
    /**
     * Written by the subclass setters and read at bind time; mAct is also read at each view event.
     */
    @Bindable
    protected com.fenrinia.printer.databind.binding.AddressBinding mVm;
        @Bindable
    protected com.fenrinia.printer.databind.iface.AddressInterface mAct;

    /**
     * localFieldCount is the number of observable slots the subclass registers, and txtTuju is the
     * view that subclass has already found in the inflated layout.
     */
    protected ItemAddrRcptBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatEditText txtTuju
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtTuju = txtTuju;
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
    public static ItemAddrRcptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and delegates to the overload that
        // takes it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddrRcptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates item_addr_rcpt under root, attaching it only if attachToRoot is
        // true, and returns its binding.
        return (ItemAddrRcptBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenrinia.printer.R.layout.item_addr_rcpt, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAddrRcptBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless form, also using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddrRcptBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached.
        return (ItemAddrRcptBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenrinia.printer.R.layout.item_addr_rcpt, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAddrRcptBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAddrRcptBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from item_addr_rcpt instead of inflating a
        // new one.
        return (ItemAddrRcptBinding)bind(bindingComponent, view, com.fenrinia.printer.R.layout.item_addr_rcpt);
    }
}
