/*
 * Keeps one printer row in step with its three strings: the two text views show name and addr, and
 * chk is checked only when addr equals ADDR. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and touches
 * only the views whose inputs changed. The constructor's invalidateAll sets the full-rebind bit,
 * so the first pass fills every view.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;

/**
 * Binds one printer row: name, address, and chk checked when addr equals ADDR. Dirty bits:
 * 0x1 addr, 0x2 name, 0x4 ADDR, 0x8 full rebind.
 */
public class ItemPrnBindingImpl extends ItemPrnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: chk and both text views are found through their binding tags
        // and fill slots 1 to 3, with the root in slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Replaced by 0x8 in the constructor, through invalidateAll, before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemPrnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPrnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chk.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.addr == variableId) {
            setAddr((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.ADDR == variableId) {
            setADDR((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddr(@Nullable java.lang.String Addr) {
        this.mAddr = Addr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addr);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setADDR(@Nullable java.lang.String ADDR) {
        this.mADDR = ADDR;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ADDR);
        super.requestRebind();
    }

    /**
     * Returns false because no observable objects are tracked; only the setters trigger rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // addr
        java.lang.String addr = mAddr;
        // name
        java.lang.String name = mName;
        // ADDR
        java.lang.String ADDR = mADDR;
        // Stays false when addr is null, so a row with no address is never checked, even if ADDR
        // is null too.
        boolean addrEqualsADDR = false;

        // 0xd covers addr, ADDR and a full rebind, which are the inputs of the check state; a
        // change to name alone does not reach it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (addr != null) {
                    // read addr.equals(ADDR)
                    addrEqualsADDR = addr.equals(ADDR);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chk, addrEqualsADDR);
        }
        // 0xa is name or a full rebind, and 0x9 is addr or a full rebind. Example: setName("A")
        // then setADDR("B") give flags 0x6, so the next pass runs the 0xd and 0xa branches,
        // updates chk and the name, and leaves the address text alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addr);
        }
    }
}
