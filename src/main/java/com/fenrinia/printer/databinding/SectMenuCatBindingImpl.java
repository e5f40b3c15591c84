/*
 * Keeps the root TextView showing the category of the bound Head. setVm and a whole-object change
 * on the Head set bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock, then reads getCat and writes the text when either bit is set. The Head is
 * watched in observable slot 0, so onFieldChange routes its notices to onChangeVm. Only BR._all
 * marks the binding dirty there, so a notice for any other single property leaves the text as it
 * is.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;

/**
 * Shows the head's category in the root TextView. Dirty bits: 0x1 vm, 0x2 full rebind.
 */
public class SectMenuCatBindingImpl extends SectMenuCatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    private long mDirtyFlags = -1L;

    public SectMenuCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SectMenuCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the vm object.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 lies inside the 0x3 mask, so the next
                // pass rereads vm even if setVm was never called, and then writes a null text.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.object.Head) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.object.Head Vm) {
        // Moves the watch in slot 0 from the old Head to the new one before storing it, so notices
        // from the old Head stop reaching onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed, then asks for a pass that applies the
        // new 0x1 bit.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.object.Head) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.object.Head Vm, int fieldId) {
        // Returning true tells the base class that a rebind is needed; any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a flag set during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.object.Head vm = mVm;
        java.lang.String vmCat = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vm leaves vmCat null, and that null is what the TextView receives.
                if (vm != null) {
                    // read vm.cat
                    vmCat = vm.getCat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmCat);
        }
    }
}
