/*
 * Fills one stock row: the TextView at index 1 shows the Stok's name and the one at index 2 its
 * price string. setVm or a whole-object change sets 0x1, a name change 0x2, a priceStr change 0x4
 * and invalidateAll 0x8. executeBindings takes and clears these flags under the lock. It then
 * reads and writes each text only when that text's own bit, 0x1 or 0x8 is set, so a price change
 * leaves the name untouched.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

/**
 * Binds one stock row: the item's name and price. Dirty bits: 0x1 vm, 0x2 vm.name,
 * 0x4 vm.priceStr, 0x8 full rebind.
 */
public class SectMenuDetBindingImpl extends SectMenuDetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get fixed slots: crs at 3 and mnu at 4,
        // after the root and the two text views at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crs, 3);
        sViewsWithIds.put(R.id.mnu, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    private long mDirtyFlags = -1L;

    public SectMenuDetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all, covering the highest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SectMenuDetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for vm; slots 3 and 4 become the base's public crs and mnu fields.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xb and the 0xd mask, so a full invalidate rewrites both
                // texts.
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
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.object.Stok) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.object.Stok Vm) {
        // Slot 0 now follows the new Stok, so its name and priceStr notices reach onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.object.Stok) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.object.Stok Vm, int fieldId) {
        // A _all notice is treated like a new vm and sets 0x1, which redraws both texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.priceStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
        // vm
        com.fenrinia.printer.object.Stok vm = mVm;
        java.lang.String vmName = null;
        java.lang.String vmPriceStr = null;

        // 0xf is the union of every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x1 | 0x2 | 0x8. For example, a priceStr change alone gives 0x4, and 0x4 &
            // 0xb is 0, so getName is not called.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
            }
            // 0xd is 0x1 | 0x4 | 0x8, so a name change alone (0x2) skips the price.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.priceStr
                        vmPriceStr = vm.getPriceStr();
                    }
            }
        }
        // These use the same masks as the reads, so a text is written only when it was read, and
        // it is set to null when vm is null.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPriceStr);
        }
    }
}
