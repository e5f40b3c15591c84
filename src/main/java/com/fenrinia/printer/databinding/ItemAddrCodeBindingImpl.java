/*
 * Binds the address-code row to an AddressBinding model (vm) and an AddressInterface handler
 * (act). The row has a RelativeLayout root, a title TextView, the txtKode edit field and four
 * ImageViews. Setters and vm property notices set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the vm values whose bits are set,
 * and writes them into the views. Clicks on the images and edits in txtKode arrive through
 * callback objects tagged with a source id, and they are routed to act only when act is not null.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

public class ItemAddrCodeBindingImpl extends ItemAddrCodeBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts as -1L, so every bit is set and hasPendingBindings is true before the constructor
     * runs invalidateAll. Every read and write of this field below holds the lock on this.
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
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    public ItemAddrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 7-slot array with views indexed 0 to
        // 6. sIncludes and sViewsWithIds are null, so no included layouts or id-only views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAddrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the one setVm registers vm into.
        // bindings[2] becomes the base class's txtKode field.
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
        this.txtKode.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback47 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback45 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 1);
        mCallback46 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x10 bit. Every mask in executeBindings includes 0x10, so the first pass
        // both attaches listeners and reads vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so pending bits are replaced; 0x10 alone still
                // triggers every block of executeBindings.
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
            // Returning false tells the caller that this variable id does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AddressInterface Act) {
        // act is not observed, and its bit 0x2 is in none of the masks in executeBindings. A new
        // act therefore changes no view; it is only read when a callback fires.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.AddressBinding Vm) {
        // Moves the slot-0 listener from the old model to Vm, so later property changes on Vm
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in the 0x19 and 0x15 masks, so a new vm refreshes both the delete
            // drawable and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.AddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to a bit. _all sets 0x1 (everything), kode sets 0x4 (text only,
     * through mask 0x15) and hasKode sets 0x8 (drawable only, through mask 0x19). Returning true
     * schedules a rebind; any other property id returns false.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AddressBinding Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.kode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasKode) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int drawableDelRes = 0;
        java.lang.String vmKode = null;
        android.graphics.drawable.Drawable drawableDel = null;
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        boolean vmHasKode = false;
        com.fenrinia.printer.databind.binding.AddressBinding vm = mVm;

        // 0x1d covers vm, kode, hasKode and a full bind; a pass caused only by setAct (0x2) reads
        // nothing from vm.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                        // With vm null the defaults remain: vmHasKode false, which picks
                        // btndeldis, and vmKode null for the text.
                        if (vm != null) {
                            // read vm.hasKode
                            vmHasKode = vm.isHasKode();
                        }
                    // Records the chosen branch as bit 0x40 (true) or 0x20 (false) on the local
                    // copy only; nothing later in this method tests those bits.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmHasKode) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read vm.hasKode ? @drawable/btndel : @drawable/btndeldis
                    drawableDelRes = ((((vmHasKode)) ? (R.drawable.btndel) : (R.drawable.btndeldis)));
                    // Resolved with mboundView4's context, for example hasKode true gives btndel
                    // and false gives btndeldis.
                    drawableDel = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), drawableDelRes);
                }

                if ((dirtyFlags & 0x15L) != 0) {

                        if (vm != null) {
                            // read vm.kode
                            vmKode = vm.getKode();
                        }
                }
        }
        // Runs only on a full bind. It sets the title from Msg.PRN_ADDR_CODE and attaches the
        // listeners once per invalidateAll, not on every vm change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView1, com.fenrinia.printer.Msg.PRN_ADDR_CODE);
            this.mboundView3.setOnClickListener(mCallback46);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
            this.mboundView6.setOnClickListener(mCallback49);
            // Only the on-text-changed hook is installed; the before, after and inverse listeners
            // are null, so edits reach act but this binding writes nothing back into vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtKode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback45, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // A kode-only change (0x4) skips this block and leaves the image as it is.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, drawableDel);
        }
        // Runs on a vm change, a kode change or a full bind; a null vm writes null text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtKode, vmKode);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // act is read once into a local, so the null check and the call below use the same object.
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        // act != null before act.ocrClick(v, 0)
        boolean ocrActNotNull = false;
        // act != null before act.pasteClick(0)
        boolean pasteActNotNull = false;
        // act != null before act.cutClick(0)
        boolean cutActNotNull = false;
        // act != null before act.scanClick()
        boolean scanActNotNull = false;



        // The id selects the action: 2 (mboundView3) scans, 3 (mboundView4) cuts, 4 (mboundView5)
        // pastes and 5 (mboundView6) runs ocr with the clicked view. All of them pass 0 where they
        // take an index. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                scanActNotNull = (act) != (null);
                if (scanActNotNull) {
                    act.scanClick();
                }
                break;
            }
            case 3: {
                cutActNotNull = (act) != (null);
                if (cutActNotNull) {
                    act.cutClick(0);
                }
                break;
            }
            case 4: {
                pasteActNotNull = (act) != (null);
                if (pasteActNotNull) {
                    act.pasteClick(0);
                }
                break;
            }
            case 5: {
                ocrActNotNull = (act) != (null);
                if (ocrActNotNull) {
                    act.ocrClick(callbackArg_0, 0);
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


            // sourceId is not checked because only one text watcher, id 1, exists. The full
            // current text goes to act under the key "kode"; the start, before and count arguments
            // are dropped.
            act.txtChange("kode", callbackArg_0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm
//   flag 1 (0x2L): act
//   flag 2 (0x4L): vm.kode
//   flag 3 (0x8L): vm.hasKode
//   flag 4 (0x10L): invalidateAll
//   flag 5 (0x20L): vm.hasKode is false
//   flag 6 (0x40L): vm.hasKode is true
// flag mapping end
