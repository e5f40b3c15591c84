/*
 * Binds the recipient row: a label, the txtTuju edit field and six ImageView buttons. setVm and
 * setAct store their variables and set bits in mDirtyFlags, and property changes on the observed
 * vm reach onChangeVm through onFieldChange, where they set their own bits. executeBindings
 * snapshots those bits and rewrites only the affected views: the field text from vm.tuju, and the
 * save, copy and delete icons from vm.hasTuju. Clicks and typing come back through the two
 * _internalCallback methods, which fetch the current act when the event fires and call the
 * matching AddressInterface method.
 */
package com.fenrinia.printer.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

public class ItemAddrRcptBindingImpl extends ItemAddrRcptBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 means vm was replaced or all its fields changed, 0x2 act was replaced, 0x4 tuju
     * changed, 0x8 hasTuju changed and 0x10 a full refresh. Guarded by synchronized(this); the
     * constructor narrows the initial all-ones value to 0x10.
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
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback158;
    /**
     * Click source ids and their views: 2 is on mboundView3, 3 on mboundView4, 4 on mboundView5, 5
     * on mboundView6, 6 on mboundView7 and 7 on mboundView8. Id 1 is the text watcher. The
     * field-name numbers do not follow this id order.
     */
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback157;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback155;
    private final android.view.View.OnClickListener mCallback161;

    public ItemAddrRcptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are nine tagged views: 0 is the root, 1 the label, 2 txtTuju, and 3 to 8 the image
        // buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddrRcptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot is used, for vm, and bindings[2] becomes the base class txtTuju.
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
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtTuju.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback156 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback160 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 6);
        mCallback159 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback157 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback155 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 1);
        mCallback161 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 7);
        // Leaves only 0x10 set, so the first executeBindings installs every listener and reads vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both the 0x15 and 0x19 masks, so a full refresh also rewrites the
                // text and the icons.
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
        // Unknown ids return false and change nothing.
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
        // Moves the slot-0 property listener onto the new vm, so its later notifications reach
        // onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AddressInterface Act) {
        // act is not observed. Bit 0x2 is tested by none of the masks in executeBindings, so this
        // setter alone changes no view.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.AddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AddressBinding Vm, int fieldId) {
        // For example, BR._all sets 0x1, which hits both 0x15 and 0x19, so the text and all three
        // icons are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tuju) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hasTuju) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other vm property is irrelevant here and is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set new bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.databind.binding.AddressBinding vm = mVm;
        java.lang.String vmTuju = null;
        // vmHasTuju
        boolean vmHasTuju = false;
        // mboundView5.androidDrawableBtncpy : mboundView5.androidDrawableBtncpydis
        android.graphics.drawable.Drawable vmHasTujuMboundView5AndroidDrawableBtncpyMboundView5AndroidDrawableBtncpydis = null;
        // mboundView6.androidDrawableBtndel : mboundView6.androidDrawableBtndeldis
        android.graphics.drawable.Drawable vmHasTujuMboundView6AndroidDrawableBtndelMboundView6AndroidDrawableBtndeldis = null;
        // mboundView3.androidDrawableBtnsve : mboundView3.androidDrawableBtnsvedis
        android.graphics.drawable.Drawable vmHasTujuMboundView3AndroidDrawableBtnsveMboundView3AndroidDrawableBtnsvedis = null;
        // mLabel
        java.lang.String mLabel = null;

        // 0x1d = 0x10 | 0x8 | 0x4 | 0x1, the union of the text and icon masks. Because 0x2 is
        // absent, a setAct call alone skips this block.
        if ((dirtyFlags & 0x1dL) != 0) {
                // 0x15 = 0x10 | 0x4 | 0x1. For example, a tuju change alone gives 0x4, so getTuju
                // is read here while the hasTuju branch below is skipped.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.tuju
                        vmTuju = vm.getTuju();
                    }
                }
                // 0x19 = vm | hasTuju | full. With a null vm, vmHasTuju stays false and the three
                // "dis" drawables are chosen.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.hasTuju
                        vmHasTuju = vm.isHasTuju();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmHasTuju) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // read mboundView5.androidDrawableBtncpy : mboundView5.androidDrawableBtncpydis
                    vmHasTujuMboundView5AndroidDrawableBtncpyMboundView5AndroidDrawableBtncpydis = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), vmHasTuju ? R.drawable.btncpy : R.drawable.btncpydis);
                    // read mboundView6.androidDrawableBtndel : mboundView6.androidDrawableBtndeldis
                    vmHasTujuMboundView6AndroidDrawableBtndelMboundView6AndroidDrawableBtndeldis = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), vmHasTuju ? R.drawable.btndel : R.drawable.btndeldis);
                    // read mboundView3.androidDrawableBtnsve : mboundView3.androidDrawableBtnsvedis
                    vmHasTujuMboundView3AndroidDrawableBtnsveMboundView3AndroidDrawableBtnsvedis = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), vmHasTuju ? R.drawable.btnsve : R.drawable.btnsvedis);
                }
        }
        // The label comes from a static string, so it is loaded only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
                // read label text
                mLabel = com.fenrinia.printer.Msg.PRN_ADDR_RCPT;
        }
        // Listeners are installed only on a full refresh. Each callback reads mAct when it fires,
        // so swapping act needs no reinstall.
        if ((dirtyFlags & 0x10L) != 0) {
            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView1, mLabel);
            this.mboundView3.setOnClickListener(mCallback156);
            this.mboundView4.setOnClickListener(mCallback157);
            this.mboundView5.setOnClickListener(mCallback158);
            this.mboundView6.setOnClickListener(mCallback159);
            this.mboundView7.setOnClickListener(mCallback160);
            this.mboundView8.setOnClickListener(mCallback161);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTuju, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback155, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // If vm is null, vmTuju stays null and null is passed to setText.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTuju, vmTuju);
        }
        // Each pass that reaches here does one AppCompatResources lookup per icon. mboundView4, 7
        // and 8 are never given a drawable by this binding.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmHasTujuMboundView3AndroidDrawableBtnsveMboundView3AndroidDrawableBtnsvedis);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmHasTujuMboundView5AndroidDrawableBtncpyMboundView5AndroidDrawableBtncpydis);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmHasTujuMboundView6AndroidDrawableBtndelMboundView6AndroidDrawableBtndeldis);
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

        // Every case checks act for null, so clicks that happen before setAct are silently
        // dropped.
        switch(sourceId) {
            case 4: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // copyClick, like cutClick and ocrClick below, receives the constant 2 as it
                    // stands.
                    act.copyClick(2);
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.saveClick();
                }
                break;
            }
            case 6: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // pasteClick receives the txtTuju view itself rather than its text.
                    act.pasteClick(this.txtTuju);
                }
                break;
            }
            case 5: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.cutClick(2);
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.loadClick();
                }
                break;
            }
            case 7: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    // ocrClick receives the clicked view (mboundView8) along with 2.
                    act.ocrClick(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // act
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        // Typed text is forwarded under the key "tuju" only when act is set; the three int
        // arguments are not used.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {
            act.txtChange("tuju", callbackArg_0);
        }
    }
}
