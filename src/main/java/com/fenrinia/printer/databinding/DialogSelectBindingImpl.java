/*
 * Binds the dialog_select layout's search view to a SelectBinding's cari value. setVm, called
 * directly or through setVariable, registers the vm as observed field 0, stores it and raises
 * dirty bit 0x1. Later change notices from the vm arrive in onFieldChange, where BR._all raises
 * 0x1 and BR.cari raises 0x2. executeBindings takes and clears the flags under the lock. When any
 * of the three bits is set, it reads cari (or keeps null if no vm is set) and passes that to
 * AdapterBind.setQuery on the search view.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.SelectBinding;

@SuppressWarnings("unchecked")
public class DialogSelectBindingImpl extends DialogSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is listed here. The search view reaches slot 1 through its own tag
        // and slot 0 is the root, which gives the count of 3.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single registration slot, id 0,
        // that setVm uses.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.SearchView) bindings[1]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than BR.vm makes this return false, which tells the caller the variable
        // does not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.SelectBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SelectBinding Vm) {
        // updateRegistration drops the listener on any previous vm and listens to the new one
        // under local id 0, which is why onFieldChange handles only case 0.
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
                return onChangeVm((com.fenrinia.printer.databind.binding.SelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(SelectBinding Vm, int fieldId) {
        // Returning true tells the base class that the change matters and a rebind is due.
        // Returning false, for any other field, leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.cari) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String vmCari = null;

        // Mask 0x7 covers vm replaced, cari changed and full invalidation, so any of them re-reads
        // cari. When mVm is null, vmCari stays null and null is passed on.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mVm != null) {
                    // read vm.cari
                    vmCari = mVm.getCari();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                com.fenrinia.printer.databind.adapter.AdapterBind.setQuery(this.search, vmCari);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.cari
        flag 2 (0x4L): null
    flag mapping end*/
}
