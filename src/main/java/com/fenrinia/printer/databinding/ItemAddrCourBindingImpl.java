/*
 * Binds a courier row layout made of a RelativeLayout root, a label TextView and an
 * AutoCompleteTextView that the base class holds as courier. setVm and setAct store their
 * variables and set bits in mDirtyFlags, and property changes on the observed vm set further bits
 * through onFieldChange. executeBindings then reads and clears those bits to decide which views to
 * refresh. Text typed into courier comes back through _internalCallbackOnTextChanged, which
 * forwards it to whatever act is current at that moment.
 */
package com.fenrinia.printer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;

public class ItemAddrCourBindingImpl extends ItemAddrCourBinding implements com.fenrinia.printer.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means vm was replaced or all its fields changed, 0x2 means act was replaced, 0x4
     * means kurir changed and 0x8 means a full refresh. The field starts as all ones, and the
     * constructor then narrows it to 0x8 through invalidateAll; every access is under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback124;

    public ItemAddrCourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings gathers the layout's three tagged views into an array: index 0 is the root,
        // 1 the label and 2 the courier field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddrCourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot (0) is reserved for vm, and bindings[2] becomes the base class
        // courier field.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[2]
            );
        this.courier.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 1);
        // Schedules the first pass, which sets the label, the watcher and the courier text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x8 is inside the 0xd mask as well, this single
                // bit triggers every view write in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids fall through and return false, leaving the binding untouched.
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.AddressBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.AddressInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.AddressBinding Vm) {
        // Moves the slot-0 property listener from the previous vm to this one, so later
        // notifications from it arrive in onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AddressInterface Act) {
        // act is not observed. Its bit 0x2 is tested by no mask in executeBindings, so setting it
        // changes no view.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.AddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AddressBinding Vm, int fieldId) {
        // BR._all means any property may have changed, so it is handled like a new vm (0x1);
        // returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.kurir) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other vm property ids do not affect this layout and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.databind.binding.AddressBinding vm = mVm;
        java.lang.String vmKurir = null;
        // label text
        java.lang.String label = null;

        // 0xd = 0x8 | 0x4 | 0x1. For example, a kurir change alone gives dirtyFlags 0x4, and 0x4 &
        // 0xd is nonzero, so only the courier text is rewritten. With vm null, null is passed to
        // setText.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.kurir
                    vmKurir = vm.getKurir();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read label text
                label = com.fenrinia.printer.Msg.PRN_ADDR_COURIER;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courier, vmKurir);
        }
        // The watcher and the label depend on neither variable, so they are set only on a full
        // refresh (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.courier, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback124, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView1, label);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // act
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        actJavaLangObjectNull = (act) != (null);
        // Typing while act is null is dropped. Otherwise only the new text is forwarded, under the
        // key "kuri", and the three int arguments are ignored.
        if (actJavaLangObjectNull) {
            act.txtChange("kuri", callbackArg_0);
        }
    }
}
