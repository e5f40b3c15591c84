/*
 * Keeps the views of a label-editing screen in step with a LblBinding model and sends user input
 * back to that model or to an LblInterface handler. The constructor finds 41 views in the inflated
 * tree, gives each listener a callback object tagged with a numeric source id, and schedules a
 * first pass. Model notifications arrive in onFieldChange, which sets one bit per property in
 * mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the views that
 * depend on them. Events flow the other way: each callback enters one of the three
 * _internalCallback methods, which switch on the source id and forward to the handler or the
 * model, and drop the event when that target is null.
 */
package com.fenrinia.printer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

/**
 * Implements the three callback listener interfaces so that every callback object built in the
 * constructor can call back into this instance with its own source id. One instance serves exactly
 * one inflated view tree.
 */
public class FragmentLblBindingImpl extends FragmentLblBinding implements com.fenrinia.printer.generated.callback.OnProgressChanged.Listener, com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout brings in no included bound layouts, so mapBindings has nothing of
     * that kind to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the bindings array for the views that mapBindings finds by id.
     * These fill slots 35 to 40, and the constructor reads them from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Pending-work bit set, laid out as in the flag mapping at the end of the class. It starts at
     * -1L, every bit set, so hasPendingBindings reports true until invalidateAll replaces it.
     * Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Each mboundViewN field holds a view that the parent binding does not expose, with N being
     * the slot of the bindings array it is taken from in the constructor.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final android.widget.EditText mboundView27;
    @NonNull
    private final android.widget.RelativeLayout mboundView34;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback148;
    /**
     * Each callback field gets a fixed source id in the constructor. That id, not the field name,
     * picks the switch branch that runs: mCallback136 carries id 8 and so ends in act.edit().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback149;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback134;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback147;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback129;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    static {
        // No included layouts, so the lookup table below is the only extra input to mapBindings.
        sIncludes = null;

        // Slots 35 to 40 sit after the tagged views in slots 0 to 34, which is why mapBindings is
        // asked for 41 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblsize, 35);
        sViewsWithIds.put(R.id.board, 36);
        sViewsWithIds.put(R.id.sorter, 37);
        sViewsWithIds.put(R.id.buttons, 38);
        sViewsWithIds.put(R.id.spinLayout, 39);
        sViewsWithIds.put(R.id.fontSpin, 40);
    }

    /**
     * mapBindings walks the root's view tree and returns a 41-slot array indexed by tag number or
     * by the sViewsWithIds entry. The private constructor then takes the views from that array.
     */
    public FragmentLblBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings for this exact layout, because every slot is
     * cast to a fixed view type and a mismatch throws ClassCastException.
     */
    private FragmentLblBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only vm is observed, registered at local
        // index 0 in setVm, and the remaining arguments are the views the parent binding exposes.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.EditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[26]
            , (com.fenrinia.printer.library.SorterView) bindings[37]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[39]
            , (android.widget.EditText) bindings[31]
            );
        // Clearing the tag removes the marker by which mapBindings located each tagged view. Views
        // in slots 35 to 40 were found by id, so they are not cleared.
        this.base.setTag(null);
        this.btnedt.setTag(null);
        this.cordx.setTag(null);
        this.cordy.setTag(null);
        this.datSpin.setTag(null);
        this.editor.setTag(null);
        this.fieldSpin.setTag(null);
        this.go.setTag(null);
        this.high.setTag(null);
        // Private views are cast and stored before any callback exists, because executeBindings
        // and the listeners refer to these fields.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView34 = (android.widget.RelativeLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.preview.setTag(null);
        this.prog.setTag(null);
        this.seek.setTag(null);
        this.wide.setTag(null);
        // Links the root view to this binding, so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.fenrinia.printer.generated.callback.OnProgressChanged(this, 20);
        // The number passed with each callback is the source id that the matching
        // _internalCallback switch tests. All callbacks are assigned before invalidateAll, because
        // the first executeBindings attaches them to their views.
        mCallback136 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 8);
        mCallback140 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 12);
        mCallback152 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 24);
        mCallback137 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 9);
        mCallback149 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 21);
        mCallback153 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 25);
        mCallback141 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 13);
        mCallback146 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 18);
        mCallback134 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 6);
        mCallback150 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 22);
        mCallback135 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 7);
        mCallback147 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 19);
        mCallback151 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 23);
        mCallback144 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 16);
        mCallback132 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback129 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 1);
        mCallback133 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 5);
        mCallback145 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 17);
        mCallback138 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 10);
        mCallback142 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 14);
        mCallback154 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 26);
        mCallback130 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 2);
        mCallback139 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 11);
        mCallback131 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 15);
        // Schedules the first full pass, which attaches every listener and writes every
        // model-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This drops the initial -1L and any earlier bits and leaves only
        // flag 20 (0x100000L), which every mask in executeBindings includes, so the next pass runs
        // every block.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Only schedules a pass; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including act's bit 1 that no view block tests, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // variable was not taken. A value of the wrong type for vm or act throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.LblBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.LblInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model, which may be null. Every model-driven view is refreshed on the next
     * pass, and a null model leaves those views at the defaults in executeBindings.
     */
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.LblBinding Vm) {
        // Moves the property listener from the previous model to the new one under local field id
        // 0, the only id onFieldChange handles. With null, nothing is observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so swapping the model refreshes all
            // model-driven views, not just one property's.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * The handler is stored but not observed. Its bit 0x2 is left out of the 0x1ffffd gate in
     * executeBindings, so the pass this triggers updates no view; the new handler takes effect
     * when the next event reads mAct.
     */
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.LblInterface Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the model) is registered. Returning true makes the base class
        // schedule a rebind, and false leaves the change ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.LblBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property notification into one dirty bit. For example, BR.count sets 0x20, so the
     * next pass runs only the blocks whose mask contains 0x20, such as the count block with mask
     * 0x100021. Unknown field ids return false and cause no rebind.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.LblBinding ObservableVm, int fieldId) {
        // BR._all maps to 0x1, the same bit as swapping the model, which refreshes every
        // model-driven view at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nwideStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.nhighStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.changed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.land) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hasData) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.hasLout) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tipe) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.align) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.progStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.prog) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.xstr) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.ystr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.wstr) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.hstr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits in one locked step. A notification that arrives while the pass
        // runs sets bits in the cleared field and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and handler are read once into locals, so the whole pass sees one consistent
        // pair even if a setter runs meanwhile.
        com.fenrinia.printer.databind.binding.LblBinding vm = mVm;
        com.fenrinia.printer.databind.iface.LblInterface act = mAct;
        boolean vmChanged = false;
        // The defaults below (null, 0, false) are what a null model produces. With vm null, count
        // reads as 0, count < 1 holds, and the count-driven views turn GONE.
        android.graphics.drawable.Drawable vmChangedGoDrawableBtngoGoDrawableBtngodis = null;
        java.lang.String vmRowStr = null;
        java.lang.String vmColStr = null;
        int vmTipe = 0;
        boolean vmTipeInt3 = false;
        int vmTipeInt3ViewVISIBLEViewGONE = 0;
        int vmProg = 0;
        int vmAlign = 0;
        boolean vmAlignInt0 = false;
        boolean vmAlignInt1 = false;
        boolean vmAlignInt2 = false;
        boolean vmAlignInt3 = false;
        boolean vmAlignNotInt3 = false;
        int vmAlignInt0Color = 0;
        int vmAlignInt1Color = 0;
        int vmAlignInt2Color = 0;
        int vmAlignInt3Color = 0;
        java.lang.String vmYstr = null;
        java.lang.String vmProgStr = null;
        int vmCount = 0;
        boolean vmCountInt1 = false;
        int vmCountInt1ViewGONEViewVISIBLE = 0;
        boolean vmData = false;
        boolean notVmData = false;
        boolean vmLand = false;
        int vmLandInt90Int0 = 0;
        int vmLandViewVISIBLEViewGONE = 0;
        java.lang.String vmNhighStr = null;
        java.lang.String vmWstr = null;
        java.lang.String vmHstr = null;
        boolean vmProgress = false;
        int vmProgressViewVISIBLEViewGONE = 0;
        boolean vmHasData = false;
        int vmHasDataViewVISIBLEViewGONE = 0;
        java.lang.String vmText = null;
        boolean vmHasLout = false;
        int vmHasLoutViewVISIBLEViewGONE = 0;
        java.lang.String vmXstr = null;
        java.lang.String vmNwideStr = null;
        boolean vmTipeInt2 = false;
        boolean vmDataVmTipeInt2 = false;
        boolean notVmDataVmTipeInt2 = false;
        int vmDataVmTipeInt2ViewGONEViewVISIBLE = 0;
        int notVmDataVmTipeInt2ViewGONEViewVISIBLE = 0;

        // Outer gate: 0x1ffffd covers bits 0 and 2 to 20, every bit except act's bit 1, so a pass
        // started only by setAct skips all model reads.
        if ((dirtyFlags & 0x1ffffdL) != 0) {


            // Each inner mask is 0x100000 | 0x1 | the property's own bit. Here 0x100011 means full
            // refresh, model swap, or vm.changed.
            if ((dirtyFlags & 0x100011L) != 0) {

                    if (vm != null) {
                        // read vm.changed
                        vmChanged = vm.isChanged();
                    }
                // Bits above 20 record which branch a ternary took. They are set only on the local
                // copy and never return to mDirtyFlags.
                if((dirtyFlags & 0x100011L) != 0) {
                    if(vmChanged) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read vm.changed ? @drawable/btngo : @drawable/btngodis
                    vmChangedGoDrawableBtngoGoDrawableBtngodis = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.go.getContext(), ((vmChanged) ? (com.fenrinia.printer.R.drawable.btngo) : (com.fenrinia.printer.R.drawable.btngodis)));
            }
            // rowStr and colStr have no bit of their own. Their mask 0x100001 holds only full
            // refresh and model swap, so a property notification never refreshes mboundView6 or
            // mboundView8.
            if ((dirtyFlags & 0x100001L) != 0) {

                    if (vm != null) {
                        // read vm.rowStr
                        vmRowStr = vm.getRowStr();
                        // read vm.colStr
                        vmColStr = vm.getColStr();
                    }
            }
            // Mask 0x100201 adds the tipe bit 0x200. The result controls whether mboundView18 and
            // mboundView19 are shown, visible only for tipe 3.
            if ((dirtyFlags & 0x100201L) != 0) {

                    if (vm != null) {
                        // read vm.tipe
                        vmTipe = vm.getTipe();
                    }


                    // read vm.tipe == 3
                    vmTipeInt3 = (vmTipe) == (3);
                // Branch record for tipe == 3.
                if((dirtyFlags & 0x100201L) != 0) {
                    if(vmTipeInt3) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read vm.tipe == 3 ? View.VISIBLE : View.GONE
                    vmTipeInt3ViewVISIBLEViewGONE = ((vmTipeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x101001 adds the prog bit 0x1000. The value becomes the seek bar position.
            if ((dirtyFlags & 0x101001L) != 0) {

                    if (vm != null) {
                        // read vm.prog
                        vmProg = vm.getProg();
                    }
            }
            // Mask 0x100401 adds the align bit 0x400. Each of the four alignment images is tied to
            // one value from 0 to 3, and value 3 also changes the text field and the prog field.
            if ((dirtyFlags & 0x100401L) != 0) {

                    if (vm != null) {
                        // read vm.align
                        vmAlign = vm.getAlign();
                    }


                    // read vm.align == 1
                    vmAlignInt1 = (vmAlign) == (1);
                    // read vm.align == 2
                    vmAlignInt2 = (vmAlign) == (2);
                    // read vm.align == 0
                    vmAlignInt0 = (vmAlign) == (0);
                    // read vm.align != 3
                    vmAlignNotInt3 = (vmAlign) != (3);
                    // read vm.align == 3
                    vmAlignInt3 = (vmAlign) == (3);
                // Branch records for the four align comparisons follow, one pair of bits each.
                if((dirtyFlags & 0x100401L) != 0) {
                    if(vmAlignInt1) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(vmAlignInt2) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(vmAlignInt0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(vmAlignInt3) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read vm.align == 1 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt1Color = getColorFromResource(this.mboundView21, ((vmAlignInt1) ? (com.fenrinia.printer.R.color.colorPrimaryDark) : (com.fenrinia.printer.R.color.md_grey_400)));
                    // read vm.align == 2 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt2Color = getColorFromResource(this.mboundView22, ((vmAlignInt2) ? (com.fenrinia.printer.R.color.colorPrimaryDark) : (com.fenrinia.printer.R.color.md_grey_400)));
                    // read vm.align == 0 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt0Color = getColorFromResource(this.mboundView20, ((vmAlignInt0) ? (com.fenrinia.printer.R.color.colorPrimaryDark) : (com.fenrinia.printer.R.color.md_grey_400)));
                    // read vm.align == 3 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt3Color = getColorFromResource(this.mboundView23, ((vmAlignInt3) ? (com.fenrinia.printer.R.color.colorPrimaryDark) : (com.fenrinia.printer.R.color.md_grey_400)));
            }
            // Mask 0x110001 adds the ystr bit 0x10000 and feeds cordy.
            if ((dirtyFlags & 0x110001L) != 0) {

                    if (vm != null) {
                        // read vm.ystr
                        vmYstr = vm.getYstr();
                    }
            }
            // Mask 0x100801 adds the progStr bit 0x800 and feeds the prog text field.
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (vm != null) {
                        // read vm.progStr
                        vmProgStr = vm.getProgStr();
                    }
            }
            // Mask 0x100021 adds the count bit 0x20. With count 0, count < 1 is true: seven views
            // turn GONE and the checkbox is enabled. With count 3 the views show and the checkbox
            // is disabled.
            if ((dirtyFlags & 0x100021L) != 0) {

                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }


                    // read vm.count < 1
                    vmCountInt1 = (vmCount) < (1);
                // Branch record for count < 1.
                if((dirtyFlags & 0x100021L) != 0) {
                    if(vmCountInt1) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                    // read vm.count < 1 ? View.GONE : View.VISIBLE
                    vmCountInt1ViewGONEViewVISIBLE = ((vmCountInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x102201 includes the tipe bit 0x200 as well as data's 0x2000, because the
            // visibilities computed from data below also depend on tipe == 2.
            if ((dirtyFlags & 0x102201L) != 0) {

                    if (vm != null) {
                        // read vm.data
                        vmData = vm.isData();
                    }
                // One of these two bits is always set when this block runs. The later tipe re-read
                // tests exactly this pair.
                if((dirtyFlags & 0x102201L) != 0) {
                    if(vmData) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }


                    // read !vm.data
                    notVmData = !(vmData);
                // Branch record for !vm.data, the mirror of the one above.
                if((dirtyFlags & 0x102201L) != 0) {
                    if(notVmData) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // Mask 0x100041 adds the land bit 0x40. One value drives the editor rotation, the
            // visibility of mboundView15 and the checked state of the checkbox.
            if ((dirtyFlags & 0x100041L) != 0) {

                    if (vm != null) {
                        // read vm.land
                        vmLand = vm.isLand();
                    }
                // Two bits per branch, because two ternaries (rotation and visibility) depend on
                // the same flag.
                if((dirtyFlags & 0x100041L) != 0) {
                    if(vmLand) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read vm.land ? 90 : 0
                    vmLandInt90Int0 = ((vmLand) ? (90) : (0));
                    // read vm.land ? View.VISIBLE : View.GONE
                    vmLandViewVISIBLEViewGONE = ((vmLand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x100009 adds the nhighStr bit 0x8 and feeds mboundView2.
            if ((dirtyFlags & 0x100009L) != 0) {

                    if (vm != null) {
                        // read vm.nhighStr
                        vmNhighStr = vm.getNhighStr();
                    }
            }
            // Mask 0x120001 adds the wstr bit 0x20000 and feeds wide.
            if ((dirtyFlags & 0x120001L) != 0) {

                    if (vm != null) {
                        // read vm.wstr
                        vmWstr = vm.getWstr();
                    }
            }
            // Mask 0x140001 adds the hstr bit 0x40000 and feeds high.
            if ((dirtyFlags & 0x140001L) != 0) {

                    if (vm != null) {
                        // read vm.hstr
                        vmHstr = vm.getHstr();
                    }
            }
            // Mask 0x180001 adds the progress bit 0x80000. It shows or hides mboundView34 and
            // preview together.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.isProgress();
                    }
                // Branch record for vm.progress.
                if((dirtyFlags & 0x180001L) != 0) {
                    if(vmProgress) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read vm.progress ? View.VISIBLE : View.GONE
                    vmProgressViewVISIBLEViewGONE = ((vmProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x100081 adds the hasData bit 0x80 and controls datSpin only.
            if ((dirtyFlags & 0x100081L) != 0) {

                    if (vm != null) {
                        // read vm.hasData
                        vmHasData = vm.isHasData();
                    }
                if((dirtyFlags & 0x100081L) != 0) {
                    if(vmHasData) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                    // read vm.hasData ? View.VISIBLE : View.GONE
                    vmHasDataViewVISIBLEViewGONE = ((vmHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x104001 adds the text bit 0x4000 and feeds mboundView27.
            if ((dirtyFlags & 0x104001L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
            }
            // Mask 0x100101 adds the hasLout bit 0x100 and controls mboundView12 only.
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (vm != null) {
                        // read vm.hasLout
                        vmHasLout = vm.isHasLout();
                    }
                if((dirtyFlags & 0x100101L) != 0) {
                    if(vmHasLout) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read vm.hasLout ? View.VISIBLE : View.GONE
                    vmHasLoutViewVISIBLEViewGONE = ((vmHasLout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x108001 adds the xstr bit 0x8000 and feeds cordx.
            if ((dirtyFlags & 0x108001L) != 0) {

                    if (vm != null) {
                        // read vm.xstr
                        vmXstr = vm.getXstr();
                    }
            }
            // Mask 0x100005 adds the nwideStr bit 0x4 and feeds mboundView1.
            if ((dirtyFlags & 0x100005L) != 0) {

                    if (vm != null) {
                        // read vm.nwideStr
                        vmNwideStr = vm.getNwideStr();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8080000000000L) != 0) {

                // tipe is read again here because the data block can run when only the data bit
                // 0x2000 is dirty. In that case the tipe block above did not run and vmTipe would
                // still be 0.
                if (vm != null) {
                    // read vm.tipe
                    vmTipe = vm.getTipe();
                }


                // read vm.tipe == 2
                vmTipeInt2 = (vmTipe) == (2);
        }

        // For data true and tipe 1: mboundView27 is GONE and fieldSpin is VISIBLE. For data false
        // and tipe 1 it is the other way round. For tipe 2, both are GONE whatever data holds.
        if ((dirtyFlags & 0x102201L) != 0) {

                // read vm.data ? true : vm.tipe == 2
                vmDataVmTipeInt2 = ((vmData) ? (true) : (vmTipeInt2));
                // read !vm.data ? true : vm.tipe == 2
                notVmDataVmTipeInt2 = ((notVmData) ? (true) : (vmTipeInt2));
            // Branch records for the two combined conditions; only the visibility values below are
            // applied to views.
            if((dirtyFlags & 0x102201L) != 0) {
                if(vmDataVmTipeInt2) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x102201L) != 0) {
                if(notVmDataVmTipeInt2) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (vm.data || vm.tipe == 2) ? View.GONE : View.VISIBLE
                vmDataVmTipeInt2ViewGONEViewVISIBLE = ((vmDataVmTipeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (!vm.data || vm.tipe == 2) ? View.GONE : View.VISIBLE
                notVmDataVmTipeInt2ViewGONEViewVISIBLE = ((notVmDataVmTipeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Flag 20 comes only from invalidateAll. Listeners, hints and the fixed size label are set
        // once per full refresh and are not re-attached on a model swap or a property change.
        if ((dirtyFlags & 0x100000L) != 0) {

            // Button clicks are wired to source ids: btnedt to 8 (edit) and go to 3 (size).
            this.btnedt.setOnClickListener(mCallback136);
            // Only the on-text-changed phase is supplied. The before and after phases are null, so
            // cordx reports to act.setX through id 22.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cordx, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback150, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cordy, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback151, null, null);
            this.go.setOnClickListener(mCallback131);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.high, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback153, null, null);
            // The hint text comes from a message constant, not a model property, so it never
            // changes after the first pass.
            com.fenrinia.printer.databind.adapter.AdapterBind.setHint(this.mboundView1, com.fenrinia.printer.Msg.PRN_HINT_WIDE);
            // mboundView1 both shows vm.nwideStr and, on each edit, passes its text to vm.setNwide
            // through id 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback129, null, null);
            this.mboundView11.setOnClickListener(mCallback137);
            this.mboundView12.setOnClickListener(mCallback138);
            this.mboundView13.setOnClickListener(mCallback139);
            this.mboundView15.setOnClickListener(mCallback140);
            this.mboundView16.setOnClickListener(mCallback141);
            this.mboundView17.setOnClickListener(mCallback142);
            com.fenrinia.printer.databind.adapter.AdapterBind.setHint(this.mboundView2, com.fenrinia.printer.Msg.PRN_HINT_HIGH);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback130, null, null);
            this.mboundView20.setOnClickListener(mCallback143);
            this.mboundView21.setOnClickListener(mCallback144);
            this.mboundView22.setOnClickListener(mCallback145);
            this.mboundView23.setOnClickListener(mCallback146);
            // The size caption is set from a fixed message constant, once per full refresh.
            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView24, com.fenrinia.printer.Msg.PRN_SIZE);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback149, null, null);
            this.mboundView34.setOnClickListener(mCallback154);
            // Checkbox clicks go to act.flip with the view (id 4). The checked state is only
            // pushed from vm.land and is never written back to the model here.
            this.mboundView4.setOnClickListener(mCallback132);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback133, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback134, null, null);
            this.mboundView9.setOnClickListener(mCallback135);
            // prog reports edits to act.setSize (id 19), while its displayed text comes from
            // vm.progStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback147, null, null);
            // Only progress changes are listened to; start and stop tracking are null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seek, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) null, mCallback148, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wide, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback152, null, null);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            // A null model writes null text into cordx.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cordx, vmXstr);
        }
        if ((dirtyFlags & 0x110001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cordy, vmYstr);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            // datSpin is shown only while vm.hasData is true.
            this.datSpin.setVisibility(vmHasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100041L) != 0) {

            // setRotation needs API 11, so on older builds the editor card keeps its layout angle.
            // Otherwise it turns 90 degrees when land is true and 0 when false.
            if (getBuildSdkInt() >= 11) {
                this.editor.setRotation(vmLandInt90Int0);
            }
            // The rotate button, mboundView15, is visible only when land is true. Its click calls
            // act.rotate (id 12).
            this.mboundView15.setVisibility(vmLandViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmLand);
        }
        if ((dirtyFlags & 0x102201L) != 0) {

            // fieldSpin and mboundView27 take the two values derived from data and tipe. They are
            // never both VISIBLE, and for tipe 2 both are GONE.
            this.fieldSpin.setVisibility(notVmDataVmTipeInt2ViewGONEViewVISIBLE);
            this.mboundView27.setVisibility(vmDataVmTipeInt2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100011L) != 0) {

            // Swaps the go button image between the enabled and disabled drawables according to
            // vm.changed. Its click handling (id 3) does not depend on that state.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.go, vmChangedGoDrawableBtngoGoDrawableBtngodis);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.high, vmHstr);
        }
        if ((dirtyFlags & 0x100005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNwideStr);
        }
        if ((dirtyFlags & 0x100021L) != 0) {

            // All seven count-driven views share one value: GONE while count < 1, VISIBLE
            // otherwise.
            this.mboundView11.setVisibility(vmCountInt1ViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(vmCountInt1ViewGONEViewVISIBLE);
            // The checkbox is enabled only while count < 1, the same state in which the other
            // count-driven controls are hidden.
            this.mboundView4.setEnabled(vmCountInt1);
            this.mboundView6.setVisibility(vmCountInt1ViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(vmCountInt1ViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(vmCountInt1ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(vmCountInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            // The load button, mboundView12, is shown only when vm.hasLout is true.
            this.mboundView12.setVisibility(vmHasLoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            // Both rows are visible only for tipe 3 and GONE for every other value, including 0
            // from a null model.
            this.mboundView18.setVisibility(vmTipeInt3ViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(vmTipeInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNhighStr);
        }
        if ((dirtyFlags & 0x100401L) != 0) {

            // setImageTintList needs API 21, so older builds keep the untinted icons. The selected
            // align value tints its image colorPrimaryDark and the others md_grey_400. For align
            // 2, mboundView22 is dark. The image-to-value pairs match the click ids 15 to 18.
            if (getBuildSdkInt() >= 21) {
                this.mboundView20.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt0Color));
                this.mboundView21.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt1Color));
                this.mboundView22.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt2Color));
                this.mboundView23.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt3Color));
            }
            // For align 3, mboundView27 becomes single-line and prog is disabled. For any other
            // value, it allows multiple lines and prog is enabled.
            this.mboundView27.setSingleLine(vmAlignInt3);
            this.prog.setEnabled(vmAlignNotInt3);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, vmText);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            // mboundView34 and preview are shown only while vm.progress is true. A click on
            // mboundView34 (id 26) calls vm.setProgress(true).
            this.mboundView34.setVisibility(vmProgressViewVISIBLEViewGONE);
            this.preview.setVisibility(vmProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100001L) != 0) {

            // Columns go to mboundView6 and rows to mboundView8. Edits in them return through ids
            // 5 and 6 to vm.setCol and vm.setRow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmColStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmRowStr);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prog, vmProgStr);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            // Pushes vm.prog into the seek bar. Movement of the bar comes back through id 20 to
            // vm.setProg.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seek, vmProg);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wide, vmWstr);
        }
    }
    // callback impls
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int progress, boolean fromUser) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fenrinia.printer.databind.binding.LblBinding vm = mVm;



        // The sourceId is not tested because id 20 is the only progress callback. fromUser is not
        // checked either, so vm.setProg receives the value whether it came from a drag or from
        // setProgress.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.setProg(progress);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.fenrinia.printer.databind.iface.LblInterface act = mAct;



        // Unknown ids fall through and do nothing. Every case drops the click when its target
        // (act, or vm for id 26) is null.
        switch(sourceId) {
            // Id 7 comes from mboundView9.
            case 7: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.prin();
                }
                break;
            }
            // Id 4 comes from the checkbox, mboundView4. The clicked view is passed on, so the
            // handler can read its state.
            case 4: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.flip(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from mboundView11, which is hidden while count < 1.
            case 9: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.save();
                }
                break;
            }
            // Id 3 comes from the go button.
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.size();
                }
                break;
            }
            // Id 12 comes from mboundView15, which is visible only while land is true.
            case 12: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.rotate();
                }
                break;
            }
            // Id 10 comes from mboundView12, which is visible only while hasLout is true.
            case 10: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.load();
                }
                break;
            }
            // Id 8 comes from btnedt.
            case 8: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.edit();
                }
                break;
            }
            // Id 11 comes from mboundView13. The clicked view is passed along.
            case 11: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {



                    act.add(callbackArg_0);
                }
                break;
            }
            // Ids 15 to 18 come from mboundView20 to mboundView23 and select align 0 to 3. The
            // handler is expected to update the model, whose align notification retints the four
            // icons.
            case 15: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setAlign(0);
                }
                break;
            }
            case 18: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setAlign(3);
                }
                break;
            }
            case 17: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setAlign(2);
                }
                break;
            }
            // Id 13 comes from mboundView16.
            case 13: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.hide();
                }
                break;
            }
            case 16: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setAlign(1);
                }
                break;
            }
            // Id 26 comes from mboundView34 and is the one click that targets the model instead of
            // the handler. vm is read in this case only.
            case 26: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.fenrinia.printer.databind.binding.LblBinding vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setProgress(true);
                }
                break;
            }
            // Id 14 comes from mboundView17, which is hidden while count < 1.
            case 14: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.dele();
                }
                break;
            }
        }
    }
    /**
     * Only the new text is forwarded; start, before and count are dropped. Ids 1, 2, 5 and 6 go to
     * model setters, and ids 19 and 21 to 25 go to the handler.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fenrinia.printer.databind.binding.LblBinding vm = mVm;
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.fenrinia.printer.databind.iface.LblInterface act = mAct;



        switch(sourceId) {
            // Id 21 comes from mboundView27.
            case 21: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setText(callbackArg_0);
                }
                break;
            }
            // Id 25 comes from high.
            case 25: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setH(callbackArg_0);
                }
                break;
            }
            // Id 22 comes from cordx.
            case 22: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setX(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mboundView6.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setCol(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mboundView2, which shows vm.nhighStr.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setNhigh(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mboundView1.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setNwide(callbackArg_0);
                }
                break;
            }
            // Id 19 comes from prog.
            case 19: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setSize(callbackArg_0);
                }
                break;
            }
            // Id 23 comes from cordy.
            case 23: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setY(callbackArg_0);
                }
                break;
            }
            // Id 24 comes from wide.
            case 24: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.setW(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mboundView8.
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setRow(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): act
        flag 2 (0x4L): vm.nwideStr
        flag 3 (0x8L): vm.nhighStr
        flag 4 (0x10L): vm.changed
        flag 5 (0x20L): vm.count
        flag 6 (0x40L): vm.land
        flag 7 (0x80L): vm.hasData
        flag 8 (0x100L): vm.hasLout
        flag 9 (0x200L): vm.tipe
        flag 10 (0x400L): vm.align
        flag 11 (0x800L): vm.progStr
        flag 12 (0x1000L): vm.prog
        flag 13 (0x2000L): vm.data
        flag 14 (0x4000L): vm.text
        flag 15 (0x8000L): vm.xstr
        flag 16 (0x10000L): vm.ystr
        flag 17 (0x20000L): vm.wstr
        flag 18 (0x40000L): vm.hstr
        flag 19 (0x80000L): vm.progress
        flag 20 (0x100000L): null
    flag mapping end*/
}
