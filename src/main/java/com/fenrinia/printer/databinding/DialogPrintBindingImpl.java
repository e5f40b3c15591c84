/*
 * Keeps the print dialog's views in step with four bound variables: an observable vm
 * (PrintBinding), a PrintModel gvm whose canPrint LiveData is observed, a code string and an act
 * handler. Setters and change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, reads only the values that the dirty bits reach, and
 * pushes visibility, checked state, text and click listeners onto the views. Clicks on the bound
 * views come back through _internalCallbackOnClick with a fixed source id and go to act, or for
 * one view to vm. Assigning mVm, mAct, mCode or mGvm without the setters raises no dirty bit of
 * its own.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.adapter.AdapterBind;

/**
 * Implements OnClickListener.Listener so that each of the fifteen click wrappers built in the
 * constructor reports back to _internalCallbackOnClick with its own source id.
 */
public class DialogPrintBindingImpl extends DialogPrintBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null and hasPendingBindings only has this
     * binding's own flags to check.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expression: mapBindings stores cropImage at index 21
     * and pageSpin at index 22, and the constructor passes both to the superclass as typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cropImage, 21);
        sViewsWithIds.put(R.id.pageSpin, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field is named after its index in the array returned by mapBindings;
     * executeBindings sets its visibility, text or click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each wrapper pairs this binding with a source id from 1 to 15. The number in the field name
     * is not the id (mCallback30 carries id 1, mCallback44 carries id 15), so match fields to
     * switch cases by the id passed in the constructor.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Holds the set of pending work. Low bits mark changed inputs: 0x1 vm replaced or all of vm
     * changed, 0x2 canPrint LiveData, 0x4 act, 0x8 code, 0x10 gvm, 0x20 through 0x10000 single vm
     * properties (code, auto, able, pages, done, vert, hori, reset, enable, addr, pass, day), and
     * 0x20000 a full rebind. Higher bits are only ever set in the local copy inside
     * executeBindings. Starting at -1L makes hasPendingBindings true before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 23 slots: bound views at indices 0 to 20
        // and the two id-only views at 21 and 22, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks. Slot 0 is vm, registered in
        // setVm, and slot 1 is gvm's canPrint LiveData, registered in executeBindings;
        // onFieldChange switches on the same numbers.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            );
        // Each bound view's tag is reset to null once the view has been taken from the array;
        // setRootTag afterwards ties the root view to this binding.
        this.barcode.setTag(null);
        this.chkAuto.setTag(null);
        this.chkCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 10);
        mCallback35 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 6);
        mCallback43 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 14);
        mCallback30 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 13);
        mCallback36 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 15);
        mCallback31 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 8);
        mCallback33 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 11);
        mCallback38 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 9);
        mCallback34 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback41 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 12);
        // Ends construction by requesting a full first bind. Until that pass runs, the views keep
        // their layout state and have no click listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20000 is part of every mask that guards a view update in executeBindings, so this one
        // bit recomputes every expression and re-attaches the listeners and the two Msg texts.
        // Overwriting rather than OR-ing loses nothing, because each other input bit is covered by
        // it.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since there are no included layouts to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR variable id to its typed setter; the cast throws ClassCastException if the
        // object has the wrong type.
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.PrintBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.PrintInterface) variable);
        }
        else if (BR.code == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (BR.gvm == variableId) {
            setGvm((com.fenrinia.printer.model.PrintModel) variable);
        }
        else {
            // Unknown ids report false so the caller can tell that this layout does not use that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenrinia.printer.databind.binding.PrintBinding Vm) {
        // Moves the property observer in slot 0 to the new vm, so later notifyPropertyChanged
        // calls on that vm arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in every mask that reads vm, so a new vm has all of its properties re-read on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * act is not observed and is read only when a click arrives, so 0x4 appears in no mask. The
     * rebind requested here changes no view, and a new act takes effect on the next click.
     */
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.PrintInterface Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public void setCode(@Nullable java.lang.String Code) {
        // code is a plain String and is not observed, so only this setter raises 0x8. That bit
        // drives chkCode's text, visibility and checked state and the barcode.
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }
    public void setGvm(@Nullable com.fenrinia.printer.model.PrintModel Gvm) {
        // gvm itself is not observed. Raising 0x10 makes executeBindings call canPrint() again and
        // move the slot 1 LiveData observation to the result.
        this.mGvm = Gvm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration (0) or
        // updateLiveDataRegistration (1). Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.PrintBinding) object, fieldId);
            case 1 :
                return onChangeGvmCanPrint((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.PrintBinding Vm, int fieldId) {
        // Each vm property id maps to its own bit, so only the expressions that use that property
        // are recomputed; BR._all reuses 0x1 like a vm swap. Example: a change to BR.pages sets
        // 0x100, which is in masks 0x22313, 0x22113 and 0x20301, so only mboundView14 and
        // mboundView4 are redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.auto) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.able) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.pages) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.done) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.vert) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.hori) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.reset) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.pass) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.day) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Properties that this layout does not bind fall through to false and cause no rebind.
        return false;
    }
    private boolean onChangeGvmCanPrint(androidx.lifecycle.LiveData<java.lang.Boolean> GvmCanPrint, int fieldId) {
        // Only BR._all is handled here. It sets 0x2, which is in the masks for the canPrint-driven
        // views (0x22013, 0x22113 and 0x2c013).
        if (fieldId == BR._all) {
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
        // Snapshots and clears the bits under the lock. A setter that runs while the views are
        // being updated then sets fresh bits and schedules another pass, instead of having its
        // bits wiped at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.fenrinia.printer.databind.binding.PrintBinding vm
        com.fenrinia.printer.databind.binding.PrintBinding vm = mVm;
        // field com.fenrinia.printer.databind.iface.PrintInterface act
        com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
        // field java.lang.String code
        java.lang.String code = mCode;
        // field com.fenrinia.printer.model.PrintModel gvm
        com.fenrinia.printer.model.PrintModel gvm = mGvm;

        // Each local starts at a default and is overwritten only when its guarding mask hits.
        // hideUnlockPanel starts true because its chain falls back to vm.isPass() only when the
        // address is non-empty and canPrint is false.
        java.lang.Boolean gvmCanPrintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> gvmCanPrint = null;
        int vmIsVertViewVISIBLEViewGONE = 0;
        int vmIsAutoViewGONEViewVISIBLE = 0;
        boolean vmIsCode = false;
        boolean vmIsDone = false;
        boolean vmGetAddrEqualsEmpty = false;
        boolean vmGetPagesMoreThanOne = false;
        int vmIsResetViewVISIBLEViewGONE = 0;
        boolean vmIsAuto = false;
        java.lang.String vmGetDay = null;
        int vmIsAbleViewVISIBLEViewGONE = 0;
        int vmIsDoneViewGONEViewVISIBLE = 0;
        int vmIsHoriViewVISIBLEViewGONE = 0;
        java.lang.String msgPrnSeePrice = null;
        java.lang.String msgPrnTrial = null;
        java.lang.String barcodeText = null;
        boolean codeIsNull = false;
        boolean gvmCanPrintSafeUnbox = false;
        boolean codeEqualsEmpty = false;
        boolean vmIsCodeAndCodeNotNull = false;
        boolean addrEmptyOrCanPrint = false;
        int pagesAndDoneViewVISIBLEViewGONE = 0;
        int codeMissingViewGONEViewVISIBLE = 0;
        boolean vmIsPass = false;
        boolean vmIsEnable = false;
        boolean hideUnlockPanel = true;
        boolean codeChecked = false;
        int enableOrCanPrintViewVISIBLEViewGONE = 0;
        int hideUnlockPanelViewGONEViewVISIBLE = 0;
        int codeCheckedViewVISIBLEViewINVISIBLE = 0;
        int pagesAndEnableViewVISIBLEViewGONE = 0;

        // 0x3fffb is every input bit except 0x4, so this vm-reading block is skipped when only act
        // changed.
        if ((dirtyFlags & 0x3fffbL) != 0) {

            // Each block below reads one vm property when vm was replaced (0x1), that property
            // changed, or a full rebind is due (0x20000); a null vm leaves the false or 0 default.
            // Here vert (0x400) decides whether mboundView9 is VISIBLE or GONE.
            if ((dirtyFlags & 0x20401L) != 0) {
                boolean vmIsVert = false;
                // read vm.isVert()
                if (vm != null) {
                    vmIsVert = vm.isVert();
                }
                if ((dirtyFlags & 0x20401L) != 0) {
                    // The |= records which side of the condition was taken as a high bit, in the
                    // local copy only. Later steps test such bits to decide whether the other
                    // operand of a conditional must be read at all.
                    dirtyFlags |= vmIsVert ? 0x8000000L : 0x4000000L;
                }
                vmIsVertViewVISIBLEViewGONE = vmIsVert ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                // read vm.isAuto()
                if (vm != null) {
                    // isAuto drives both chkAuto's checked state and mboundView12, which is shown
                    // only while auto is off.
                    vmIsAuto = vm.isAuto();
                }
                if ((dirtyFlags & 0x20041L) != 0) {
                    dirtyFlags |= vmIsAuto ? 0x80000000000L : 0x40000000000L;
                }
                vmIsAutoViewGONEViewVISIBLE = vmIsAuto ? View.GONE : View.VISIBLE;
            }
            // vm.getDay() goes straight to mboundView18's text; with a null vm the text is set to
            // null.
            if ((dirtyFlags & 0x30001L) != 0 && vm != null) {
                // read vm.getDay()
                vmGetDay = vm.getDay();
            }
            // isCode is only the first step of the chkCode chain. Its true bit 0x80000000 later
            // allows code != null to be tested in the 0x100000080000000 block.
            if ((dirtyFlags & 0x20029L) != 0) {
                // read vm.isCode()
                if (vm != null) {
                    vmIsCode = vm.isCode();
                }
                if ((dirtyFlags & 0x20029L) != 0) {
                    dirtyFlags |= vmIsCode ? 0x80000000L : 0x40000000L;
                }
            }
            // able controls whether chkAuto is shown.
            if ((dirtyFlags & 0x20081L) != 0) {
                boolean vmIsAble = false;
                // read vm.isAble()
                if (vm != null) {
                    vmIsAble = vm.isAble();
                }
                if ((dirtyFlags & 0x20081L) != 0) {
                    dirtyFlags |= vmIsAble ? 0x20000000000000L : 0x10000000000000L;
                }
                vmIsAbleViewVISIBLEViewGONE = vmIsAble ? View.VISIBLE : View.GONE;
            }
            // done is read here for mboundView20, which is hidden once done is true. The pages
            // chain below may read it again when only pages changed.
            if ((dirtyFlags & 0x20201L) != 0) {
                // read vm.isDone()
                if (vm != null) {
                    vmIsDone = vm.isDone();
                }
                if ((dirtyFlags & 0x20201L) != 0) {
                    dirtyFlags |= vmIsDone ? 0x200000L : 0x100000L;
                }
                vmIsDoneViewGONEViewVISIBLE = vmIsDone ? View.GONE : View.VISIBLE;
            }
            // A null vm or a null address counts as not empty; only an address equal to "" gives
            // true. 0x800000 marks empty and 0x400000 marks non-empty, and the non-empty bit later
            // forces canPrint to be read.
            if ((dirtyFlags & 0x2c013L) != 0) {
                // read vm.getAddr()
                java.lang.String vmGetAddr = (vm != null) ? vm.getAddr() : null;
                // read vm.getAddr().equals("")
                vmGetAddrEqualsEmpty = (vmGetAddr != null) ? vmGetAddr.equals("") : false;
                if ((dirtyFlags & 0x2c013L) != 0) {
                    dirtyFlags |= vmGetAddrEqualsEmpty ? 0x800000L : 0x400000L;
                }
            }
            // A null vm counts as 0 pages, so pages > 1 is false. The result feeds two chains, so
            // two bit pairs are kept: 0x2000000/0x1000000 for the mboundView14 chain (mask
            // 0x22113) and 0x2000000000/0x1000000000 for the mboundView4 chain (mask 0x20301).
            if ((dirtyFlags & 0x22313L) != 0) {
                // read (vm.getPages()) > (1)
                vmGetPagesMoreThanOne = ((vm != null) ? vm.getPages() : 0) > 1;
                if ((dirtyFlags & 0x22113L) != 0) {
                    dirtyFlags |= vmGetPagesMoreThanOne ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x20301L) != 0) {
                    dirtyFlags |= vmGetPagesMoreThanOne ? 0x2000000000L : 0x1000000000L;
                }
            }
            // reset decides whether mboundView11 is VISIBLE or GONE.
            if ((dirtyFlags & 0x21001L) != 0) {
                boolean vmIsReset = false;
                // read vm.isReset()
                if (vm != null) {
                    vmIsReset = vm.isReset();
                }
                if ((dirtyFlags & 0x21001L) != 0) {
                    dirtyFlags |= vmIsReset ? 0x800000000L : 0x400000000L;
                }
                vmIsResetViewVISIBLEViewGONE = vmIsReset ? View.VISIBLE : View.GONE;
            }
            // hori decides whether mboundView10 is VISIBLE or GONE.
            if ((dirtyFlags & 0x20801L) != 0) {
                boolean vmIsHori = false;
                // read vm.isHori()
                if (vm != null) {
                    vmIsHori = vm.isHori();
                }
                if ((dirtyFlags & 0x20801L) != 0) {
                    dirtyFlags |= vmIsHori ? 0x8000000000L : 0x4000000000L;
                }
                vmIsHoriViewVISIBLEViewGONE = vmIsHori ? View.VISIBLE : View.GONE;
            }
        }
        // The Msg strings are read only on a full rebind, so a later change to them is not shown
        // until invalidateAll runs again.
        if ((dirtyFlags & 0x20000L) != 0) {
            msgPrnSeePrice = Msg.PRN_SEE_PRICE;
            msgPrnTrial = Msg.PRN_TRIAL;
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // String concatenation turns a null code into "Barcode: null". The same pass hides
            // chkCode when code is null, so that text is not shown.
            barcodeText = "Barcode: " + code;
            // read code == null
            codeIsNull = code == null;
            if ((dirtyFlags & 0x20008L) != 0) {
                // 0x100000000000000 marks code as non-null, which later permits the
                // code.equals("") call; 0x200000000000000 marks null.
                dirtyFlags |= codeIsNull ? 0x200000000000000L : 0x100000000000000L;
            }
        }
        // Runs when canPrint, gvm, vm, enable or a full rebind is dirty; a null gvm gives a null
        // LiveData.
        if ((dirtyFlags & 0x22013L) != 0) {
            // read gvm.canPrint()
            gvmCanPrint = (gvm != null) ? gvm.canPrint() : null;
            // Registering slot 1 on each read keeps the observer on whatever LiveData canPrint()
            // now returns.
            updateLiveDataRegistration(1, gvmCanPrint);
            // read gvm.canPrint().getValue()
            if (gvmCanPrint != null) {
                gvmCanPrintGetValue = gvmCanPrint.getValue();
            }
            // read ViewDataBinding.safeUnbox(gvm.canPrint().getValue())
            gvmCanPrintSafeUnbox = ViewDataBinding.safeUnbox(gvmCanPrintGetValue);
            // safeUnbox maps a null or unset value to false. The false bit 0x40000 later allows
            // vm.isEnable() to be read. The mask includes the pages > 1 bit 0x2000000 because the
            // mboundView14 chain also needs enable.
            if ((dirtyFlags & 0x2022013L) != 0) {
                dirtyFlags |= gvmCanPrintSafeUnbox ? 0x80000L : 0x40000L;
            }
        }
        // When only pages changed, the 0x20201 block above did not read done. If pages > 1 (bit
        // 0x2000000000), done is read here so that the mboundView4 chain has it.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // read vm.isDone()
            if (vm != null) {
                vmIsDone = vm.isDone();
            }
            if ((dirtyFlags & 0x20201L) != 0) {
                dirtyFlags |= vmIsDone ? 0x200000L : 0x100000L;
            }
        }
        if ((dirtyFlags & 0x100000080000000L) != 0) {
            // read code.equals("")
            codeEqualsEmpty = ((dirtyFlags & 0x100000000000000L) != 0 && code != null) ? code.equals("") : false;
            // read code != null
            vmIsCodeAndCodeNotNull = (dirtyFlags & 0x80000000L) != 0 && code != null;
        }
        // The addr-non-empty bit 0x400000 and the pages > 1 bit 0x2000000 both need canPrint even
        // when no canPrint input was dirty. Example: only vm.pass changes (0x8000). The 0x22013
        // block is skipped, but with addr "abc" bit 0x400000 is set, so canPrint is fetched here,
        // and if it is false vm.isPass() is read further down.
        if ((dirtyFlags & 0x2400000L) != 0) {
            // read gvm.canPrint()
            androidx.lifecycle.LiveData<java.lang.Boolean> gvmCanPrintReread = (gvm != null) ? gvm.canPrint() : gvmCanPrint;
            updateLiveDataRegistration(1, gvmCanPrintReread);
            // With a null gvm the earlier LiveData and value are reused. Both are null when the
            // 0x22013 block did not run, and then canPrint counts as false.
            gvmCanPrintSafeUnbox = ViewDataBinding.safeUnbox((gvmCanPrintReread != null) ? gvmCanPrintReread.getValue() : gvmCanPrintGetValue);
            if ((dirtyFlags & 0x2022013L) != 0) {
                dirtyFlags |= gvmCanPrintSafeUnbox ? 0x80000L : 0x40000L;
            }
        }
        if ((dirtyFlags & 0x2c013L) != 0) {
            // read vm.getAddr().equals("") ? true : canPrint
            addrEmptyOrCanPrint = vmGetAddrEqualsEmpty ? true : gvmCanPrintSafeUnbox;
            if ((dirtyFlags & 0x2c013L) != 0) {
                dirtyFlags |= addrEmptyOrCanPrint ? 0x20000000L : 0x10000000L;
            }
        }
        if ((dirtyFlags & 0x20029L) != 0) {
            // read vm.isCode() ? code != null : false
            if (!vmIsCode) {
                vmIsCodeAndCodeNotNull = false;
            }
            if ((dirtyFlags & 0x20029L) != 0) {
                dirtyFlags |= vmIsCodeAndCodeNotNull ? 0x200000000L : 0x100000000L;
            }
        }
        else {
            vmIsCodeAndCodeNotNull = false;
        }
        if ((dirtyFlags & 0x20301L) != 0) {
            // read (vm.getPages()) > (1) ? vm.isDone() : false
            if (!vmGetPagesMoreThanOne) {
                vmIsDone = false;
            }
            if ((dirtyFlags & 0x20301L) != 0) {
                dirtyFlags |= vmIsDone ? 0x2000000000000L : 0x1000000000000L;
            }
            pagesAndDoneViewVISIBLEViewGONE = vmIsDone ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // read code == null ? true : code.equals("")
            boolean codeMissing = codeIsNull ? true : codeEqualsEmpty;
            if ((dirtyFlags & 0x20008L) != 0) {
                dirtyFlags |= codeMissing ? 0x800000000000L : 0x400000000000L;
            }
            codeMissingViewGONEViewVISIBLE = codeMissing ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x10040000L) != 0) {
            // read vm.isPass()
            vmIsPass = ((dirtyFlags & 0x10000000L) != 0 && vm != null) ? vm.isPass() : false;
            // read vm.isEnable()
            if ((dirtyFlags & 0x40000L) != 0 && vm != null) {
                vmIsEnable = vm.isEnable();
            }
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read !code.equals("")
            boolean codeEmpty = (code != null) ? code.equals("") : codeEqualsEmpty;
            // Sets codeChecked true for any code other than "".
            codeChecked = !codeEmpty;
        }
        if ((dirtyFlags & 0x2022013L) != 0) {
            // read canPrint ? true : vm.isEnable()
            if (gvmCanPrintSafeUnbox) {
                vmIsEnable = true;
            }
            if ((dirtyFlags & 0x22013L) != 0) {
                dirtyFlags |= vmIsEnable ? 0x80000000000000L : 0x40000000000000L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so mboundView15 shows when canPrint or enable
            // is true. The value is applied only under the 0x22013 mask.
            enableOrCanPrintViewVISIBLEViewGONE = ((dirtyFlags & 0x22013L) != 0 && !vmIsEnable) ? 8 : 0;
        }
        else {
            // Outside the chain enable is false. This also keeps mboundView14 hidden when only
            // pages changed and pages is at most 1.
            vmIsEnable = false;
        }
        if ((dirtyFlags & 0x2c013L) != 0) {
            // read addrEmptyOrCanPrint ? true : vm.isPass()
            if (!addrEmptyOrCanPrint) {
                hideUnlockPanel = vmIsPass;
            }
            if ((dirtyFlags & 0x2c013L) != 0) {
                dirtyFlags |= hideUnlockPanel ? 0x20000000000L : 0x10000000000L;
            }
            hideUnlockPanelViewGONEViewVISIBLE = hideUnlockPanel ? 8 : 0;
        }
        if ((dirtyFlags & 0x20029L) != 0) {
            // read vm.isCode() && code != null && !code.equals("")
            if (!vmIsCodeAndCodeNotNull) {
                codeChecked = false;
            }
            if ((dirtyFlags & 0x20029L) != 0) {
                dirtyFlags |= codeChecked ? 0x200000000000L : 0x100000000000L;
            }
            codeCheckedViewVISIBLEViewINVISIBLE = codeChecked ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            codeChecked = false;
        }
        if ((dirtyFlags & 0x22113L) != 0) {
            // read (vm.getPages()) > (1) ? enable : false
            if (!vmGetPagesMoreThanOne) {
                vmIsEnable = false;
            }
            if ((dirtyFlags & 0x22113L) != 0) {
                dirtyFlags |= vmIsEnable ? 0x8000000000000L : 0x4000000000000L;
            }
            pagesAndEnableViewVISIBLEViewGONE = vmIsEnable ? 0 : 8;
        }
        // batch finished
        if ((dirtyFlags & 0x20029L) != 0) {
            // The barcode's visibility follows the value that sets chkCode's checked state, so the
            // two change together.
            this.barcode.setVisibility(codeCheckedViewVISIBLEViewINVISIBLE);
            CompoundButtonBindingAdapter.setChecked(this.chkCode, codeChecked);
        }
        if ((dirtyFlags & 0x20008L) != 0) {
            // The barcode receives the code whenever code changes, even while the barcode is
            // INVISIBLE.
            AdapterBind.setCode(this.barcode, code);
            this.chkCode.setVisibility(codeMissingViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.chkCode, barcodeText);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            // chkAuto mirrors vm.isAuto(), and mboundView12 is hidden while auto is on.
            CompoundButtonBindingAdapter.setChecked(this.chkAuto, vmIsAuto);
            this.mboundView12.setVisibility(vmIsAutoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            // chkAuto is shown only while vm.isAble() is true.
            this.chkAuto.setVisibility(vmIsAbleViewVISIBLEViewGONE);
        }
        // Listeners and Msg texts are fixed, so they are set only on a full rebind. A view
        // therefore has no click handling until the first executeBindings pass.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.chkAuto.setOnClickListener(mCallback31);
            this.chkCode.setOnClickListener(mCallback30);
            this.mboundView10.setOnClickListener(mCallback37);
            this.mboundView11.setOnClickListener(mCallback38);
            this.mboundView12.setOnClickListener(mCallback39);
            this.mboundView13.setOnClickListener(mCallback40);
            this.mboundView14.setOnClickListener(mCallback41);
            this.mboundView15.setOnClickListener(mCallback42);
            this.mboundView16.setOnClickListener(mCallback43);
            AdapterBind.setText(this.mboundView17, msgPrnTrial);
            AdapterBind.setText(this.mboundView19, msgPrnSeePrice);
            this.mboundView20.setOnClickListener(mCallback44);
            this.mboundView5.setOnClickListener(mCallback32);
            this.mboundView6.setOnClickListener(mCallback33);
            this.mboundView7.setOnClickListener(mCallback34);
            this.mboundView8.setOnClickListener(mCallback35);
            this.mboundView9.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            this.mboundView10.setVisibility(vmIsHoriViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            this.mboundView11.setVisibility(vmIsResetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22113L) != 0) {
            this.mboundView14.setVisibility(pagesAndEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22013L) != 0) {
            this.mboundView15.setVisibility(enableOrCanPrintViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2c013L) != 0) {
            // Hides mboundView16 when the address is empty, canPrint is true or vm.isPass() is
            // true.
            this.mboundView16.setVisibility(hideUnlockPanelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Shows the vm day text, or null when vm is null.
            TextViewBindingAdapter.setText(this.mboundView18, vmGetDay);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            // mboundView20 is hidden once vm reports done.
            this.mboundView20.setVisibility(vmIsDoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x20301L) != 0) {
            // mboundView4 is shown only when there is more than one page and done is true.
            this.mboundView4.setVisibility(pagesAndDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            this.mboundView9.setVisibility(vmIsVertViewVISIBLEViewGONE);
        }
    }

    /**
     * Receives clicks from the fifteen wrappers by source id. Each case reads mAct, or mVm for id
     * 15, into a local once and calls it only if non-null, so a click that arrives before the
     * handler is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 1 comes from chkCode, and the clicked CheckBox itself is passed to
                    // act.check.
                    act.check(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 2 comes from chkAuto, which passes the clicked view to act.setAuto.
                    act.setAuto(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Ids 3 to 6 come from mboundView5 to mboundView8 and call first, prev, next
                    // and last.
                    act.first();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.prev();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.next();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.last();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 7 comes from mboundView9, which is shown only while vm.isVert() is true.
                    act.vert();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 8 comes from mboundView10, which is shown only while vm.isHori() is true.
                    act.hori();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 9 comes from mboundView11, which is shown only while vm.isReset() is
                    // true.
                    act.reset();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 10 comes from mboundView12, which is shown only while auto is off.
                    act.flip();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 11 comes from mboundView13, which has no visibility binding.
                    act.set();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 12 comes from mboundView14, which passes 2; id 13 from mboundView15
                    // passes 1 to the same method.
                    act.prin(2);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    act.prin(1);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PrintInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;



                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {


                    // Id 14 comes from mboundView16, the view whose visibility hideUnlockPanel
                    // controls.
                    act.subs();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // vm
                com.fenrinia.printer.databind.binding.PrintBinding vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 15 comes from mboundView20 and is the only click that goes to vm rather
                    // than act.
                    vm.setDone(false);
                }
                break;
            }
        }
    }
}
