/*
 * Binds the address-detail row to an AddressBinding model (vm) and an AddressInterface handler
 * (act). The row has a title, the txtDetail edit field and four ImageViews. Setters and vm
 * property notices set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits, reads vm.detail and vm.hasDetail only as the bits require, and updates the
 * text and two drawables. Clicks and text edits return through callback objects keyed by source id
 * and reach act only when it is not null.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

public class ItemAddrContBindingImpl extends ItemAddrContBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts at -1L so hasPendingBindings is true until the first pass. Every access below holds
     * the lock on this.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback6;

    public ItemAddrContBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views, indexes 0 to 6, from the tree under root; no included layouts or
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddrContBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which holds vm; bindings[2] becomes txtDetail in the base
        // class.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 1);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // reads vm and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x10 by itself still enables every block of
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.AddressInterface) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.AddressBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AddressInterface Act) {
        // act is not observed and bit 0x2 is in no mask, so a new act updates no view; it is read
        // only when a callback runs.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.AddressBinding Vm) {
        // Moves the slot-0 listener to the new model, so its property changes arrive in
        // onFieldChange with id 0.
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
        // Slot 0 is the only slot; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.AddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * _all sets 0x1 to refresh everything, detail sets 0x4 (text, mask 0x15) and hasDetail sets
     * 0x8 (both drawables, mask 0x19). Unknown property ids return false and no rebind is
     * scheduled.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AddressBinding Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.detail) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock, so changes made during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDetail = null;
        android.graphics.drawable.Drawable drawableDel = null;
        android.graphics.drawable.Drawable drawableCpy = null;
        boolean vmHasDetail = false;
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        com.fenrinia.printer.databind.binding.AddressBinding vm = mVm;

        // A pass caused only by setAct (0x2) fails this test and reads nothing from vm.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x15L) != 0) {

                        // A null vm leaves vmDetail null, and null is then written into txtDetail.
                        if (vm != null) {
                            // read vm.detail
                            vmDetail = vm.getDetail();
                        }
                }
                // With vm null, vmHasDetail stays false, so both images get their disabled
                // drawables, btndeldis and btncpydis.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.hasDetail
                            vmHasDetail = vm.isHasDetail();
                        }
                    // Bits 0x20 to 0x100 are set on the local copy only; nothing later in this
                    // method reads them.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmHasDetail) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.hasDetail ? @drawable/btndel : @drawable/btndeldis
                    drawableDel = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((vmHasDetail) ? (R.drawable.btndel) : (R.drawable.btndeldis)));


                    // read vm.hasDetail ? @drawable/btncpy : @drawable/btncpydis
                    drawableCpy = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), ((vmHasDetail) ? (R.drawable.btncpy) : (R.drawable.btncpydis)));
                }
        }
        // Full-bind-only work: it sets the title from Msg.PRN_ADDR_CONT and installs the click
        // listeners and text watcher once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView1, com.fenrinia.printer.Msg.PRN_ADDR_CONT);
            this.mboundView3.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            // Only the on-text-changed hook is set, so typed text is reported to act and not
            // written into vm by this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback6, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Both drawables follow the same hasDetail value: true gives btncpy on mboundView3 and
        // btndel on mboundView4.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, drawableCpy);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawableDel);
        }
        // A hasDetail-only change (0x8) skips this block and leaves the text as it is.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDetail, vmDetail);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act != null before act.ocrClick(v, 3)
        boolean ocrActNotNull = false;
        // act != null before act.copyClick(3)
        boolean copyActNotNull = false;
        // act != null before act.cutClick(3)
        boolean cutActNotNull = false;
        // act != null before act.pasteClick(3)
        boolean pasteActNotNull = false;
        // Read once so the null check and the call use the same handler.
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;


        // 2 (mboundView3) copies, 3 (mboundView4) cuts, 4 (mboundView5) pastes and 5 (mboundView6)
        // runs ocr with the clicked view. Each passes 3 as its index argument, where the code row
        // passes 0. Unmatched ids do nothing.
        switch(sourceId) {
            case 5: {
                ocrActNotNull = (act) != (null);
                if (ocrActNotNull) {
                    act.ocrClick(callbackArg_0, 3);
                }
                break;
            }
            case 2: {
                copyActNotNull = (act) != (null);
                if (copyActNotNull) {
                    act.copyClick(3);
                }
                break;
            }
            case 3: {
                cutActNotNull = (act) != (null);
                if (cutActNotNull) {
                    act.cutClick(3);
                }
                break;
            }
            case 4: {
                pasteActNotNull = (act) != (null);
                if (pasteActNotNull) {
                    act.pasteClick(3);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        boolean actNotNull = false;



        actNotNull = (act) != (null);
        if (actNotNull) {


            // Only watcher id 1 exists, so sourceId is ignored. The whole current text is sent
            // under the key "deta", and the position and count arguments are dropped.
            act.txtChange("deta", callbackArg_0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm
//   flag 1 (0x2L): act
//   flag 2 (0x4L): vm.detail
//   flag 3 (0x8L): vm.hasDetail
//   flag 4 (0x10L): invalidateAll
//   flag 5 (0x20L): vm.hasDetail is false
//   flag 6 (0x40L): vm.hasDetail is true
//   flag 7 (0x80L): vm.hasDetail is false
//   flag 8 (0x100L): vm.hasDetail is true
// flag mapping end
