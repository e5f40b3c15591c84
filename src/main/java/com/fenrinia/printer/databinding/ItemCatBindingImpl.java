/*
 * Binds a category tab, a LinearLayout holding one TextView, to a Head view model. Bit 0x1 means a
 * new vm, 0x2 means the selected property changed, and 0x4 means a full rebind. setVm and observed
 * changes set these bits and request a rebind, and executeBindings takes them and updates the
 * views. A selected item gets the bg_tabs_green background, style value 1 and holo_green_light
 * text; an unselected or null item gets no background, style 0 and darker_gray text. The text
 * always shows the category name.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

public class ItemCatBindingImpl extends ItemCatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemCatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views, the root layout at slot 0 and the label at
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observer slot 0 for vm.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings, so it alone refreshes
                // everything.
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

    public void setVm(@Nullable com.fenrinia.printer.object.Head Vm) {
        // Observes the new Head in slot 0, so its property notifications reach onFieldChange.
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
                return onChangeVm((com.fenrinia.printer.object.Head) object, fieldId);
        }
        return false;
    }
    /**
     * Only _all (0x1) and selected (0x2) have bits. A change notified for cat alone returns false,
     * so the label text refreshes only through a new vm, an _all notification or a full rebind.
     */
    private boolean onChangeVm(com.fenrinia.printer.object.Head VmObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change made while binding is kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCat = null;
        android.graphics.drawable.Drawable vmSelectedBgTabsGreenNull = null;
        int vmSelectedAndroid_R_color_holo_green_lightAndroid_R_color_darker_gray = 0;
        boolean vmSelected = false;
        int vmSelectedInt1Int0 = 0;
        com.fenrinia.printer.object.Head vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 leaves out the selected bit, so a selection change alone does not reread or
            // reset the text.
            if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.cat
                    vmCat = vm.getCat();
                }
            }
            // 0x7 includes every bit. A null vm leaves vmSelected false and produces the
            // unselected look.
            if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.selected
                    vmSelected = vm.isSelected();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read vm.selected ? 1 : 0
                    vmSelectedInt1Int0 = ((vmSelected) ? (1) : (0));
                    // read vm.selected ? @android:color/holo_green_light : @android:color/darker_gray
                    vmSelectedAndroid_R_color_holo_green_lightAndroid_R_color_darker_gray = ((vmSelected) ? (getColorFromResource(mboundView1, android.R.color.holo_green_light)) : (getColorFromResource(mboundView1, android.R.color.darker_gray)));
                    // read vm.selected ? @drawable/bg_tabs_green : @null
                    vmSelectedBgTabsGreenNull = ((vmSelected) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_tabs_green)):(null));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vmSelectedBgTabsGreenNull);
            // AdapterBind.setStyle receives the 1 or 0 derived from selected.
            com.fenrinia.printer.databind.adapter.AdapterBind.setStyle(this.mboundView1, vmSelectedInt1Int0);
            this.mboundView1.setTextColor(vmSelectedAndroid_R_color_holo_green_lightAndroid_R_color_darker_gray);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmCat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
