/*
 * Data-binding glue for the rich-text fragment layout, linking a RichBinding view model (vm) and a
 * RichInterface handler (act) to the inflated views. The constructor finds the views with
 * mapBindings and builds one callback object per interactive view, each with a fixed source id.
 * Setters and vm change notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings then pushes only the affected values into the views. User input goes back
 * through the callback objects into the _internalCallback* methods, which forward it to act, or to
 * vm for the seek bar.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

/**
 * The three listener interfaces let the generated callback objects call back into this binding
 * with their source id, so one instance serves every clickable view, the seek bar and the text
 * watcher.
 */
public class FragmentRichBindingImpl extends FragmentRichBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener, com.fenrinia.printer.generated.callback.OnTextChanged.Listener, com.fenrinia.printer.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two layout ids to slots 22 and 23 of the 24-slot bindings array so mapBindings stores
     * those views there; every other slot is found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtBoard, 22);
        sViewsWithIds.put(R.id.edtText, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSeekBar mboundView3;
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
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Each callback's numeric suffix differs from the source id it is built with; the id, not the
     * field name, selects the switch branch in the callbacks below.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback72;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback62;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback66;
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback63;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback71;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The slot count 24 covers indexes 0 to 21 for tagged views and 22 and 23 for the views with
     * ids registered in the static block.
     */
    public FragmentRichBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRichBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only vm, at slot 0, is ever registered
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.fenrinia.printer.richeditor.RichEditor) bindings[23]
            , (android.widget.EditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, once the reference is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatSeekBar) bindings[3];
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
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.prog.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 8);
        mCallback67 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 6);
        mCallback79 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 18);
        mCallback65 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback77 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 16);
        mCallback74 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 13);
        mCallback64 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 11);
        mCallback62 = new com.fenrinia.printer.generated.callback.OnTextChanged(this, 1);
        mCallback70 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 9);
        mCallback80 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 19);
        mCallback78 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 17);
        mCallback68 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 7);
        mCallback76 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 15);
        mCallback66 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.fenrinia.printer.generated.callback.OnProgressChanged(this, 2);
        mCallback75 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 14);
        mCallback73 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 12);
        mCallback81 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 20);
        mCallback71 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 10);
        // Sets the full-rebind bit so the first executeBindings attaches every listener and writes
        // the initial text and progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings (0x1d, 0x15, 0x19 and 0x10), so any earlier bits are already
                // covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; only vm and act are accepted.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.RichBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.RichInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the observed vm, with bit 0x1 marking it changed.
     */
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.RichBinding Vm) {
        // Moves the change listener from the old vm to the new one at local field 0, so
        // notifications from the new object arrive in onFieldChange case 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Not registered for changes, unlike vm: act is only read when a callback fires, so its 0x2
     * bit matches no mask in executeBindings and causes no view update.
     */
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.RichInterface Act) {
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (vm) exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.RichBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a vm property notification into a dirty bit. BR._all becomes 0x1 (re-read
     * everything from vm), progStr becomes 0x4 and prog becomes 0x8. The return value tells the
     * base class whether a rebind is needed, so unknown property ids do not cause one.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.RichBinding Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.prog) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being updated sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmProgStr = null;
        com.fenrinia.printer.databind.binding.RichBinding vm = mVm;
        // Defaults used when vm is null: the seek bar is set to 0 and the text to null.
        int vmProg = 0;
        java.lang.String msgPRNSIZE = null;
        com.fenrinia.printer.databind.iface.RichInterface act = mAct;

        // 0x1d groups every bit that needs a read from vm (0x1, 0x4, 0x8 and 0x10); a change to
        // act alone (0x2) skips it.
        if ((dirtyFlags & 0x1dL) != 0) {


            // progStr is re-read for a new vm, a progStr notification or a full rebind; for
            // example, flags 0x4 pass this test but fail the 0x19 test below, so only the text is
            // updated.
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (vm != null) {
                        // read vm.progStr
                        vmProgStr = vm.getProgStr();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (vm != null) {
                        // read vm.prog
                        vmProg = vm.getProg();
                    }
            }
        }
        // Bit 0x10 is set only by invalidateAll, so the label text and all listeners are attached
        // on the first bind and again after each invalidateAll, not on ordinary property changes.
        if ((dirtyFlags & 0x10L) != 0) {

                // read com.fenrinia.printer.Msg.PRN_SIZE
                msgPRNSIZE = com.fenrinia.printer.Msg.PRN_SIZE;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView1, msgPRNSIZE);
            this.mboundView10.setOnClickListener(mCallback70);
            this.mboundView11.setOnClickListener(mCallback71);
            this.mboundView12.setOnClickListener(mCallback72);
            this.mboundView13.setOnClickListener(mCallback73);
            this.mboundView14.setOnClickListener(mCallback74);
            this.mboundView15.setOnClickListener(mCallback75);
            this.mboundView16.setOnClickListener(mCallback76);
            this.mboundView17.setOnClickListener(mCallback77);
            this.mboundView18.setOnClickListener(mCallback78);
            this.mboundView19.setOnClickListener(mCallback79);
            this.mboundView20.setOnClickListener(mCallback80);
            this.mboundView21.setOnClickListener(mCallback81);
            // Only the progress-changed listener is installed; start and stop tracking and the
            // inverse-binding listener are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.mboundView3, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback63, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback64);
            this.mboundView5.setOnClickListener(mCallback65);
            this.mboundView6.setOnClickListener(mCallback66);
            this.mboundView7.setOnClickListener(mCallback67);
            this.mboundView8.setOnClickListener(mCallback68);
            this.mboundView9.setOnClickListener(mCallback69);
            // Only onTextChanged is watched on prog; the before and after hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.prog, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, mCallback62, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Setting the progress here can make the SeekBar report a progress change, which runs
            // source id 2 and passes the same value back to vm.setProg.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView3, vmProg);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prog, vmProgStr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 3: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.print();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.paste();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.del();
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.bold();
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.italic();
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.line();
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.check();
            }
            break;
        }
        case 10: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.superscript();
            }
            break;
        }
        case 11: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.subscript();
            }
            break;
        }
        case 12: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.left();
            }
            break;
        }
        case 13: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.center();
            }
            break;
        }
        case 14: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.indent();
            }
            break;
        }
        case 15: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.outdent();
            }
            break;
        }
        case 16: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.rite();
            }
            break;
        }
        case 17: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.justify();
            }
            break;
        }
        case 18: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.strikethrough();
            }
            break;
        }
        case 19: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.number();
            }
            break;
        }
        case 20: {
            // localize variables for thread safety
            com.fenrinia.printer.databind.iface.RichInterface act = mAct;
            // act != null
            boolean actJavaLangObjectNull = false;


            actJavaLangObjectNull = (act != null);
            if (actJavaLangObjectNull) {


                act.bullet();
            }
            break;
        }
        // Any id without a case, including 1 and 2, which belong to the other callback types, does
        // nothing.
        default:
            break;
        }
    }
    /**
     * Source id 1: passes only the new text of prog to act.progChange. The other three arguments
     * (start, before and count from the text watcher) are ignored, and nothing happens while act
     * is null.
     */
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.fenrinia.printer.databind.iface.RichInterface act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;




        actJavaLangObjectNull = (act != null);
        if (actJavaLangObjectNull) {




            act.progChange(callbackArg_0);
        }
    }
    /**
     * Source id 2: copies the seek bar's progress into vm.setProg whether or not the user caused
     * the change, since the fromUser argument is ignored. If vm then notifies BR.prog, onChangeVm
     * sets 0x8 and the seek bar is set again on the next bind.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        com.fenrinia.printer.databind.binding.RichBinding vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;




        vmJavaLangObjectNull = (vm != null);
        if (vmJavaLangObjectNull) {




            vm.setProg(callbackArg_1);
        }
    }
}
