/*
 * Keeps the web pager's views in step with a WebBinding view model and forwards the views' events
 * to it and to a WebInterface handler. Setters and property-change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes those bits, reads only the vm
 * properties whose bits are set and applies them to the views. A property can set more than one
 * view; for example, crop sets five visibilities and also feeds the seek bar's visibility. Clicks,
 * text edits and seek-bar moves reach the three _internalCallback methods, which pick their target
 * by the callback's source id.
 */
package com.fenrinia.printer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.adapter.AdapterBind;
import com.fenrinia.printer.databind.binding.WebBinding;
import com.fenrinia.printer.databind.iface.WebInterface;
import com.fenrinia.printer.generated.callback.OnClickListener;
import com.fenrinia.printer.generated.callback.OnProgressChanged;
import com.fenrinia.printer.generated.callback.OnTextChanged;

/**
 * Implements all three listener interfaces so that each callback object made in the constructor
 * can call back into this instance with its own source id.
 */
public class PagerWebBindingImpl extends PagerWebBinding implements OnClickListener.Listener, OnTextChanged.Listener, OnProgressChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // webFrame has an id but no bound expression, so it gets slot 21 only to be found and
        // passed to the superclass.
        sViewsWithIds.put(R.id.webFrame, 21);
    }
    /**
     * Bit map: 0x1 vm object, 0x2 act, 0x4 crop, 0x8 url, 0x10 progress, 0x20 hasUrl, 0x40 wide,
     * 0x80 fill, 0x100 full rebind; higher bits record which branch of a condition was taken.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final ProgressBar mboundView20;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mboundView12androidClick;
    @NonNull
    private final android.view.View.OnClickListener mboundView9androidClick;
    @NonNull
    private final TextViewBindingAdapter.OnTextChanged mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mboundView15androidClick;
    @NonNull
    private final android.view.View.OnClickListener mboundView3androidClick;
    @NonNull
    private final android.view.View.OnClickListener mboundView17androidClick;
    @NonNull
    private final SeekBarBindingAdapter.OnProgressChanged mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mboundView7androidClick;

    public PagerWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 21 of the bindings array hold the views from the root layout, and the private
        // constructor reads them by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PagerWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only vm is observed, under local id 0.
        super(bindingComponent, root, 1
            , (com.theartofdev.edmodo.cropper.CropImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views, so the views can use
        // setTag themselves.
        this.cropImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ProgressBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBar.setTag(null);
        this.txtWeb.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        // listeners
        mboundView12androidClick = new OnClickListener(this, 6);
        mboundView9androidClick = new OnClickListener(this, 5);
        mCallback1 = new OnTextChanged(this, 1);
        mboundView15androidClick = new OnClickListener(this, 7);
        mboundView3androidClick = new OnClickListener(this, 2);
        mboundView17androidClick = new OnClickListener(this, 8);
        mCallback2 = new OnProgressChanged(this, 3);
        mboundView7androidClick = new OnClickListener(this, 4);
        // Makes sure the first executeBindings pass sets every view and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x100 is part of every mask tested in
                // executeBindings, so the next pass redoes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the act bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so a caller can tell
        // that the value was ignored.
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.WebBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.WebInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.WebBinding Vm) {
        // Observes the new view model under local id 0, which is how its property changes reach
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
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.WebInterface Act) {
        // act is not observed, and its bit 0x2 appears in no mask in executeBindings; the click
        // cases read mAct only when a click happens, so a new handler takes effect without a
        // rebind.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.WebBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.WebBinding Vm, int fieldId) {
        // BR._all means every property may have changed, so it marks the vm bit, which each
        // property mask includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.crop) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hasUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.wide) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.fill) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means that a change made during this pass
        // sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrinia.printer.databind.binding.WebBinding vm = mVm;
        boolean vmCrop = false;
        boolean vmProgress = false;
        boolean vmHasUrl = false;
        boolean vmFill = false;
        int vmWide = 0;
        String vmUrl = null;
        int vmCropGone = 0;
        int vmCropVisible = 0;
        int vmProgressVisible = 0;
        int vmProgressGone = 0;
        int seekBarVisibility = 0;
        Drawable vmHasUrlGoDrawable = null;
        Drawable vmFillClearDrawable = null;
        Drawable vmFillCropDrawable = null;
        Drawable vmFillPrintDrawable = null;
        int vmFillDeleteColor = 0;
        int vmFillCropColor = 0;
        int vmFillPrintColor = 0;
        String deleteText = null;
        String cancelText = null;
        String pasteText = null;
        String cropText = null;
        String printText = null;

        // 0x1fd is every bit except act, so a pass caused only by setAct skips all view-model
        // reads.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // 0x105 is vm, crop or full rebind. For example, crop true gives vmCropGone GONE and
            // vmCropVisible VISIBLE.
            if ((dirtyFlags & 0x105L) != 0) {
                if (vm != null) {
                    // read vm.crop
                    vmCrop = vm.isCrop();
                }
                if(vmCrop) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                // read vm.crop ? View.GONE : View.VISIBLE
                vmCropGone = vmCrop ? View.GONE : View.VISIBLE;
                // read vm.crop ? View.VISIBLE : View.GONE
                vmCropVisible = vmCrop ? View.VISIBLE : View.GONE;
            }
            // A null vm leaves vmWide at 0, and the widths and seek-bar progress below are then
            // set from that 0.
            if ((dirtyFlags & 0x141L) != 0) {
                if (vm != null) {
                    // read vm.wide
                    vmWide = vm.getWide();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.getUrl();
                }
            }
            // hasUrl only chooses between the enabled and disabled drawables for the go button in
            // mboundView3.
            if ((dirtyFlags & 0x121L) != 0) {
                if (vm != null) {
                    // read vm.hasUrl
                    vmHasUrl = vm.isHasUrl();
                }
                if(vmHasUrl) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                // read vm.hasUrl ? R.drawable.btngo : R.drawable.btngodis
                vmHasUrlGoDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), vmHasUrl ? R.drawable.btngo : R.drawable.btngodis);
            }
            // 0x115 adds the crop bit to the progress mask because progress also decides the seek
            // bar's visibility, which depends on crop as well.
            if ((dirtyFlags & 0x115L) != 0) {
                if (vm != null) {
                    // read vm.progress
                    vmProgress = vm.isProgress();
                }
                if(vmProgress) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // The crop bit is left out here because the progress bar and the go button's
                // visibility depend on progress alone.
                if((dirtyFlags & 0x111L) != 0) {
                    if(vmProgress) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    // read vm.progress ? View.VISIBLE : View.GONE
                    vmProgressVisible = vmProgress ? View.VISIBLE : View.GONE;
                    // read vm.progress ? View.GONE : View.VISIBLE
                    vmProgressGone = vmProgress ? View.GONE : View.VISIBLE;
                }
            }
            // fill switches the clear, crop and print buttons between their enabled drawables with
            // colorPrimaryDark text and their disabled drawables with darker_gray text.
            if ((dirtyFlags & 0x181L) != 0) {
                if (vm != null) {
                    // read vm.fill
                    vmFill = vm.isFill();
                }
                if(vmFill) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                // read vm.fill ? colorPrimaryDark : darker_gray
                vmFillDeleteColor = vmFill ? getColorFromResource(mboundView11, R.color.colorPrimaryDark) : getColorFromResource(mboundView11, android.R.color.darker_gray);
                // read vm.fill ? R.drawable.btncrp : R.drawable.btncrpdis
                vmFillCropDrawable = AppCompatResources.getDrawable(mboundView13.getContext(), vmFill ? R.drawable.btncrp : R.drawable.btncrpdis);
                // read vm.fill ? colorPrimaryDark : darker_gray
                vmFillPrintColor = vmFill ? getColorFromResource(mboundView19, R.color.colorPrimaryDark) : getColorFromResource(mboundView19, android.R.color.darker_gray);
                // read vm.fill ? R.drawable.btnclr : R.drawable.btnclrdis
                vmFillClearDrawable = AppCompatResources.getDrawable(mboundView10.getContext(), vmFill ? R.drawable.btnclr : R.drawable.btnclrdis);
                // read vm.fill ? colorPrimaryDark : darker_gray
                vmFillCropColor = vmFill ? getColorFromResource(mboundView14, R.color.colorPrimaryDark) : getColorFromResource(mboundView14, android.R.color.darker_gray);
                // read vm.fill ? R.drawable.btnprn : R.drawable.btnprndis
                vmFillPrintDrawable = vmFill ? AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.btnprn) : AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.btnprndis);
            }
        }
        // The button labels come from Msg constants and never change, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
                deleteText = Msg.PRN_BTN_DELE;
                cancelText = Msg.PRN_BTN_CANC;
                pasteText = Msg.PRN_BTN_PASTE;
                cropText = Msg.PRN_BTN_CROP;
                printText = Msg.PRN_BTN_PRIN;
        }

        // 0x20000 is set when progress was read as false, and the seek bar then depends on crop.
        // If only progress changed (dirty 0x10), the 0x105 block was skipped and vmCrop was never
        // read, so it is read here.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (vm != null) {
                    // read vm.crop
                    vmCrop = vm.isCrop();
                }
            if((dirtyFlags & 0x105L) != 0) {
                if(vmCrop) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        // For example, progress false and crop true gives vmProgressOrCrop true, so the seek bar
        // is GONE; with both false it is VISIBLE.
        if ((dirtyFlags & 0x115L) != 0) {
                // the seek bar is hidden while loading or cropping
                boolean vmProgressOrCrop = vmProgress ? true : vmCrop;
                if(vmProgressOrCrop) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                seekBarVisibility = vmProgressOrCrop ? View.GONE : View.VISIBLE;
        }
        // One width value drives the crop image, the web view and the seek bar's own position, and
        // the seek bar writes it back through setWide.
        if ((dirtyFlags & 0x141L) != 0) {
            AdapterBind.setLayoutWidth(cropImage, vmWide);
            SeekBarBindingAdapter.setProgress(this.seekBar, vmWide);
            AdapterBind.setLayoutWidth(webview, vmWide);
        }
        // Crop mode shows cropImage and the cancel row in mboundView15, and hides the web view,
        // the top bar in mboundView1 and the crop row in mboundView12.
        if ((dirtyFlags & 0x105L) != 0) {
            cropImage.setVisibility(vmCropVisible);
            mboundView1.setVisibility(vmCropGone);
            mboundView12.setVisibility(vmCropGone);
            mboundView15.setVisibility(vmCropVisible);
            webview.setVisibility(vmCropGone);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView10, vmFillClearDrawable);
            this.mboundView11.setTextColor(vmFillDeleteColor);
            ImageViewBindingAdapter.setImageDrawable(mboundView13, vmFillCropDrawable);
            mboundView14.setTextColor(vmFillCropColor);
            ImageViewBindingAdapter.setImageDrawable(mboundView18, vmFillPrintDrawable);
            this.mboundView19.setTextColor(vmFillPrintColor);
        }
        // Listeners and labels are attached only on a full rebind, which happens in the
        // constructor and on any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {
            AdapterBind.setText(this.mboundView11, deleteText);
            mboundView12.setOnClickListener(mboundView12androidClick);
            AdapterBind.setText(mboundView14, cropText);
            mboundView15.setOnClickListener(mboundView15androidClick);
            AdapterBind.setText(mboundView16, cancelText);
            mboundView17.setOnClickListener(mboundView17androidClick);
            AdapterBind.setText(this.mboundView19, printText);
            mboundView3.setOnClickListener(mboundView3androidClick);
            mboundView7.setOnClickListener(mboundView7androidClick);
            AdapterBind.setText(mboundView8, pasteText);
            this.mboundView9.setOnClickListener(mboundView9androidClick);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (SeekBarBindingAdapter.OnStartTrackingTouch) null, (SeekBarBindingAdapter.OnStopTrackingTouch) null, mCallback2, (InverseBindingListener) null);
            TextViewBindingAdapter.setTextWatcher(this.txtWeb, (TextViewBindingAdapter.BeforeTextChanged) null, mCallback1, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) null);
        }
        // While progress is true, the progress bar is shown in place of the go button.
        if ((dirtyFlags & 0x111L) != 0) {
            this.mboundView20.setVisibility(vmProgressVisible);
            mboundView3.setVisibility(vmProgressGone);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(mboundView3, vmHasUrlGoDrawable);
        }
        if ((dirtyFlags & 0x115L) != 0) {
            this.seekBar.setVisibility(seekBarVisibility);
        }
        // Writing the url into txtWeb fires the text watcher set above, so vm.urlChange also
        // receives these programmatic updates.
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(txtWeb, vmUrl);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2, 4, 5, 6 and 8 go to the act handler (go, paste, delete, crop, print); id 7 goes
        // to the view model. A null target makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // act.webClick()
                WebInterface act = mAct;
                if (act != null) {
                    act.webClick();
                }
                break;
            }
            case 4: {
                // act.pasteClick()
                WebInterface act = mAct;
                if (act != null) {
                    act.pasteClick();
                }
                break;
            }
            case 5: {
                // act.delClick()
                WebInterface act = mAct;
                if (act != null) {
                    act.delClick();
                }
                break;
            }
            case 6: {
                // act.cropClick()
                WebInterface act = mAct;
                if (act != null) {
                    act.cropClick();
                }
                break;
            }
            // The cancel row leaves crop mode through the view model, and that property change
            // then restores the normal views through the crop bit.
            case 7: {
                // vm.setCrop(false)
                WebBinding vm = mVm;
                if (vm != null) {
                    vm.setCrop(false);
                }
                break;
            }
            case 8: {
                // act.prnClick()
                WebInterface act = mAct;
                if (act != null) {
                    act.prnClick();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        WebBinding vm = mVm;
        // Only the new text is passed on; the start, before and count arguments are dropped.
        if (vm != null) {
            // vm.urlChange(s)
            vm.urlChange(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        WebBinding vm = mVm;
        // The seek bar's progress value becomes the view model's width, which executeBindings then
        // applies back to the views.
        if (vm != null) {
            // vm.setWide(progress)
            vm.setWide(callbackArg_1);
        }
    }
}
