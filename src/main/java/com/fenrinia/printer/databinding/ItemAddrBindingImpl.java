/*
 * Shows one saved address as a row: the address text goes into a TextView whose color depends on
 * comparing the Addr's key with the binding's key. The delete icon is only found by id for callers
 * to wire. The two setters record their bit and request a rebind. executeBindings swaps out the
 * flags under the lock, reads vm and key into locals and writes only the text or color parts that
 * the bits select.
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
 * Binds one saved address: its text, red while its key equals key. Addr is not observable, so
 * only new variables rebind. Dirty bits: 0x1 vm, 0x2 key, 0x4 full rebind.
 */
public class ItemAddrBindingImpl extends ItemAddrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // del is found by id at index 2; index 1, the text, is reached by its binding tag.
        sViewsWithIds.put(R.id.del, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Starts at -1, so a rebind is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAddrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the text and the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: neither vm nor key is registered for change notices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write both the text and the color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already covers both other bits.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.object.Addr) variable);
        }
        else if (BR.key == variableId) {
            setKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.object.Addr Vm) {
        // Passing the same Addr again still sets 0x1, so its text and key are read anew.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setKey(@Nullable java.lang.String Key) {
        // Changing the key affects the color only; the text is left as it is.
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }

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
        // vm
        com.fenrinia.printer.object.Addr vm = mVm;
        // key
        java.lang.String key = mKey;
        java.lang.String vmAddr = null;
        java.lang.String vmKey = null;
        boolean vmKeyEqualsKey = false;
        int vmKeyEqualsKeyAndroidColorHoloRedDarkAndroidColorBlack = 0;

        // 0x7 means any change: the color depends on both vm and key.
        if ((dirtyFlags & 0x7L) != 0) {


            // The text depends only on vm (0x5). Example: setKey alone leaves the flags at 0x2, so
            // the color is recomputed but the text is neither read nor written.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vm != null) {
                        // read vm.addr
                        vmAddr = vm.getAddr();
                    }
            }

                // The Addr's key is read on every pass because the color needs it even when only
                // key changed.
                if (vm != null) {
                    // read vm.key
                    vmKey = vm.getKey();
                }


                // A null vm or an Addr without a key gives false, so that row is black whatever
                // key holds.
                if (vmKey != null) {
                    // read vm.key.equals(key)
                    vmKeyEqualsKey = vmKey.equals(key);
                }

                // The row waiting for delete confirmation is drawn in red.
                // read vm.key.equals(key) ? @android:color/holo_red_dark : @android:color/black
                vmKeyEqualsKeyAndroidColorHoloRedDarkAndroidColorBlack = ((vmKeyEqualsKey) ? (getColorFromResource(mboundView1, android.R.color.holo_red_dark)) : (getColorFromResource(mboundView1, android.R.color.black)));
        }
        // Same mask as the read of vmAddr, so the text is written only when it was just read.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmAddr);
        }
        // The color is rewritten on any change, since either variable can flip the comparison.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(vmKeyEqualsKeyAndroidColorHoloRedDarkAndroidColorBlack);
        }
    }
}
