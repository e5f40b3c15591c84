/*
 * Binds a dialog layout to two variables: an observable AddrBinding held in mVm, whose properties
 * drive text, visibility, rotation, tint and seek position, and an AddrInterface held in mAct,
 * which receives user actions. Changes are tracked as bits in mDirtyFlags. setVm, setAct and
 * property notifications from the registered AddrBinding set bits and request a rebind;
 * executeBindings later snapshots and clears those bits and writes only the views whose inputs
 * changed. The constructor builds each listener once with a numeric source id and attaches it on
 * the first full pass, and the _internalCallback methods switch on that id and call mAct or mVm
 * only if the field is non-null at that moment. The constructor must end with invalidateAll so
 * that the first pass sets every view and attaches every listener.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;

/**
 * The constructor passes this instance and a distinct source id to each of the 25 callback
 * objects, and one _internalCallback method per listener kind switches on that id to pick the
 * action.
 */
public class DialogAddrBindingImpl extends DialogAddrBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnEditorActionListener.Listener, com.fenrinia.printer.generated.callback.OnFocusChange.Listener, com.fenrinia.printer.generated.callback.OnKeyboardHidden.Listener, com.fenrinia.printer.generated.callback.OnProgressChanged.Listener, com.fenrinia.printer.generated.callback.OnTextChanged.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots of the bindings array for views that have no bound values, so
     * mapBindings finds them by id. Slots 23 to 27 are filled this way and are never written in
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay below the 28 passed to mapBindings and must match the indices the
        // private constructor reads: 23 board, 24 sorter, 25 buttons, 26 spinLayout, 27 fontSpin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.board, 23);
        sViewsWithIds.put(R.id.sorter, 24);
        sViewsWithIds.put(R.id.buttons, 25);
        sViewsWithIds.put(R.id.spinLayout, 26);
        sViewsWithIds.put(R.id.fontSpin, 27);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    /**
     * Bound views the base class does not expose as fields. mboundView10 above and this icon are
     * tinted for align 1 and align 2 and call act.setAlign(1) and act.setAlign(2) on click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    /**
     * Tinted colorPrimaryDark when align is 3, otherwise md_grey_400, and calls act.setAlign(3) on
     * click.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    /**
     * Set once, on the full pass, from Msg.PRN_SIZE through AdapterBind.setText.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows vm.text, becomes single-line when align is 3, and reports each edit to act.setText. It
     * is hidden when vm.data is true or tipe is 2.
     */
    @NonNull
    private final android.widget.EditText mboundView16;
    /**
     * Hidden when vm.data is false or tipe is 2, so it usually shows whenever mboundView16 does
     * not.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView17;
    /**
     * Visible only while vm.progress is true. A click on it calls vm.setProgress(true) directly
     * rather than going through act.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Click calls act.prin().
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Visible only when vm.land is true. Click calls act.rotate().
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Click calls act.hide().
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * mboundView7 and the next layout share one visibility, shown only when tipe equals 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Tinted for align 0 and calls act.setAlign(0) on click. Because align reads as 0 when vm is
     * null, this icon is the highlighted one until a vm is set.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Each mCallbackN carries the source id given in the constructor, and that id, not the number
     * in the field name, picks the switch case. For example, mCallback112 carries id 19, which
     * sends wide's editor actions to act.setValue(textView, actionId).
     */
    private final android.widget.TextView.OnEditorActionListener mCallback112;
    private final android.view.View.OnClickListener mCallback94;
    private final com.fenrinia.printer.library.CustomEdit.OnFocusChange mCallback108;
    private final com.fenrinia.printer.library.CustomEdit.OnKeyboardHidden mCallback113;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback95;
    private final android.widget.TextView.OnEditorActionListener mCallback109;
    private final android.widget.TextView.OnEditorActionListener mCallback106;
    private final android.view.View.OnClickListener mCallback118;
    private final com.fenrinia.printer.library.CustomEdit.OnKeyboardHidden mCallback110;
    private final com.fenrinia.printer.library.CustomEdit.OnKeyboardHidden mCallback107;
    private final com.fenrinia.printer.library.CustomEdit.OnFocusChange mCallback111;
    /**
     * The only progress listener, with id 11. That is why its dispatch method does not switch on
     * the source id.
     */
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback104;
    private final com.fenrinia.printer.library.CustomEdit.OnKeyboardHidden mCallback116;
    private final android.view.View.OnClickListener mCallback99;
    private final com.fenrinia.printer.library.CustomEdit.OnFocusChange mCallback117;
    /**
     * Text listeners 105 and 103 carry ids 12 and 10 and lead to act.setText and act.setSize.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final com.fenrinia.printer.library.CustomEdit.OnFocusChange mCallback114;
    private final android.view.View.OnClickListener mCallback96;
    private final android.widget.TextView.OnEditorActionListener mCallback115;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback103;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback97;

    /**
     * mapBindings walks root and fills a 28-slot array, indices 0 to 27, with views found by their
     * binding tags or through sViewsWithIds.
     */
    public DialogAddrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable fields. Slot 0 is the one setVm registers
     * and onFieldChange dispatches. Each cast must match the layout's view type at that index, or
     * construction fails with ClassCastException.
     */
    private DialogAddrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (com.fenrinia.printer.library.CustomEdit) bindings[18]
            , (com.fenrinia.printer.library.CustomEdit) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
            , (com.fenrinia.printer.library.CustomEdit) bindings[21]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (com.fenrinia.printer.library.SorterAddr) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (com.fenrinia.printer.library.CustomEdit) bindings[20]
            );
        // Clears the lookup tag on each bound view once it has been located, so later getTag calls
        // on these views no longer return binding data. Views in slots 23 to 27 were found by id
        // and are left as they are.
        this.base.setTag(null);
        this.btnedt.setTag(null);
        this.cordx.setTag(null);
        this.cordy.setTag(null);
        this.editor.setTag(null);
        this.high.setTag(null);
        this.land.setTag(null);
        // Bound views without a public field in the base class are kept here and cleared the same
        // way.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatSpinner) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.prog.setTag(null);
        this.seek.setTag(null);
        this.wide.setTag(null);
        // Records this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 7);
        // Source ids run from 1 to 25 and are unique across all listener kinds. Adding a listener
        // needs a new id and a matching case in its _internalCallback method, or its events fall
        // through and are ignored.
        mCallback112 = new com.fenrinia.printer.generated.callback.OnEditorActionListener(this, 19);
        mCallback94 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.fenrinia.printer.generated.callback.OnFocusChange(this, 15);
        mCallback113 = new com.fenrinia.printer.generated.callback.OnKeyboardHidden(this, 20);
        mCallback101 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 8);
        mCallback95 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.fenrinia.printer.generated.callback.OnEditorActionListener(this, 16);
        mCallback106 = new com.fenrinia.printer.generated.callback.OnEditorActionListener(this, 13);
        mCallback118 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 25);
        mCallback110 = new com.fenrinia.printer.generated.callback.OnKeyboardHidden(this, 17);
        mCallback107 = new com.fenrinia.printer.generated.callback.OnKeyboardHidden(this, 14);
        mCallback111 = new com.fenrinia.printer.generated.callback.OnFocusChange(this, 18);
        mCallback104 = new com.fenrinia.printer.generated.callback.OnProgressChanged(this, 11);
        mCallback116 = new com.fenrinia.printer.generated.callback.OnKeyboardHidden(this, 23);
        mCallback99 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 6);
        mCallback117 = new com.fenrinia.printer.generated.callback.OnFocusChange(this, 24);
        mCallback105 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 12);
        mCallback102 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 9);
        mCallback114 = new com.fenrinia.printer.generated.callback.OnFocusChange(this, 21);
        mCallback96 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback115 = new com.fenrinia.printer.generated.callback.OnEditorActionListener(this, 22);
        mCallback103 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 10);
        mCallback98 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback97 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-invalidation bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are applied in one pass.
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
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.AddrBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.AddrInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The cast in setVariable means a non-null object of another type fails there rather than
     * here.
     */
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.AddrBinding Vm) {
        // Registers Vm in observable slot 0 so its later property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in every value mask except act's, so a new Vm causes every property to be
            // read again and every dependent view to be rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * mAct is not registered for notifications. Its bit 0x2 is excluded by the 0x7ffd test in
     * executeBindings, so no view is rewritten, and every callback reads mAct when it fires, so a
     * new object takes effect at once.
     */
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AddrInterface Act) {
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
                return onChangeVm((com.fenrinia.printer.databind.binding.AddrBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AddrBinding Vm, int fieldId) {
        // BR._all marks bit 0x1, the same as assigning a new vm, so every property is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.land) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.tipe) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.align) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.progStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.prog) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.xstr) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.ystr) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.wstr) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.hstr) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change reported while views are being
        // written sets a fresh bit and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm is null: strings are null, numbers 0 and booleans false. So
        // a null vm shows align 0, hides mboundView5, mboundView7, mboundView8 and mboundView22,
        // and leaves the seek bar at 0.
        java.lang.String vmYstr = null;
        java.lang.String vmProgStr = null;
        com.fenrinia.printer.databind.binding.AddrBinding vm = mVm;
        java.lang.String vmWstr = null;
        int vmAlign = 0;
        boolean vmAlignInt1 = false;
        boolean vmAlignInt2 = false;
        boolean vmAlignInt0 = false;
        boolean vmAlignInt3 = false;
        boolean vmAlignInt3Not = false;
        int vmAlignInt1ColorPrimaryDarkColorMdGrey400 = 0;
        int vmAlignInt2ColorPrimaryDarkColorMdGrey400 = 0;
        int vmAlignInt0ColorPrimaryDarkColorMdGrey400 = 0;
        int vmAlignInt3ColorPrimaryDarkColorMdGrey400 = 0;
        com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
        boolean vmProgress = false;
        int vmProgressViewVISIBLEViewGONE = 0;
        java.lang.String vmHstr = null;
        boolean vmData = false;
        java.lang.String vmText = null;
        int vmTipe = 0;
        boolean vmTipeInt3 = false;
        int vmTipeInt3ViewVISIBLEViewGONE = 0;
        boolean vmTipeInt2 = false;
        boolean vmDataBooleanTrueVmTipeInt2 = false;
        boolean dataNotBooleanTrueVmTipeInt2 = false;
        int vmDataBooleanTrueVmTipeInt2ViewGONEViewVISIBLE = 0;
        int dataNotBooleanTrueVmTipeInt2ViewGONEViewVISIBLE = 0;
        int vmProg = 0;
        boolean dataNot = false;
        java.lang.String vmXstr = null;
        boolean vmLand = false;
        int vmLandInt90Int0 = 0;
        int vmLandViewVISIBLEViewGONE = 0;

        // 0x7ffd covers bit 0x1 and bits 0x4 through 0x4000, which is everything except act's 0x2.
        // A pass caused only by setAct therefore skips all vm reads.
        if ((dirtyFlags & 0x7ffdL) != 0) {


            // 0x4009 means a full pass, a new vm, or a tipe change.
            if ((dirtyFlags & 0x4009L) != 0) {

                    // read vm.tipe
                    vmTipe = ((vm != null) ? vm.getTipe() : 0);


                    // read vm.tipe == 3
                    vmTipeInt3 = (vmTipe) == (3);
                // Bits above 0x4000 live only in the local copy and record which side a condition
                // took. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x4009L) != 0) {
                    if(vmTipeInt3) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vm.tipe == 3 ? View.VISIBLE : View.GONE
                    vmTipeInt3ViewVISIBLEViewGONE = ((vmTipeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x4041 means a full pass, a new vm, or a prog change.
            if ((dirtyFlags & 0x4041L) != 0) {

                    // read vm.prog
                    vmProg = ((vm != null) ? vm.getProg() : 0);
            }
            // One read of align gives all four selection flags. For example, align 3 sets
            // vmAlignInt3 true and vmAlignInt3Not false, which tints mboundView12 dark, makes
            // mboundView16 single-line and disables prog. A value outside 0 to 3 leaves all four
            // icons grey.
            if ((dirtyFlags & 0x4011L) != 0) {

                    // read vm.align
                    vmAlign = ((vm != null) ? vm.getAlign() : 0);


                    // read vm.align == 1
                    vmAlignInt1 = (vmAlign) == (1);
                    // read vm.align == 2
                    vmAlignInt2 = (vmAlign) == (2);
                    // read vm.align == 0
                    vmAlignInt0 = (vmAlign) == (0);
                    // read vm.align != 3
                    vmAlignInt3Not = (vmAlign) != (3);
                    // read vm.align == 3
                    vmAlignInt3 = (vmAlign) == (3);
                if((dirtyFlags & 0x4011L) != 0) {
                    if(vmAlignInt1) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(vmAlignInt2) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(vmAlignInt0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x4011L) != 0) {
                    if(vmAlignInt3) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read vm.align == 1 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt1ColorPrimaryDarkColorMdGrey400 = getColorFromResource(mboundView10, ((vmAlignInt1) ? (R.color.colorPrimaryDark) : (R.color.md_grey_400)));
                    // read vm.align == 2 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt2ColorPrimaryDarkColorMdGrey400 = ((vmAlignInt2) ? (getColorFromResource(mboundView11, R.color.colorPrimaryDark)) : (getColorFromResource(mboundView11, R.color.md_grey_400)));
                    // read vm.align == 0 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt0ColorPrimaryDarkColorMdGrey400 = ((vmAlignInt0) ? (getColorFromResource(mboundView9, R.color.colorPrimaryDark)) : (getColorFromResource(mboundView9, R.color.md_grey_400)));
                    // read vm.align == 3 ? @color/colorPrimaryDark : @color/md_grey_400
                    vmAlignInt3ColorPrimaryDarkColorMdGrey400 = ((vmAlignInt3) ? (getColorFromResource(mboundView12, R.color.colorPrimaryDark)) : (getColorFromResource(mboundView12, R.color.md_grey_400)));
            }

            // Each string property has its own mask. A ystr change, 0x400, leaves the other text
            // views untouched.
            if ((dirtyFlags & 0x4401L) != 0) {

                    // read vm.ystr
                    vmYstr = ((vm != null) ? vm.getYstr() : null);
            }
            // 0x4021 means a full pass, a new vm, or a progStr change.
            if ((dirtyFlags & 0x4021L) != 0) {

                    // read vm.progStr
                    vmProgStr = ((vm != null) ? vm.getProgStr() : null);
            }

            // 0x4089 includes the tipe bit as well as the data bit, because the visibility of
            // mboundView16 and mboundView17 depends on both values.
            if ((dirtyFlags & 0x4089L) != 0) {

                    // read vm.data
                    vmData = ((vm != null) ? vm.isData() : false);
                // Exactly one of 0x400000000 (data true) or 0x200000000 (data false) is set here.
                if((dirtyFlags & 0x4089L) != 0) {
                    if(vmData) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read !vm.data
                    dataNot = !vmData;
                // With the bit just set, data false gives 0x200000000 and 0x4000000000, and data
                // true gives 0x400000000 and 0x2000000000. Either way the 0x2200000000 test below
                // passes, so tipe is always available for the visibility formulas.
                if((dirtyFlags & 0x4089L) != 0) {
                    if(dataNot) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }

            // One land read gives three results: editor rotation of 90 or 0, the land checkbox
            // state, and the visibility of mboundView5.
            if ((dirtyFlags & 0x4005L) != 0) {

                    // read vm.land
                    vmLand = ((vm != null) ? vm.isLand() : false);
                if((dirtyFlags & 0x4005L) != 0) {
                    if(vmLand) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read vm.land ? 90 : 0
                    vmLandInt90Int0 = ((vmLand) ? (90) : (0));
                    // read vm.land ? View.VISIBLE : View.GONE
                    vmLandViewVISIBLEViewGONE = ((vmLand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x4801 means a full pass, a new vm, or a wstr change.
            if ((dirtyFlags & 0x4801L) != 0) {

                    // read vm.wstr
                    vmWstr = ((vm != null) ? vm.getWstr() : null);
            }
            // 0x5001 means a full pass, a new vm, or an hstr change.
            if ((dirtyFlags & 0x5001L) != 0) {

                    // read vm.hstr
                    vmHstr = ((vm != null) ? vm.getHstr() : null);
            }

            // 0x6001 means a full pass, a new vm, or a progress change.
            if ((dirtyFlags & 0x6001L) != 0) {

                    // read vm.progress
                    vmProgress = ((vm != null) ? vm.isProgress() : false);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(vmProgress) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read vm.progress ? View.VISIBLE : View.GONE
                    vmProgressViewVISIBLEViewGONE = ((vmProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x4101 means a full pass, a new vm, or a text change.
            if ((dirtyFlags & 0x4101L) != 0) {

                    // read vm.text
                    vmText = ((vm != null) ? vm.getText() : null);
            }
            // 0x4201 means a full pass, a new vm, or an xstr change.
            if ((dirtyFlags & 0x4201L) != 0) {

                    // read vm.xstr
                    vmXstr = ((vm != null) ? vm.getXstr() : null);
            }
        }
        // Msg.PRN_SIZE is a static value with no change notification, so it is read only on a full
        // pass. A later change to it shows only after invalidateAll.
        java.lang.String msgPRNSIZE = null;
        if ((dirtyFlags & 0x4000L) != 0) {

                // read Msg.PRN_SIZE
                msgPRNSIZE = Msg.PRN_SIZE;
        }
        // Reads tipe again for the data formulas. When only data changed (bit 0x80), the 0x4009
        // block did not run and vmTipe would still hold its default of 0.
        if ((dirtyFlags & 0x2200000000L) != 0) {

                // read vm.tipe
                if (vm != null) {
                    // When vm is null, vmTipe keeps the 0 it already holds, so tipe == 2 is false.
                    vmTipe = vm.getTipe();
                }
                // read vm.tipe == 2
                vmTipeInt2 = (vmTipe) == (2);
        }

        // For example, data true with tipe 0 hides mboundView16 and shows mboundView17. Data false
        // with tipe 0 does the reverse. Tipe 2 hides both whatever data is.
        if ((dirtyFlags & 0x4089L) != 0) {

                // read vm.data ? true : vm.tipe == 2
                vmDataBooleanTrueVmTipeInt2 = ((vmData) ? (true) : (vmTipeInt2));
                // read !vm.data ? true : vm.tipe == 2
                dataNotBooleanTrueVmTipeInt2 = ((dataNot) ? (true) : (vmTipeInt2));
            if((dirtyFlags & 0x4089L) != 0) {
                if(vmDataBooleanTrueVmTipeInt2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x4089L) != 0) {
                if(dataNotBooleanTrueVmTipeInt2) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (vm.data ? true : vm.tipe == 2) ? View.GONE : View.VISIBLE
                vmDataBooleanTrueVmTipeInt2ViewGONEViewVISIBLE = ((vmDataBooleanTrueVmTipeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (!vm.data ? true : vm.tipe == 2) ? View.GONE : View.VISIBLE
                dataNotBooleanTrueVmTipeInt2ViewGONEViewVISIBLE = ((dataNotBooleanTrueVmTipeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners and the PRN_SIZE text are set only on a full pass. The callback objects never
        // change, so later passes skip this block.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Click ids: 1 land, 2 btnedt, 3 mboundView3, 4 mboundView5, 5 mboundView6, 6 to 9 the
            // four align icons, 25 mboundView22.
            this.btnedt.setOnClickListener(mCallback95);
            // Each of cordx, cordy, wide and high gets three listeners, for editor action,
            // keyboard hidden and focus change. Their ids are 13 to 15, 16 to 18, 19 to 21 and 22
            // to 24 in that order.
            this.cordx.setOnEditorActionListener(mCallback106);
            this.cordx.setOnKeyboardHidden(mCallback107);
            this.cordx.setOnFocusChange(mCallback108);
            this.cordy.setOnEditorActionListener(mCallback109);
            this.cordy.setOnKeyboardHidden(mCallback110);
            this.cordy.setOnFocusChange(mCallback111);
            this.high.setOnEditorActionListener(mCallback115);
            this.high.setOnKeyboardHidden(mCallback116);
            this.high.setOnFocusChange(mCallback117);
            this.land.setOnClickListener(mCallback94);
            this.mboundView10.setOnClickListener(mCallback100);
            this.mboundView11.setOnClickListener(mCallback101);
            this.mboundView12.setOnClickListener(mCallback102);
            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView13, msgPRNSIZE);
            // Only the on-change hook is set. Every edit in mboundView16 goes to id 12, which
            // calls act.setText with the new text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback105, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView22.setOnClickListener(mCallback118);
            this.mboundView3.setOnClickListener(mCallback96);
            this.mboundView5.setOnClickListener(mCallback97);
            this.mboundView6.setOnClickListener(mCallback98);
            this.mboundView9.setOnClickListener(mCallback99);
            // Edits in prog go to id 10 and act.setSize.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback103, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            // Only the progress hook is set, with id 11, so each progress change calls vm.setProg.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seek, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)mCallback104, (androidx.databinding.InverseBindingListener)null);
            this.wide.setOnEditorActionListener(mCallback112);
            this.wide.setOnKeyboardHidden(mCallback113);
            this.wide.setOnFocusChange(mCallback114);
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a rebind
        // does not reset the cursor in a field being edited.
        if ((dirtyFlags & 0x4201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cordx, vmXstr);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cordy, vmYstr);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // setRotation exists from API 11. Below that the editor is not rotated, though the
            // checkbox and mboundView5 still follow land.
            if (getBuildSdkInt() >= 11) {
                this.editor.setRotation(vmLandInt90Int0);
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.land, vmLand);
            this.mboundView5.setVisibility(vmLandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.high, vmHstr);
        }
        // The colors are resolved before the SDK check, but image tint lists exist only from API
        // 21. On older devices the icons keep their layout tint.
        if ((dirtyFlags & 0x4011L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.mboundView10.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt1ColorPrimaryDarkColorMdGrey400));
                this.mboundView11.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt2ColorPrimaryDarkColorMdGrey400));
                this.mboundView12.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt3ColorPrimaryDarkColorMdGrey400));
                this.mboundView9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmAlignInt0ColorPrimaryDarkColorMdGrey400));
            }
            this.mboundView16.setSingleLine(vmAlignInt3);
            // Leaves prog enabled for align 0, 1 and 2 and disables it only for align 3.
            this.prog.setEnabled(vmAlignInt3Not);
        }
        if ((dirtyFlags & 0x4089L) != 0) {

            this.mboundView16.setVisibility(vmDataBooleanTrueVmTipeInt2ViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(dataNotBooleanTrueVmTipeInt2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmText);
        }
        // mboundView22 shows while progress is true. Clicking it sets progress to true again, and
        // the code here never sets it to false.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.mboundView22.setVisibility(vmProgressViewVISIBLEViewGONE);
        }
        // Both layouts share one value, so tipe 3 shows them together and any other tipe hides
        // both.
        if ((dirtyFlags & 0x4009L) != 0) {

            this.mboundView7.setVisibility(vmTipeInt3ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(vmTipeInt3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prog, vmProgStr);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // The listener attached above fires when this call changes the position, so a new prog
            // value is also passed back to vm.setProg.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seek, vmProg);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wide, vmWstr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from the land checkbox, and the clicked view is passed on to flip.
            case 1: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.flip()
                if (actJavaLangObjectNull) {
                    act.flip(callbackArg_0);
                }
                break;
            }
            // Ids 6 to 9 come from mboundView9, 10, 11 and 12 and pass align values 0, 1, 2 and 3.
            // act.setAlign itself does not update the tints; they change only when the AddrBinding
            // reports align.
            case 7: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setAlign(1)
                if (actJavaLangObjectNull) {
                    act.setAlign(1);
                }
                break;
            }
            // Id 2 comes from btnedt.
            case 2: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.edit()
                if (actJavaLangObjectNull) {
                    act.edit();
                }
                break;
            }
            case 8: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setAlign(2)
                if (actJavaLangObjectNull) {
                    act.setAlign(2);
                }
                break;
            }
            case 6: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setAlign(0)
                if (actJavaLangObjectNull) {
                    act.setAlign(0);
                }
                break;
            }
            case 9: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setAlign(3)
                if (actJavaLangObjectNull) {
                    act.setAlign(3);
                }
                break;
            }
            // Id 5 comes from mboundView6.
            case 5: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.hide()
                if (actJavaLangObjectNull) {
                    act.hide();
                }
                break;
            }
            // Id 4 comes from mboundView5, which is only visible while land is true.
            case 4: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.rotate()
                if (actJavaLangObjectNull) {
                    act.rotate();
                }
                break;
            }
            // Id 3 comes from mboundView3.
            case 3: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.prin()
                if (actJavaLangObjectNull) {
                    act.prin();
                }
                break;
            }
            // Id 25 comes from mboundView22. It is the only click routed to the AddrBinding
            // instead of act.
            case 25: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.fenrinia.printer.databind.binding.AddrBinding vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.setProgress(true)
                if (vmJavaLangObjectNull) {
                    vm.setProgress(true);
                }
                break;
            }
        }
    }
    /**
     * Ids 13, 16, 19 and 22 come from cordx, cordy, wide and high. The result says whether the
     * action was consumed, so a null act or an unknown id returns false and the default editor
     * action proceeds.
     */
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        switch(sourceId) {
            case 19: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(textView, actionId)
                return actJavaLangObjectNull && act.setValue(callbackArg_0, callbackArg_1);
            }
            case 16: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(textView, actionId)
                return actJavaLangObjectNull && act.setValue(callbackArg_0, callbackArg_1);
            }
            case 13: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(textView, actionId)
                return actJavaLangObjectNull && act.setValue(callbackArg_0, callbackArg_1);
            }
            case 22: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(textView, actionId)
                return actJavaLangObjectNull && act.setValue(callbackArg_0, callbackArg_1);
            }
        }
        return false;
    }
    /**
     * Ids 15, 18, 21 and 24 come from cordx, cordy, wide and high. They use the setValue overload
     * that takes the focus flag.
     */
    public final void _internalCallbackOnFocusChange1(int sourceId , android.widget.TextView callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 15: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText, hasFocus)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 18: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText, hasFocus)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 24: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText, hasFocus)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 21: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText, hasFocus)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * Ids 14, 17, 20 and 23 come from cordx, cordy, wide and high. They use the one-argument
     * setValue.
     */
    public final void _internalCallbackOnKeyboardHidden(int sourceId , android.widget.TextView callbackArg_0) {
        switch(sourceId) {
            case 20: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0);
                }
                break;
            }
            case 17: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0);
                }
                break;
            }
            case 14: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0);
                }
                break;
            }
            case 23: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setValue(editText)
                if (actJavaLangObjectNull) {
                    act.setValue(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Neither sourceId nor fromUser is checked, so user drags and positions written by
     * executeBindings both reach vm.setProg.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int progress, boolean fromUser) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fenrinia.printer.databind.binding.AddrBinding vm = mVm;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // vm.setProg(progress)
        if (vmJavaLangObjectNull) {
            vm.setProg(progress);
        }
    }
    /**
     * Id 10 comes from prog and goes to setSize. Id 12 comes from mboundView16 and goes to
     * setText. Only the new text is passed on; the three position counts are dropped.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        switch(sourceId) {
            case 10: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setSize(s)
                if (actJavaLangObjectNull) {
                    act.setSize(callbackArg_0);
                }
                break;
            }
            case 12: {
                // act != null
                boolean actJavaLangObjectNull = false;
                // act
                com.fenrinia.printer.databind.iface.AddrInterface act = mAct;
                // act != null
                actJavaLangObjectNull = (act) != (null);
                // act.setText(s)
                if (actJavaLangObjectNull) {
                    act.setText(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
