/*
 * Binds the pager_img layout to its variables. Setters record which inputs changed as bits in
 * mDirtyFlags and request a rebind; executeBindings later reads those bits and recomputes only the
 * affected visibilities. The view model is observed through registration slot 0, so its change
 * notifications arrive in onFieldChange and set the count or prog bits without any setter call.
 * Four click listeners carry ids 1 to 4 and all route to _internalCallbackOnClick, which invokes
 * whatever handler or view model is current at click time. The invalidateAll call in the
 * constructor forces the first pass to apply every binding and attach the listeners.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

public class PagerImgBindingImpl extends PagerImgBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds lists only the views that have an id but no
        // binding expression, placing them after the five expression-bound views in the bindings
        // array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thelist, 5);
        sViewsWithIds.put(R.id.spinner, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback128;
    @NonNull
    private final android.view.View.OnClickListener mCallback126;
    @NonNull
    private final android.view.View.OnClickListener mCallback127;
    @NonNull
    private final android.view.View.OnClickListener mCallback125;

    public PagerImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots: 0 to 4 hold the views assigned below, and 5 and 6
        // hold the list and spinner, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagerImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which is used for the view
        // model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker that was used to find the view during mapping,
        // leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback125 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. If no variable has been set by then, vm and select count
        // as empty, which hides mboundView1, mboundView2 and mboundView4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x20 is enough, because masks 0x29, 0x31 and 0x24 all include
                // it, so every expression is re-evaluated.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, including the invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.ImgInterface) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.ImgBinding) variable);
        }
        else if (BR.select == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.ImgInterface Act) {
        // The 0x2 bit appears in no mask in executeBindings. act is read only in
        // _internalCallbackOnClick, so a new handler takes effect on the next click without
        // changing any view.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.ImgBinding Vm) {
        // Moves registration slot 0 to the new view model and drops the listener on the previous
        // one, so only the current model's property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        // A null select is stored as is; executeBindings unboxes it to false.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration. Returning true makes the base class request a rebind;
        // any other slot returns false and causes none.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.ImgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.ImgBinding Vm, int fieldId) {
        // BR._all means every property may have changed. It therefore marks the whole model dirty
        // with 0x1, which both the count mask and the prog mask include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.prog) {
            // A prog change sets 0x10, which only mask 0x31 tests, so only mboundView4 is updated.
            // An unrecognised property returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmCount = 0;
        boolean vmCountInt0 = false;
        int vmCountInt0VISIBLEVmCountInt0GONE = 0;
        boolean vmProg = false;
        int vmProgVISIBLEVmProgGONE = 0;
        java.lang.Boolean select = mSelect;
        com.fenrinia.printer.databind.binding.ImgBinding vm = mVm;
        int selectVISIBLESelectGONE = 0;
        com.fenrinia.printer.databind.iface.ImgInterface act = mAct;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelect = false;

        // 0x39 combines vm, vm.count, vm.prog and the invalidate bit. The inner 0x29 test narrows
        // this to the inputs that affect the count visibility.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                    // A null view model leaves vmCount at 0, which hides the view. For example, a
                    // count of 3 gives VISIBLE, while a count of 0 or below gives GONE.
                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }

                    // read 0 < vm.count
                    vmCountInt0 = vmCount > 0;
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmCountInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read 0 < vm.count ? View.VISIBLE : View.GONE
                    vmCountInt0VISIBLEVmCountInt0GONE = ((vmCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Recomputed when the model, its prog property or the invalidate bit is dirty. A null
        // model counts as prog false, which gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {


                if (vm != null) {
                    // read vm.prog
                    vmProg = vm.isProg();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(vmProg) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read vm.prog ? View.VISIBLE : View.GONE
                vmProgVISIBLEVmProgGONE = ((vmProg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x24 is select plus the invalidate bit. safeUnbox turns a null Boolean into false, so an
        // unset select hides mboundView2.
        if ((dirtyFlags & 0x24L) != 0) {


                // read safeUnbox(select)
                androidxDatabindingViewDataBindingSafeUnboxSelect = androidx.databinding.ViewDataBinding.safeUnbox(select);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelect) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read safeUnboxSelect ? View.VISIBLE : View.GONE
                selectVISIBLESelectGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView1.setVisibility(vmCountInt0VISIBLEVmCountInt0GONE);
        }
        // Listeners are attached only on the invalidate pass, because they are fixed objects that
        // never depend on a variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback125);
            this.mboundView2.setOnClickListener(mCallback126);
            this.mboundView3.setOnClickListener(mCallback127);
            this.mboundView4.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView2.setVisibility(selectVISIBLESelectGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(vmProgVISIBLEVmProgGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.fenrinia.printer.databind.binding.ImgBinding vm = mVm;
        // act
        com.fenrinia.printer.databind.iface.ImgInterface act = mAct;
        boolean vmJavaLangObjectNull = false;

        boolean actJavaLangObjectNull = false;

        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // mboundView1, 2 from mboundView2, 3 from mboundView3 and 4 from mboundView4.
        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = ((act) != (null));


                // A click with no handler set does nothing rather than throwing.
                if (actJavaLangObjectNull) {
                    // act.dele()


                    act.dele();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = ((act) != (null));


                if (actJavaLangObjectNull) {
                    // act.sele()


                    act.sele();
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = ((act) != (null));


                if (actJavaLangObjectNull) {
                    // act.cam()


                    act.cam();
                }
                break;
            }
            // The fourth view calls the model directly rather than the handler. If the model then
            // reports BR.prog, onChangeVm sets 0x10, and the next bind sets mboundView4 from the
            // new isProg value.
            case 4: {
                // vm != null
                vmJavaLangObjectNull = ((vm) != (null));


                if (vmJavaLangObjectNull) {
                    // vm.setProg(true)


                    vm.setProg(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): act
        flag 2 (0x4L): select
        flag 3 (0x8L): vm.count
        flag 4 (0x10L): vm.prog
        flag 5 (0x20L): null
        flag 6 (0x40L): 0 < vm.count ? View.VISIBLE : View.GONE
        flag 7 (0x80L): 0 < vm.count ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.prog ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.prog ? View.VISIBLE : View.GONE
        flag 10 (0x400L): select ? View.VISIBLE : View.GONE
        flag 11 (0x800L): select ? View.VISIBLE : View.GONE
    flag mapping end*/
}
