/*
 * Connects one sender-address row to an AddressBinding vm and an AddressInterface act. The setters
 * and the vm property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one step, and updates just the views they
 * cover. User input goes the other way: numbered callback objects call back into this class, which
 * dispatches them by id to act. act is read fresh at each event, and the label and listeners are
 * attached once per full rebind.
 */
package com.fenrinia.printer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

/**
 * Binds the sender row. Dirty bits: 0x1 vm replaced, 0x2 act replaced, 0x4 vm.asal, 0x8
 * vm.hasAsal, 0x10 full rebind. Four image buttons and one text watcher route to act through
 * callback ids 1 to 5; the copy, cut and ocr targets are 1, the sender field.
 */
public class ItemAddrSndrBindingImpl extends ItemAddrSndrBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every read and write happens under synchronized(this). The starting value of all bits set is
     * overwritten with the full-rebind bit alone when the constructor calls invalidateAll.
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
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback1;
    /**
     * Click callbacks 2 to 5 go to mboundView3 to mboundView6 in order, so the id plus one gives
     * the view slot. Text callback 1 goes only to txtAsal.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree and returns its views by slot. Both lookup tables are
     * null, so there are no included layouts and no id-only views.
     */
    public ItemAddrSndrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root 0, label 1, txtAsal 2, image buttons 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type, and its tag, which mapBindings used to find it, is
     * cleared. A layout whose view types differ fails here with ClassCastException.
     */
    private ItemAddrSndrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observed slot, vm at 0.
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
        // txtAsal was already assigned by the base constructor from bindings[2], so only its tag
        // is cleared here.
        this.txtAsal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 1);
        mCallback2 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        // Marks the row fully dirty, so the first executeBindings sets the label, listeners, text
        // and images even if vm and act are never set.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, because every mask in executeBindings includes 0x10, so the full
     * bit alone covers all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains set: from construction until the first executeBindings,
     * and again after each setter or vm change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id, and an unknown id returns false with nothing changed. A value of the
     * wrong type for vm or act throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.AddressBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.AddressInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.AddressBinding Vm) {
        // Moves observed slot 0 to the new vm, so its later property changes reach onFieldChange.
        // Passing null only drops the old registration.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * act is not registered for changes because it is only read when a callback fires, so a new
     * act handles the next event without waiting for a rebind.
     */
    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AddressInterface Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * Only slot 0, the vm, is observed. Any other slot returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.AddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a vm property id to its dirty bit and returns true so the library requests a rebind.
     * Property ids other than _all, asal and hasAsal return false and leave the row as it is.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AddressBinding Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.asal) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasAsal) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.databind.binding.AddressBinding vm = mVm;
        // These defaults are what the views get when vm is null: null text and hasAsal false.
        java.lang.String vmAsal = null;
        // vm.hasAsal
        boolean vmHasAsal = false;
        // vm.hasAsal ? @drawable/btncpy : @drawable/btncpydis
        android.graphics.drawable.Drawable vmHasAsalMboundView3AndroidDrawableBtncpyMboundView3AndroidDrawableBtncpydis = null;
        // vm.hasAsal ? @drawable/btndel : @drawable/btndeldis
        android.graphics.drawable.Drawable vmHasAsalMboundView4AndroidDrawableBtndelMboundView4AndroidDrawableBtndeldis = null;
        // label
        java.lang.String mLabel = null;

        // 0x1d = 0x1 | 0x4 | 0x8 | 0x10: any change that touches vm data.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x15 = vm | asal | full.
                if ((dirtyFlags & 0x15L) != 0) {
                    // Example: setVm(x) leaves 0x1, and 0x1 & 0x15 is nonzero, so asal is read
                    // here. A lone hasAsal change, 0x8, gives 0x8 & 0x15 = 0, so the sender text
                    // is not reread or rewritten.
                    if (vm != null) {
                        // read vm.asal
                        vmAsal = vm.getAsal();
                    }
                }
                // 0x19 = vm | hasAsal | full. A null vm picks the "dis" drawables.
                if ((dirtyFlags & 0x19L) != 0) {
                    // When hasAsal is true the copy and cut images become btncpy and btndel,
                    // otherwise the dis variants. A null vm therefore looks the same as a vm whose
                    // hasAsal is false.
                    if (vm != null) {
                        // read vm.hasAsal
                        vmHasAsal = vm.isHasAsal();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmHasAsal) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read vm.hasAsal ? @drawable/btncpy : @drawable/btncpydis
                    vmHasAsalMboundView3AndroidDrawableBtncpyMboundView3AndroidDrawableBtncpydis = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), vmHasAsal ? R.drawable.btncpy : R.drawable.btncpydis);
                    // read vm.hasAsal ? @drawable/btndel : @drawable/btndeldis
                    vmHasAsalMboundView4AndroidDrawableBtndelMboundView4AndroidDrawableBtndeldis = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), vmHasAsal ? R.drawable.btndel : R.drawable.btndeldis);
                }
        }
        // The label is a constant from Msg, so it is read only on a full rebind and never after a
        // plain vm change.
        if ((dirtyFlags & 0x10L) != 0) {
                // read label text
                mLabel = com.fenrinia.printer.Msg.PRN_ADDR_SNDR;
        }
        // Listeners and label are constant, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView1, mLabel);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAsal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback1, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Uses the same mask as the asal read, so txtAsal is written only when vmAsal was
        // recomputed. Replacing vm with null writes null text.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAsal, vmAsal);
        }
        // Only copy (3) and cut (4) swap images with hasAsal.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmHasAsalMboundView3AndroidDrawableBtncpyMboundView3AndroidDrawableBtncpydis);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmHasAsalMboundView4AndroidDrawableBtndelMboundView4AndroidDrawableBtndeldis);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;

        // A null act swallows the click. The paste button hands over the field itself, as the
        // recipient row does.
        switch(sourceId) {
            // The case ids match the constructor: 2 copy on mboundView3, 3 cut on mboundView4, 4
            // paste on mboundView5 and 5 ocr on mboundView6. Any other id does nothing.
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.copyClick(1);
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.cutClick(1);
                }
                break;
            }
            case 4: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.pasteClick(this.txtAsal);
                }
                break;
            }
            // ocrClick is the only handler that also receives the clicked view.
            case 5: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.ocrClick(callbackArg_0, 1);
                }
                break;
            }
        }
    }
    /**
     * mCallback1 is the only text callback, so sourceId is not checked. The start, before and
     * count arguments are dropped.
     */
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // act
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        // Only the new text is forwarded, under the key "asal".
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {
            act.txtChange("asal", callbackArg_0);
        }
    }
}
