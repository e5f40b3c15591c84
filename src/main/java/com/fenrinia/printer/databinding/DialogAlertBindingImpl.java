/*
 * Connects an AlertBinding text model and an AlertInterface click receiver to the six views of the
 * alert dialog. Setters and change notices only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the lock and applies only the parts whose
 * bits are set. Texts and visibilities follow the vm or full-rebind bits, and the three click
 * listeners are attached only on a full rebind, which the constructor triggers. Each click is
 * routed by its id to cancelClick, noClick or yesClick on the receiver that is current at click
 * time.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;

/**
 * Binds the alert dialog: title, message and the cancel, no and yes buttons, each button
 * shown only when it has a text. Dirty bits: 0x1 vm, 0x2 act, 0x4 full rebind.
 */
public class DialogAlertBindingImpl extends DialogAlertBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no includes and no view is looked up by id, so every view is
     * reached through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indexes 1 to 5 follow the order in bindings: title, message, then the cancel, no and yes
     * buttons, as executeBindings and the listener setup use them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries its own id (1 cancel, 2 no, 3 yes) back to _internalCallbackOnClick,
     * so that one method serves all three buttons.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x4; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DialogAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of views to collect: the root plus the five TextViews, each placed in
        // bindings at its tag index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches vm for change notices.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag once the view has been collected.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links root to this binding, so a later lookup of the binding from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        // Must follow the listener setup: the full-rebind bit makes the first executeBindings fill
        // the texts and attach the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // value of the wrong type makes the cast throw.
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.AlertBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.AlertInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.AlertBinding Vm) {
        // Registers vm in slot 0 so its change notices reach onFieldChange; passing a new vm moves
        // the registration to it.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.AlertInterface Act) {
        // act is not registered for changes and is read at click time, so the 0x2 bit selects no
        // view update in executeBindings.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the vm, is observed; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.AlertBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.AlertBinding Vm, int fieldId) {
        // Only a whole-object notice (BR._all) marks vm dirty; a notice about a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.databind.binding.AlertBinding vm = mVm;
        java.lang.String vmHead = null;
        java.lang.String vmCont = null;
        java.lang.String vmCanc = null;
        java.lang.String vmNo = null;
        java.lang.String vmYes = null;
        int vmContEmptyViewGONEViewVISIBLE = 0;
        int vmCancJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vmNoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int vmYesJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // 0x5 means vm changed or a full rebind. Example: after only setAct the flags are 0x2, so
        // both this block and the write block are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With vm null every text stays null: title and message are empty and all three
                // buttons are hidden.
                if (vm != null) {
                    // read vm.head
                    vmHead = vm.getHead();
                    // read vm.cont
                    vmCont = vm.getCont();
                    // read vm.canc
                    vmCanc = vm.getCanc();
                    // read vm.no
                    vmNo = vm.getNo();
                    // read vm.yes
                    vmYes = vm.getYes();
                }

                // A missing or empty message hides its line; a null button text hides the button.
                // read vm.cont == null || vm.cont.isEmpty() ? View.GONE : View.VISIBLE
                vmContEmptyViewGONEViewVISIBLE = ((vmCont == null || vmCont.isEmpty()) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.canc == null ? View.GONE : View.VISIBLE
                vmCancJavaLangObjectNullViewGONEViewVISIBLE = ((vmCanc == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.no == null ? View.GONE : View.VISIBLE
                vmNoJavaLangObjectNullViewGONEViewVISIBLE = ((vmNo == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.yes == null ? View.GONE : View.VISIBLE
                vmYesJavaLangObjectNullViewGONEViewVISIBLE = ((vmYes == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same mask as the read block, so values are written only after they were just computed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCont);
            this.mboundView2.setVisibility(vmContEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCanc);
            this.mboundView3.setVisibility(vmCancJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNo);
            this.mboundView4.setVisibility(vmNoJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmYes);
            this.mboundView5.setVisibility(vmYesJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // The listener objects never change, so they are attached only on a full rebind; the
        // receiver is looked up again on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.AlertInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                // mAct is read into a local once, so a concurrent setAct cannot change it between
                // the null check and the call.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.cancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.AlertInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                // Same pattern as case 1, but it calls noClick.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.noClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.AlertInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                // Same pattern as case 1, but it calls yesClick.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.yesClick();
                }
                break;
            }
        }
    }
}
