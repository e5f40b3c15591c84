/*
 * Binds a settings dialog layout to a SetBinding view model (vm) and a SetInterface handler (act).
 * Setters and vm property notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the vm getters
 * whose bits are set, works out checked states and visibilities, and pushes them to the views.
 * Click and text-change listeners are built once in the constructor and attached only on a full
 * refresh. They route through numbered source ids into _internalCallbackOnClick or
 * _internalCallbackOnTextChanged, which forward user input to whatever act is current at that
 * moment.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.generated.callback.OnClickListener;
import com.fenrinia.printer.generated.callback.OnTextChanged;

/**
 * Implements both generated listener interfaces, so every wrapped callback calls back into this
 * object with its source id instead of holding its own logic.
 */
public class DialogSetBindingImpl extends DialogSetBinding implements com.fenrinia.printer.generated.callback.OnTextChanged.Listener, com.fenrinia.printer.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can find them by id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 30 to 36 sit after the tagged views at 0 to 29, which keeps all 37 entries of the
        // bindings array distinct.
        sViewsWithIds.put(R.id.versi, 30);
        sViewsWithIds.put(R.id.lang, 31);
        sViewsWithIds.put(R.id.ind, 32);
        sViewsWithIds.put(R.id.eng, 33);
        sViewsWithIds.put(R.id.printer, 34);
        sViewsWithIds.put(R.id.chkperm, 35);
        sViewsWithIds.put(R.id.exit, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array and is written only in the
     * private constructor. Slots 17, 20, 23, 26 and 28 are missing from these fields because they
     * go to the superclass instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RadioGroup mboundView12;
    @NonNull
    private final android.widget.RadioButton mboundView13;
    @NonNull
    private final android.widget.RadioButton mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.RadioButton mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.RadioButton mboundView8;
    @NonNull
    private final android.widget.RadioButton mboundView9;
    // listeners
    private final View.OnClickListener mCallback55;
    /**
     * Each callback wraps this object with a fixed source id, and that id, not the number in the
     * field name, picks the branch in the _internalCallback methods. For example, mCallback50
     * carries id 1 and mCallback61 carries id 12.
     */
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback51;
    private final TextViewBindingAdapter.OnTextChanged mCallback57;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback60;
    private final TextViewBindingAdapter.OnTextChanged mCallback58;
    private final View.OnClickListener mCallback54;
    private final TextViewBindingAdapter.OnTextChanged mCallback59;
    private final View.OnClickListener mCallback53;
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills a 37-slot array, indexes 0 to 36, with the views it finds
     * by tag or through sViewsWithIds.
     */
    public DialogSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields. Only vm is observed, at local
     * id 0, which is why setVm and onFieldChange both use id 0.
     */
    private DialogSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[20]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioGroup) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[17]
            );
        // Clearing each tag after mapping stops the tag from being read as a binding marker again,
        // for example if the view tree is scanned a second time.
        this.chkgroup.setTag(null);
        this.gap.setTag(null);
        this.high.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RadioGroup) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RadioButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RadioButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RadioButton) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RadioButton) bindings[9];
        this.mboundView9.setTag(null);
        this.prog.setTag(null);
        this.wide.setTag(null);
        // Links this binding to its root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback59 = new OnTextChanged(this, 10);
        mCallback55 = new OnClickListener(this, 6);
        mCallback50 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 7);
        mCallback51 = new OnClickListener(this, 2);
        mCallback57 = new OnTextChanged(this, 8);
        mCallback52 = new OnClickListener(this, 3);
        mCallback60 = new OnClickListener(this, 11);
        mCallback58 = new OnTextChanged(this, 9);
        mCallback54 = new OnClickListener(this, 5);
        mCallback53 = new OnClickListener(this, 4);
        mCallback61 = new OnClickListener(this, 12);
        // Runs last, so the rebind it requests happens only after every view field and every
        // callback has been assigned.
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x1000 rather than OR-ing it in. Every update mask in
     * executeBindings contains 0x1000, so a full pass covers any pending field bits and also
     * attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. This includes bit 0x2 from setAct, even
     * though no view depends on that bit.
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
     * Dispatches on the BR id and returns false for any id other than vm or act, so the caller can
     * tell the variable was not handled. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.SetBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.SetInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, Vm) moves the property observer at local field 0 to the new vm, so its
     * notifications reach onFieldChange. Bit 0x1 is in every vm-dependent mask, so all views
     * refresh. If Vm is null, executeBindings falls back to its defaults: null strings, 0 and
     * false.
     */
    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.SetBinding Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * act is not observed, and its bit 0x2 appears in no executeBindings mask, so setting it
     * redraws nothing. The new value is only read when a click or text callback fires.
     */
    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.SetInterface Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    /**
     * Local field 0 is the registered vm. Returning true tells the base class to schedule a
     * rebind, while false for any other id leaves the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.SetBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each vm property id into its own dirty bit: lang 0x4, name 0x8, tspl 0x10, cont 0x20,
     * wideStr 0x40, highStr 0x80, gapStr 0x100, tipe 0x200, prog 0x400, permit 0x800. An unknown
     * property id returns false and triggers no rebind.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.SetBinding Vm, int fieldId) {
        // A notification for all properties sets 0x1, the same bit a new vm sets, so every
        // vm-dependent view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lang) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tspl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cont) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.wideStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.highStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.gapStr) {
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
        else if (fieldId == BR.prog) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.permit) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside one lock. A notification that arrives during the pass
     * therefore sets fresh bits for the next pass instead of being wiped out by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so every getter in this pass uses the same object even if
        // setVm runs meanwhile.
        com.fenrinia.printer.databind.binding.SetBinding vm = mVm;
        // These defaults are what the views get when vm is null: null text, tspl and tipe 0, and
        // every boolean false.
        java.lang.String vmGetHighStr = null;
        java.lang.String vmGetWideStr = null;
        java.lang.String vmGetGapStr = null;
        java.lang.String vmGetLang = null;
        java.lang.String vmGetName = null;
        int vmGetTipe = 0;
        boolean vmGetTipeIntZero = false;
        int vmGetTspl = 0;
        boolean vmGetTsplIntMinus1 = false;
        boolean vmGetTsplInt1 = false;
        boolean vmGetTsplInt2 = false;
        boolean vmGetTsplInt3 = false;
        boolean vmGetTsplInt4 = false;
        boolean vmIsProg = false;
        boolean vmIsCont = false;
        boolean vmIsContNot = false;
        boolean vmIsPermit = false;
        boolean vmGetNameNull = false;
        boolean vmGetNameEmpty = false;
        boolean vmGetNameNullOrEmpty = false;
        boolean vmIsContOrNameNull = false;
        boolean vmIsContOrNameNullOrEmpty = false;
        int vmIsProgViewGONEViewVISIBLE = 0;
        int vmIsProgViewVISIBLEViewGONE = 0;
        int vmIsContViewINVISIBLEViewVISIBLE = 0;
        int vmIsPermitViewINVISIBLEViewVISIBLE = 0;
        int vmGetNameNullOrEmptyViewGONEViewVISIBLE = 0;
        int vmGetNameNullOrEmptyViewVISIBLEViewGONE = 0;
        int vmGetNameNullOrEmptyViewINVISIBLEViewVISIBLE = 0;
        int vmIsContOrNameNullOrEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String loadResourceStringPRN_TYPE_CONT = null;
        java.lang.String loadResourceStringPRN_NONE = null;
        java.lang.String loadResourceStringPRN_LABEL_HIGH = null;
        java.lang.String loadResourceStringPRN_TYPE_GAP = null;
        java.lang.String loadResourceStringPRN_LABEL_TYPE = null;
        java.lang.String loadResourceStringPRN_LANG = null;
        java.lang.String loadResourceStringPRN_PERM_OVERLAY_TITLE = null;
        java.lang.String loadResourceStringPRN_LABEL_GAP = null;
        java.lang.String loadResourceStringPRN_COMMAND = null;
        java.lang.String loadResourceStringPRN_LIST = null;
        java.lang.String loadResourceStringPRN_LABEL_WIDE = null;

        // 0x1005 is full refresh, lang or a new vm. These are the only cases in which the labels
        // are rebuilt.
        if ((dirtyFlags & 0x1005L) != 0) {
            loadResourceStringPRN_LABEL_TYPE = Msg.PRN_LABEL_TYPE;
            loadResourceStringPRN_PERM_OVERLAY_TITLE = Msg.PRN_PERM_OVERLAY_TITLE;
            loadResourceStringPRN_TYPE_CONT = Msg.PRN_TYPE_CONT;
            loadResourceStringPRN_NONE = Msg.PRN_NONE;
            loadResourceStringPRN_LANG = Msg.PRN_LANG;
            loadResourceStringPRN_LABEL_HIGH = Msg.PRN_LABEL_HIGH;
            loadResourceStringPRN_LIST = Msg.PRN_LIST;
            loadResourceStringPRN_LABEL_GAP = Msg.PRN_LABEL_GAP;
            loadResourceStringPRN_LABEL_WIDE = Msg.PRN_LABEL_WIDE;
            loadResourceStringPRN_COMMAND = Msg.PRN_COMMAND;
            loadResourceStringPRN_TYPE_GAP = Msg.PRN_TYPE_GAP;
        }

        // 0x1ffd covers every field bit except act (0x2), so a pass caused only by setAct skips
        // all the vm reads.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // 0x1081 is full refresh, highStr or vm. The same three-part pattern (0x1000, the
            // field's bit, 0x1) guards each single-property read below.
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (vm != null) {
                        // read vm.highStr
                        vmGetHighStr = vm.getHighStr();
                    }
            }
            // 0x1401 reads prog. The bits above 0x1000 added to the local copy only record which
            // branch was taken and never reach mDirtyFlags.
            if ((dirtyFlags & 0x1401L) != 0) {

                if (vm != null) {
                    // read vm.prog
                    vmIsProg = vm.isProg();
                }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(vmIsProg) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read vm.prog ? View.GONE : View.VISIBLE
                    vmIsProgViewGONEViewVISIBLE = ((vmIsProg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.prog ? View.VISIBLE : View.GONE
                    vmIsProgViewVISIBLEViewGONE = ((vmIsProg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The 0x1029 mask includes the name bit 0x8 because the combined cont-or-no-name
            // visibility needs cont whenever name changes. So a name-only change (0x8) still
            // rereads cont.
            if ((dirtyFlags & 0x1029L) != 0) {

                if (vm != null) {
                    // read vm.cont
                    vmIsCont = vm.isCont();
                }
                // 0x1021 leaves out name. These bits concern only the views that depend on cont
                // alone.
                if((dirtyFlags & 0x1021L) != 0) {
                    if(vmIsCont) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When cont is false, 0x2000000 is set so the block guarded by that bit reads
                // name, which vm.cont || vm.name == null needs. When cont is true, name is not
                // needed there.
                if((dirtyFlags & 0x1029L) != 0) {
                    if(vmIsCont) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                    // read !vm.cont
                    vmIsContNot = !vmIsCont;
                    // read vm.cont ? View.INVISIBLE : View.VISIBLE
                    vmIsContViewINVISIBLEViewVISIBLE = ((vmIsCont) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            }
            // Only the comparison with 0 is used, for one radio button. A tipe of 5 and a tipe of
            // 1 both leave it unchecked.
            if ((dirtyFlags & 0x1201L) != 0) {


                if (vm != null) {
                    // read vm.tipe
                    vmGetTipe = vm.getTipe();
                }


                // read (vm.tipe) == (0)
                vmGetTipeIntZero = (vmGetTipe) == (0);
            }
            // Gives one equality flag per tspl radio button. A value outside -1, 1, 2, 3 and 4,
            // such as the default 0 when vm is null, leaves all five unchecked.
            if ((dirtyFlags & 0x1011L) != 0) {


                if (vm != null) {
                    // read vm.tspl
                    vmGetTspl = vm.getTspl();
                }


                // read (vm.tspl) == (2)
                vmGetTsplInt2 = (vmGetTspl) == (2);
                // read (vm.tspl) == (3)
                vmGetTsplInt3 = (vmGetTspl) == (3);
                // read (vm.tspl) == (4)
                vmGetTsplInt4 = (vmGetTspl) == (4);
                // read (vm.tspl) == (-1)
                vmGetTsplIntMinus1 = (vmGetTspl) == (-1);
                // read (vm.tspl) == (1)
                vmGetTsplInt1 = (vmGetTspl) == (1);
            }
            // 0x10000000 marks a null name and 0x8000000 a non-null one. The second bit later lets
            // equals("") run without a null check failing.
            if ((dirtyFlags & 0x1009L) != 0) {


                if (vm != null) {
                    // read vm.name
                    vmGetName = vm.getName();
                }


                // read (vm.name) == (null)
                vmGetNameNull = (vmGetName) == (null);
                if((dirtyFlags & 0x1009L) != 0) {
                    if(vmGetNameNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (vm != null) {
                        // read vm.wideStr
                        vmGetWideStr = vm.getWideStr();
                    }
            }
            // 0x1801 reads permit. The branch bits set below are local markers only.
            if ((dirtyFlags & 0x1801L) != 0) {

                if (vm != null) {
                    // read vm.permit
                    vmIsPermit = vm.isPermit();
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(vmIsPermit) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read vm.permit ? View.INVISIBLE : View.VISIBLE
                    vmIsPermitViewINVISIBLEViewVISIBLE = ((vmIsPermit) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // 0x1101 is full refresh, gapStr or vm.
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (vm != null) {
                        // read vm.gapStr
                        vmGetGapStr = vm.getGapStr();
                    }
            }
            // lang is read under the same 0x1005 mask as the labels, so each label always receives
            // the language read in the same pass.
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (vm != null) {
                        // read vm.lang
                        vmGetLang = vm.getLang();
                    }
            }
        }
        // Reached when cont was read as false. Example: only cont changed (0x20), so the name
        // block above was skipped because 0x20 is not in 0x1009. This block then supplies name and
        // its null check.
        if ((dirtyFlags & 0x2000000L) != 0) {

                if (vm != null) {
                    // read vm.name
                    vmGetName = vm.getName();
                }


                // read (vm.name) == (null)
                vmGetNameNull = (vmGetName) == (null);
                if((dirtyFlags & 0x1009L) != 0) {
                    if(vmGetNameNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
        }
        // The ternary works like ||. When cont is true, vmGetNameNull is never needed, which
        // matters because name may not have been read in this pass.
        if ((dirtyFlags & 0x1029L) != 0) {

                // read vm.cont || vm.name == null
                vmIsContOrNameNull = ((vmIsCont) ? (true) : (vmGetNameNull));
                if((dirtyFlags & 0x1029L) != 0) {
                    if(vmIsContOrNameNull) {
                            // 0x200000000 means neither cont nor a null name decided the result,
                            // so the emptiness test below must run.
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
        }
        // 0x208000000 is reached only when name is known to be non-null, either from the name
        // block (0x8000000) or from the combined test being false (0x200000000). For example, name
        // "" is not null, so this block runs and vmGetNameEmpty becomes true.
        if ((dirtyFlags & 0x208000000L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmGetName = vm.getName();
                }


                if (vmGetName != null) {
                    // read vm.name.equals("")
                    vmGetNameEmpty = vmGetName.equals("");
                }
        }
        // 0x1009 is full refresh, name or vm. If name is null, the ternary never uses
        // vmGetNameEmpty, which may not have been computed.
        if ((dirtyFlags & 0x1009L) != 0) {

                // read vm.name == null || vm.name.equals("")
                vmGetNameNullOrEmpty = ((vmGetNameNull) ? (true) : (vmGetNameEmpty));
                if((dirtyFlags & 0x1009L) != 0) {
                    if(vmGetNameNullOrEmpty) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // no printer name: hide the name, show the "none" text, hide the settings
                vmGetNameNullOrEmptyViewGONEViewVISIBLE = ((vmGetNameNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                vmGetNameNullOrEmptyViewVISIBLEViewGONE = ((vmGetNameNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // INVISIBLE hides a view but keeps its space in the layout, while GONE hides it
                // and releases that space. The two choices above swap the name text and the "none"
                // text into a single slot.
                vmGetNameNullOrEmptyViewINVISIBLEViewVISIBLE = ((vmGetNameNullOrEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Extends the earlier result with the empty test. For example, cont false and name "abc"
        // gives false, so the view is visible, while cont false and name "" gives true, so it is
        // hidden.
        if ((dirtyFlags & 0x1029L) != 0) {

                // read vm.cont || vm.name == null || vm.name.equals("")
                vmIsContOrNameNullOrEmpty = ((vmIsContOrNameNull) ? (true) : (vmGetNameEmpty));
                if((dirtyFlags & 0x1029L) != 0) {
                    if(vmIsContOrNameNullOrEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                vmIsContOrNameNullOrEmptyViewINVISIBLEViewVISIBLE = ((vmIsContOrNameNullOrEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // The permission-request group is hidden, but keeps its space, once permit is true.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.chkgroup.setVisibility(vmIsPermitViewINVISIBLEViewVISIBLE);
        }
        // Writes vm's gap text. This runs only when the gap string or vm changed, or on a full
        // refresh.
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gap, vmGetGapStr);
        }
        // Listeners are attached only on a full refresh (0x1000). The callback objects never
        // change and read mAct when an event fires, so ordinary passes have nothing to reattach.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only the onTextChanged slot is filled, so the before-text, after-text and
            // inverse-binding hooks stay unset. Gap, high and wide use callbacks 10, 9 and 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gap, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback59, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.high, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback58, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView10.setOnClickListener(mCallback54);
            this.mboundView13.setOnClickListener(mCallback55);
            this.mboundView14.setOnClickListener(mCallback56);
            this.mboundView25.setOnClickListener(mCallback60);
            this.mboundView27.setOnClickListener(mCallback61);
            this.mboundView6.setOnClickListener(mCallback50);
            this.mboundView7.setOnClickListener(mCallback51);
            this.mboundView8.setOnClickListener(mCallback52);
            this.mboundView9.setOnClickListener(mCallback53);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wide, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback57, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Writes vm's high text whenever 0x1081 (full refresh, highStr or vm) is set.
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.high, vmGetHighStr);
        }
        // Each label gets its Msg key together with the current lang, so changing lang re-renders
        // all eleven labels in one pass.
        if ((dirtyFlags & 0x1005L) != 0) {

            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView1, loadResourceStringPRN_LANG, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView11, loadResourceStringPRN_LABEL_TYPE, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView13, loadResourceStringPRN_TYPE_GAP, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView14, loadResourceStringPRN_TYPE_CONT, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView16, loadResourceStringPRN_LABEL_WIDE, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView19, loadResourceStringPRN_LABEL_HIGH, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView2, loadResourceStringPRN_NONE, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView22, loadResourceStringPRN_LABEL_GAP, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView24, loadResourceStringPRN_LIST, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView29, loadResourceStringPRN_PERM_OVERLAY_TITLE, vmGetLang);
            com.fenrinia.printer.databind.adapter.AdapterBind.setMessage(this.mboundView4, loadResourceStringPRN_COMMAND, vmGetLang);
        }
        // The five buttons share the tspl value. The click branches for ids 1 to 5 send the same
        // numbers (-1, 1, 2, 3, 4) that check these buttons.
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, vmGetTsplInt4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmGetTsplIntMinus1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, vmGetTsplInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, vmGetTsplInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmGetTsplInt3);
        }
        // One name test drives the whole group: settings views go INVISIBLE, the name text goes
        // GONE, and the "none" text appears. With no name, the views keep their space rather than
        // collapsing.
        if ((dirtyFlags & 0x1009L) != 0) {

            this.mboundView11.setVisibility(vmGetNameNullOrEmptyViewINVISIBLEViewVISIBLE);
            this.mboundView12.setVisibility(vmGetNameNullOrEmptyViewINVISIBLEViewVISIBLE);
            this.mboundView15.setVisibility(vmGetNameNullOrEmptyViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(vmGetNameNullOrEmptyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(vmGetNameNullOrEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmGetName);
            this.mboundView4.setVisibility(vmGetNameNullOrEmptyViewINVISIBLEViewVISIBLE);
            this.mboundView5.setVisibility(vmGetNameNullOrEmptyViewINVISIBLEViewVISIBLE);
        }
        // mboundView13 and mboundView14 show opposite states, matching click ids 6 and 7, which
        // send setCont(false) and setCont(true). mboundView18 is hidden while cont is true.
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, vmIsContNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, vmIsCont);
            this.mboundView18.setVisibility(vmIsContViewINVISIBLEViewVISIBLE);
        }
        // mboundView21 is hidden when cont is true or the name is null or empty.
        if ((dirtyFlags & 0x1029L) != 0) {

            this.mboundView21.setVisibility(vmIsContOrNameNullOrEmptyViewINVISIBLEViewVISIBLE);
        }
        // mboundView25 is checked when tipe is 0, the same value its click (id 11) sends.
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView25, vmGetTipeIntZero);
        }
        // prog shows exactly one of the two views: mboundView27 while prog is false, or the prog
        // view while it is true.
        if ((dirtyFlags & 0x1401L) != 0) {

            this.mboundView27.setVisibility(vmIsProgViewGONEViewVISIBLE);
            this.prog.setVisibility(vmIsProgViewVISIBLEViewGONE);
        }
        // Writes vm's wide text whenever 0x1041 (full refresh, wideStr or vm) is set.
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wide, vmGetWideStr);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.fenrinia.printer.databind.iface.SetInterface act = mAct;



        // Source ids 8, 9 and 10 come from the wide, high and gap watchers. Only the new text is
        // forwarded; the start, before and count arguments are ignored. When act is null the input
        // is dropped, and vm is never written here.
        switch(sourceId) {
            // The gap field's watcher (mCallback59) sends its text to act.setGap.
            case 10: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setGap(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            // The wide field's watcher (mCallback57).
            case 8: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setWide(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
            // The high field's watcher (mCallback58).
            case 9: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setHigh(((java.lang.CharSequence) callbackArg_0));
                }
                break;
            }
        }
    }
    /**
     * Dispatches clicks by source id: ids 1 to 5 choose a tspl value, 6 and 7 set cont, and 11 and
     * 12 set tipe. mAct and mVm are copied to locals so each branch sees one consistent reference.
     * A null act makes every click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.databind.binding.SetBinding vm = mVm;
        // act != null
        boolean actJavaLangObjectNull = false;
        // act
        com.fenrinia.printer.databind.iface.SetInterface act = mAct;
        // act != null
        boolean actJavaLangObjectNull1 = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Any id not listed falls through and does nothing.
        switch(sourceId) {
            // Id 5 is mboundView10, the button checked when tspl is 4.
            case 5: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setTSPL(4);
                }
                break;
            }
            // Id 2 is mboundView7, checked when tspl is 1.
            case 2: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setTSPL(1);
                }
                break;
            }
            // Id 12 is mboundView27, which is visible only while prog is false. It sends vm's
            // current tipe back to act unchanged, so it needs both act and vm to be non-null.
            case 12: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (actJavaLangObjectNull && vmJavaLangObjectNull) {




                    act.setTipe(vm.getTipe());
                }
                break;
            }
            // Id 11 is mboundView25. Sending 0 matches the tipe value that checks this button.
            case 11: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setTipe(0);
                }
                break;
            }
            // Id 3 is mboundView8, checked when tspl is 2.
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setTSPL(2);
                }
                break;
            }
            // Id 1 is mboundView6, checked when tspl is -1.
            case 1: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setTSPL(-1);
                }
                break;
            }
            // Id 6 is mboundView13, which is checked while cont is false.
            case 6: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {




                    act.setCont(false);
                }
                break;
            }
            // Id 7 is mboundView14, which is checked while cont is true.
            case 7: {
                // act != null
                actJavaLangObjectNull1 = (act) != (null);
                if (actJavaLangObjectNull1) {




                    act.setCont(true);
                }
                break;
            }
            // Id 4 is mboundView9, checked when tspl is 3.
            case 4: {
                // act != null
                actJavaLangObjectNull1 = (act) != (null);
                if (actJavaLangObjectNull1) {




                    act.setTSPL(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
