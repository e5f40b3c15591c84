/*
 * Shows one imported sheet row as nine text views, filled from the getters of an Excl object.
 * setVm stores the row, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the bits under the object's lock; if any bit is set, it reads all nine values at once and
 * writes them to the views in a single pass. The constructor ends with invalidateAll, so the first
 * pass runs even when no row was set, and then every cell is left empty.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;

/**
 * Binds one imported sheet row: its nine cells, in the column order of the dialog's header.
 * Excl is not observable, so only a new vm rebinds. Dirty bits: 0x1 vm, 0x2 full rebind.
 */
public class ItemXlsBindingImpl extends ItemXlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: all ten, the root and its nine cells, are found through binding
        // tags and land in slots 0 to 9 of the array that mapBindings returns.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Begins as -1, but invalidateAll in the constructor sets it to 0x2 before any pass.
     */
    private long mDirtyFlags = -1L;

    public ItemXlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemXlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any other id, so callers can tell that the layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.object.Excl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.object.Excl Vm) {
        // Stored before the bit is set under the lock, so the pass that reads the bit also sees
        // this row.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the local field count is 0, so there is nothing to
        // react to.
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
        com.fenrinia.printer.object.Excl vm = mVm;
        // All cells default to null, and that is what each text view gets when vm is null.
        java.lang.String vmCat = null;
        java.lang.String vmBrand = null;
        java.lang.String vmKode = null;
        java.lang.String vmNama = null;
        java.lang.String vmUin = null;
        java.lang.String vmBeli = null;
        java.lang.String vmJual = null;
        java.lang.String vmPack = null;
        java.lang.String vmBerat = null;

        // 0x3 means vm changed or a full rebind. Example: a fresh binding given setVm(row) has
        // flags 0x2|0x1 = 0x3, so the getters are read once and all nine setText calls run; a pass
        // with flags 0 reads nothing and leaves the views as they were.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.cat
                    vmCat = vm.getCat();
                    // read vm.brand
                    vmBrand = vm.getBrand();
                    // read vm.kode
                    vmKode = vm.getKode();
                    // read vm.nama
                    vmNama = vm.getNama();
                    // read vm.uin
                    vmUin = vm.getUin();
                    // read vm.beli
                    vmBeli = vm.getBeli();
                    // read vm.jual
                    vmJual = vm.getJual();
                    // read vm.pack
                    vmPack = vm.getPack();
                    // read vm.berat
                    vmBerat = vm.getBerat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view index is matched to one getter, from cat in view 1 through berat in view
            // 9; to change which column a view shows, change its line here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmKode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNama);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmBeli);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmJual);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmPack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmBerat);
        }
    }
}
