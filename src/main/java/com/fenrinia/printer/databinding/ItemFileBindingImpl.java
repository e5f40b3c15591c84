/*
 * Keeps one PDF row in step with a Pdf vm and a select flag. setVm, setSelect and the vm property
 * callbacks record dirty bits and request a rebind. executeBindings takes those bits under the
 * lock and reapplies only the view groups they touch: the three texts, the check state, or the
 * check box visibility. A full rebind refreshes all three groups.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;

/**
 * Binds one PDF row: name, date and size, and a check box that follows vm.selected and shows
 * only while select is true. Dirty bits: 0x1 vm, 0x2 select, 0x4 vm.selected, 0x8 full rebind.
 */
public class ItemFileBindingImpl extends ItemFileBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Every access is under synchronized(this). The constructor's invalidateAll replaces the
     * starting all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, checkbox 1, and the texts for name, tgl and size at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, vm at 0. select is a plain Boolean and is not observed.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkbox.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full bit so the first pass fills every view even if no variable is set.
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
        // An unknown id returns false with nothing changed. A value of the wrong type for vm or
        // select throws ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.object.Pdf) variable);
        }
        else if (BR.select == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.object.Pdf Vm) {
        // Moves observed slot 0 to the new Pdf so its selected changes reach onChangeVm. Passing
        // null only drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        // Changing the Boolean's meaning later has no effect; only another setSelect call updates
        // the visibility.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.object.Pdf) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all and selected map to dirty bits. Any other Pdf property id returns false, so name,
     * tgl and size refresh only when vm is replaced or on a full rebind.
     */
    private boolean onChangeVm(com.fenrinia.printer.object.Pdf Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.object.Pdf vm = mVm;
        // select
        java.lang.Boolean select = mSelect;
        java.lang.String vmName = null;
        java.lang.String vmTgl = null;
        java.lang.String vmSize = null;
        boolean vmSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelect = false;
        int selectViewVISIBLEViewGONE = 0;

        // 0xd = vm, vm.selected or full rebind; in any of these cases the check state is
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 = vm or full rebind. A lone selected change, 0x4, gives 0x4 & 0x9 = 0, so the
            // three text reads are skipped.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                        // read vm.tgl
                        vmTgl = vm.getTgl();
                        // read vm.size
                        vmSize = vm.getSize();
                    }
            }

                // Read for every 0xd case, so replacing vm with null leaves vmSelected false and
                // unchecks the box.
                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.isSelected();
                }
        }
        // 0xa = select or full rebind. Example: a null select unboxes to false and gives GONE,
        // while Boolean.TRUE gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(select)
                androidxDatabindingViewDataBindingSafeUnboxSelect = androidx.databinding.ViewDataBinding.safeUnbox(select);
                // read select ? View.VISIBLE : View.GONE
                selectViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only writes the checked state to the view; nothing in this class passes taps on the
            // box back to vm.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, vmSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.checkbox.setVisibility(selectViewVISIBLEViewGONE);
        }
        // A null vm leaves all three values null, which clears the texts.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmTgl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSize);
        }
    }
}
