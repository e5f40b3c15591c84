/*
 * Binds one address list item to an AddressBinding view model (vm) and an AddressInterface handler
 * (act). Setters and observed vm property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the vm properties
 * whose bits are set, and pushes visibility, drawables, code text, courier text, a preview bitmap
 * and seek progress to the views. Each click or seek callback carries a numeric source id, which
 * the two _internalCallback methods turn into a call on act. Bit 0x400 marks a full rebind and is
 * the only condition under which the listeners are attached.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

/**
 * Implements both callback listener interfaces so that every callback object built in the
 * constructor reports back here with its own source id.
 */
public class ItemAddrViewBindingImpl extends ItemAddrViewBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnProgressChanged.Listener {

    /**
     * Passing null for both tables to mapBindings means there are no included layouts and no
     * id-only views, so all 13 views are found by their binding tags.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view found at slot N of the bindings array; views 1 to 7 are the
     * tappable images.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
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
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    /**
     * Each callback field wraps this binding with a fixed source id set in the constructor. The
     * id, not the number in the field name, selects the branch; for example mCallback172 carries
     * id 1 and ends in act.setBtn(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    /**
     * The only seek listener, with id 8; _internalCallbackOnProgressChanged does not look at the
     * id.
     */
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    /**
     * mapBindings walks root and collects 13 tagged views into an array indexed by tag, and the
     * private constructor reads slots 0 to 12 from it.
     */
    public ItemAddrViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemAddrViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for vm. The image views at slots 10
        // and 12 and the seek bar at slot 8 are passed up to become the public view fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            );
        // Clears the tag that mapBindings used to find each view, so the tag no longer holds
        // layout data once binding is set up.
        this.barcode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.preview.setTag(null);
        this.seek.setTag(null);
        // Links root to this binding so that later binding lookups on root return this instance.
        setRootTag(root);
        // listeners
        mCallback176 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback172 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        mCallback177 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 6);
        mCallback173 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback178 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 7);
        mCallback174 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback179 = new com.fenrinia.printer.generated.callback.OnProgressChanged(this, 8);
        mCallback175 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask tested in executeBindings, so this single bit makes
                // every branch read and apply its values. Assigning instead of OR-ing drops no
                // work, since this bit already covers every other one.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 held before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare, so the caller can tell that
     * nothing was bound.
     */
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

    public void setVm(@Nullable com.fenrinia.printer.databind.binding.AddressBinding Vm) {
        // Observes the new vm in slot 0 and stops observing the old one, so its property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is part of every vm property mask, so a new vm refreshes every vm-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AddressInterface Act) {
        // act is stored but not observed, and its bit 0x2 is in no mask of executeBindings. A new
        // act therefore changes no view; clicks simply read the new reference when they happen.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (vm) is observed; any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.AddressBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each vm property id to its own bit: _all 0x1, hasDetail 0x4, btn 0x8, prog 0x10,
     * hasKode 0x20, kode 0x40, hasKurir 0x80, kurir 0x100, bmp 0x200. Returning true tells the
     * caller to schedule a rebind.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AddressBinding VmObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.btn) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.prog) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hasKode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.kode) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hasKurir) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.kurir) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bmp) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and resets them under the lock, so a change that arrives during binding
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmHasKodeViewVISIBLEViewGONE = 0;
        int vmBtn = 0;
        boolean vmHasDetail = false;
        int vmProg = 0;
        java.lang.String vmKode = null;
        int vmHasKurirViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap vmBmp = null;
        com.fenrinia.printer.databind.binding.AddressBinding vm = mVm;
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;
        boolean vmHasKurir = false;
        java.lang.String vmKurir = null;
        boolean vmBtnInt1 = false;
        boolean vmHasKode = false;
        android.graphics.drawable.Drawable vmBtnInt0BtnfhorsBtnfhor = null;
        android.graphics.drawable.Drawable vmBtnInt1BtnfversBtnfver = null;
        android.graphics.drawable.Drawable vmBtnInt2Btn3horsBtn3hor = null;
        android.graphics.drawable.Drawable vmBtnInt3Btn3versBtn3ver = null;
        android.graphics.drawable.Drawable vmBtnIntN1Btn2horsBtn2hor = null;
        android.graphics.drawable.Drawable vmBtnIntN2Btn2versBtn2ver = null;
        boolean vmBtnInt2 = false;
        boolean vmBtnInt3 = false;
        boolean vmBtnInt0 = false;
        boolean vmBtnIntN1 = false;
        boolean vmBtnIntN2 = false;
        int vmHasDetailVISIBLEGONE = 0;
        int vmHasDetailGONEVISIBLE = 0;

        // 0x7fd covers 0x1, 0x400 and every property bit but not the act bit 0x2, so a change to
        // act alone reads nothing.
        if ((dirtyFlags & 0x7fdL) != 0) {


            // 0x481 is the full-rebind bit, the hasKurir bit and the vm bit. With a null vm,
            // hasKurir stays false and the courier text is hidden.
            if ((dirtyFlags & 0x481L) != 0) {
                    if (vm != null) {
                        // read Vm.hasKurir
                        vmHasKurir = vm.isHasKurir();
                    }
                if((dirtyFlags & 0x481L) != 0) {
                    if(vmHasKurir) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read Vm.hasKurir ? View.VISIBLE : View.GONE
                    vmHasKurirViewVISIBLEViewGONE = ((vmHasKurir) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x601: bmp changed, new vm, or full rebind; a null vm leaves the bitmap null.
            if ((dirtyFlags & 0x601L) != 0) {


                    if (vm != null) {
                        // read Vm.bmp
                        vmBmp = vm.getBmp();
                    }
            }
            // 0x411 covers prog; a null vm gives progress 0.
            if ((dirtyFlags & 0x411L) != 0) {


                    if (vm != null) {
                        // read Vm.prog
                        vmProg = vm.getProg();
                    }
            }
            // btn picks which of the six images shows its alternate drawable. For example, btn 2
            // gives mboundView3 btn3hors and the other five their plain drawables. A value outside
            // -2..3 leaves all six plain. A null vm reads as btn 0, so mboundView1 shows btnfhors.
            if ((dirtyFlags & 0x409L) != 0) {


                    if (vm != null) {
                        // read Vm.btn
                        vmBtn = vm.getBtn();
                    }


                    // read Vm.btn == 1
                    vmBtnInt1 = (vmBtn) == (1);
                    // read Vm.btn == 3
                    vmBtnInt3 = (vmBtn) == (3);
                    // read Vm.btn == 2
                    vmBtnInt2 = (vmBtn) == (2);
                    // read Vm.btn == 0
                    vmBtnInt0 = (vmBtn) == (0);
                    // read Vm.btn == -2
                    vmBtnIntN2 = (vmBtn) == (-2);
                    // read Vm.btn == -1
                    vmBtnIntN1 = (vmBtn) == (-1);
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmBtnIntN1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmBtnInt1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmBtnInt3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmBtnInt2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmBtnIntN2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(vmBtnInt0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read Vm.btn == -1 ? @drawable/btn2hors : @drawable/btn2hor
                    vmBtnIntN1Btn2horsBtn2hor = (vmBtnIntN1) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.btn2hors)):(AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.btn2hor));
                    // read Vm.btn == 0 ? @drawable/btnfhors : @drawable/btnfhor
                    vmBtnInt0BtnfhorsBtnfhor = (vmBtnInt0) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btnfhors)):(AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btnfhor));
                    // read Vm.btn == 3 ? @drawable/btn3vers : @drawable/btn3ver
                    vmBtnInt3Btn3versBtn3ver = (vmBtnInt3) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn3vers)):(AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.btn3ver));
                    // read Vm.btn == 2 ? @drawable/btn3hors : @drawable/btn3hor
                    vmBtnInt2Btn3horsBtn3hor = (vmBtnInt2) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.btn3hors)):(AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.btn3hor));
                    // read Vm.btn == -2 ? @drawable/btn2vers : @drawable/btn2ver
                    vmBtnIntN2Btn2versBtn2ver = (vmBtnIntN2) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.btn2vers)):(AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.btn2ver));
                    // read Vm.btn == 1 ? @drawable/btnfvers : @drawable/btnfver
                    vmBtnInt1BtnfversBtnfver = (vmBtnInt1) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.btnfvers)):(AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.btnfver));
            }
            // 0x421 covers hasKode, which drives the visibility of both the barcode view and
            // mboundView9.
            if ((dirtyFlags & 0x421L) != 0) {


                    if (vm != null) {
                        // read Vm.hasKode
                        vmHasKode = vm.isHasKode();
                    }
                if((dirtyFlags & 0x421L) != 0) {
                    if(vmHasKode) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read Vm.hasKode ? View.VISIBLE : View.GONE
                    vmHasKodeViewVISIBLEViewGONE = ((vmHasKode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x441 covers kode; a null vm yields a null code string.
            if ((dirtyFlags & 0x441L) != 0) {


                    if (vm != null) {
                        // read Vm.kode
                        vmKode = vm.getKode();
                    }
            }
            // 0x501 covers kurir, the text shown in mboundView11.
            if ((dirtyFlags & 0x501L) != 0) {


                    if (vm != null) {
                        // read Vm.kurir
                        vmKurir = vm.getKurir();
                    }
            }
            // 0x405 covers hasDetail, which yields two opposite visibilities. When true, images 1
            // to 4 are shown and 5 and 6 are gone; when false (including a null vm), the reverse.
            if ((dirtyFlags & 0x405L) != 0) {


                    if (vm != null) {
                        // read Vm.hasDetail
                        vmHasDetail = vm.isHasDetail();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(vmHasDetail) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(vmHasDetail) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read Vm.hasDetail ? View.VISIBLE : View.GONE
                    vmHasDetailVISIBLEGONE = ((vmHasDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read Vm.hasDetail ? View.GONE : View.VISIBLE
                    vmHasDetailGONEVISIBLE = ((vmHasDetail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The barcode image and the code text appear and disappear together.
        if ((dirtyFlags & 0x421L) != 0) {

            this.barcode.setVisibility(vmHasKodeViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(vmHasKodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // The same kode string goes both to AdapterBind.setCode on the barcode view and into
            // mboundView9 as text.
            com.fenrinia.printer.databind.adapter.AdapterBind.setCode(this.barcode, vmKode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmKode);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.mboundView1.setVisibility(vmHasDetailVISIBLEGONE);
            this.mboundView2.setVisibility(vmHasDetailVISIBLEGONE);
            this.mboundView3.setVisibility(vmHasDetailVISIBLEGONE);
            this.mboundView4.setVisibility(vmHasDetailVISIBLEGONE);
            this.mboundView5.setVisibility(vmHasDetailGONEVISIBLE);
            this.mboundView6.setVisibility(vmHasDetailGONEVISIBLE);
        }
        // Listeners are attached only on a full rebind: the first bind after construction or after
        // invalidateAll. The callbacks read mAct when they fire, so a new act needs no
        // reattaching.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback172);
            this.mboundView2.setOnClickListener(mCallback173);
            this.mboundView3.setOnClickListener(mCallback174);
            this.mboundView4.setOnClickListener(mCallback175);
            this.mboundView5.setOnClickListener(mCallback176);
            this.mboundView6.setOnClickListener(mCallback177);
            this.mboundView7.setOnClickListener(mCallback178);
        // Only the progress-changed callback is set; the start-tracking, stop-tracking and
        // inverse-binding listeners are passed as null.
        androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seek, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback179, (androidx.databinding.InverseBindingListener)null);
        }
        // Only six images get a drawable; mboundView7 is bound only to a click listener.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, vmBtnInt0BtnfhorsBtnfhor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, vmBtnInt1BtnfversBtnfver);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmBtnInt2Btn3horsBtn3hor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, vmBtnInt3Btn3versBtn3ver);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, vmBtnIntN1Btn2horsBtn2hor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, vmBtnIntN2Btn2versBtn2ver);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.mboundView11.setVisibility(vmHasKurirViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmKurir);
        }
        // AdapterBind.setBitmap receives null when vm is null or has no bitmap.
        if ((dirtyFlags & 0x601L) != 0) {

            com.fenrinia.printer.databind.adapter.AdapterBind.setBitmap(this.preview, vmBmp);
        }
        if ((dirtyFlags & 0x411L) != 0) {

        // Pushes vm.prog into the seek bar; user drags go the other way through mCallback179 to
        // act.progChange.
        androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seek, vmProg);
        }
    }

    /**
     * Maps a source id to one call on act. Ids 1 to 4 call setBtn with 0, 1, 2 and 3, ids 5 and 6
     * call setBtn with -1 and -2, and id 7 calls prnClick. Each value passed matches the btn value
     * that gives the tapped image its alternate drawable; for example, tapping mboundView3 fires
     * id 3, which calls setBtn(2). With a null act the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;

        switch(sourceId) {
    case 5: {
        act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
            act.setBtn(-1);
        }
        break;
    }
    case 6: {
        act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
            act.setBtn(-2);
        }
        break;
    }
    case 7: {
        act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
            // Id 7 comes from mboundView7, the one image without a drawable binding.
            act.prnClick();
        }
        break;
    }
    case 3: {
        act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
            act.setBtn(2);
        }
        break;
    }
    case 1: {
        act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
            act.setBtn(0);
        }
        break;
    }
    case 4: {
        act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
            act.setBtn(3);
        }
        break;
    }
    case 2: {
        act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
            act.setBtn(1);
        }
        break;
    }
    }
    }
    /**
     * Forwards only the new progress value to act.progChange. The source id and the from-user flag
     * are ignored, so progress changes made by setProgress in executeBindings are forwarded too.
     * With a null act nothing happens.
     */
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.fenrinia.printer.databind.iface.AddressInterface act = mAct;

        actJavaLangObjectNull = (act) != (null);
        if(actJavaLangObjectNull) {
        act.progChange(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
