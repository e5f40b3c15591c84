/*
 * Concrete binding for the crop screen. Setters store a variable, set its dirty bit under the
 * object lock and request a rebind; executeBindings later applies only what those bits require.
 * Each of the four buttons gets a generated listener carrying a small id. Taps come back to
 * _internalCallbackOnClick, which reads the current act at that moment.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

/**
 * Binds the crop screen's button bar: rotate left and right, cancel and confirm go to act
 * (callback ids 1 to 4), and text switches the confirm label between OCR and crop. Dirty bits:
 * 0x1 act, 0x2 text, 0x4 full rebind.
 */
public class ActivityPictBindingImpl extends ActivityPictBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgFrame and btns are only looked up by id and take the last slots, 5 and 6, after the
        // root and the four bound text views.
        sViewsWithIds.put(R.id.imgFrame, 5);
        sViewsWithIds.put(R.id.btns, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with all bits set, so the binding counts as pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityPictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes everything: after invalidateAll the flags are
                // 0x4, and 0x4 & 0x6 is nonzero, so the confirm label is computed along with the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Dispatch by BR id; an unknown id leaves everything unchanged and returns false.
        if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.PictInterface) variable);
        }
        else if (BR.text == variableId) {
            // A value that is not a Boolean makes this cast throw ClassCastException.
            setText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.PictInterface Act) {
        this.mAct = Act;
        synchronized(this) {
            // No view depends on act in executeBindings, so this bit changes nothing on screen;
            // taps read mAct when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.act);
        // requestRebind schedules executeBindings for a later frame instead of running it here, so
        // several setter calls are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.Boolean Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the confirm label is recomputed on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        java.lang.Boolean text = mText;
        // androidx.databinding.ViewDataBinding.safeUnbox(text)
        boolean androidxDatabindingViewDataBindingSafeUnboxText = false;
        // text ? Msg.PRN_BTN_OCR : Msg.PRN_BTN_CROP
        java.lang.String textMsgPRNBTNOCRMsgPRNBTNCROP = null;

        // Worked values: text null or FALSE unboxes to false and gives PRN_BTN_CROP; text TRUE
        // gives PRN_BTN_OCR.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(text)
                androidxDatabindingViewDataBindingSafeUnboxText = androidx.databinding.ViewDataBinding.safeUnbox(text);
                // read text ? Msg.PRN_BTN_OCR : Msg.PRN_BTN_CROP
                textMsgPRNBTNOCRMsgPRNBTNCROP = ((androidxDatabindingViewDataBindingSafeUnboxText) ? (com.fenrinia.printer.Msg.PRN_BTN_OCR) : (com.fenrinia.printer.Msg.PRN_BTN_CROP));
        }
        // The listeners and the cancel label depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // The cancel button's label comes from a constant, applied through the project's
            // setText adapter.
            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView3, com.fenrinia.printer.Msg.PRN_LBL_CANCEL);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the computation above, so the string set here is always the one
        // just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.mboundView4, textMsgPRNBTNOCRMsgPRNBTNCROP);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 passes false and id 2 passes true to rotate; 3 and 4 reach noClick and yesClick,
        // and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PictInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                // If act is null, as before setAct or after it is cleared, the tap does nothing.
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.rotate(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PictInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.rotate(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PictInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.noClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PictInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {
                    act.yesClick();
                }
                break;
            }
        }
    }
}
