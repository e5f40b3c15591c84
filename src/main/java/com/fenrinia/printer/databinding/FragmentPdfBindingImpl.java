/*
 * Binds the fragment_pdf layout to its three variables: it turns vm's pick, count and prog values
 * and the select flag into the visibility of the buttons and image views, and routes six click
 * targets to act or vm. Setters and observable changes from vm only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the views whose masks match. Click listeners are attached on the full invalidate
 * and read act or vm when a click arrives, so replacing act needs no view update.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

public class FragmentPdfBindingImpl extends FragmentPdfBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only pdflist is located by its id, into slot 8 of the nine-slot array; the other slots
        // come from the views' binding tags.
        sViewsWithIds.put(R.id.pdflist, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * Bit map: 0x1 vm replaced or fully changed, 0x2 select, 0x4 act, 0x8 vm.pick, 0x10 vm.count,
     * 0x20 vm.prog, 0x40 full invalidate. The initial -1 keeps everything pending until the
     * constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentPdfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 and 3 to 6 are image views, 2 is btns, 7 is the inner
        // RelativeLayout and 8 is pdflist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setVm uses for vm.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags mapBindings used to locate each view; setRootTag then stores this
        // binding on the root for later bind() calls.
        this.btns.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback168 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        // Each OnClickListener carries this binding and a source id from 1 to 6 that
        // _internalCallbackOnClick switches on; the number in a field's name is not its id, since
        // mCallback166 carries 1.
        mCallback166 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        mCallback170 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback169 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback167 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback171 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 6);
        // Sets only 0x40, which every mask in executeBindings includes, so the first pass computes
        // all visibilities and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setter or a vm change and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; an id this layout does not declare changes
        // nothing and returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.PdfBinding) variable);
        }
        else if (BR.select == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.PdfInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fenrinia.printer.databind.binding.PdfBinding Vm) {
        // Moves the change listener in slot 0 from the old vm to this one, so later property
        // changes reach onFieldChange; a null vm only unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 makes every vm-dependent block in executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.select);
        super.requestRebind();
    }
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.PdfInterface Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings, because the click handlers read
            // mAct only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding vm, is the only registered observable; any other slot yields false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.PdfBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from vm into a dirty bit and returns true so the base class schedules a
     * rebind; BR._all marks the whole vm with 0x1, and unknown ids return false.
     */
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.PdfBinding Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pick) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.prog) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenrinia.printer.databind.binding.PdfBinding vm = mVm;
        java.lang.Boolean select = mSelect;
        com.fenrinia.printer.databind.iface.PdfInterface act = mAct;
        boolean vmPick = false;
        boolean vmProg = false;
        int vmCount = 0;
        boolean vmCountInt0 = false;
        boolean selectBoolean = false;
        int btnsVisibility = 0;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;
        int mboundView7Visibility = 0;

        // The 0x49 mask covers vm, pick and full invalidate; for example, vm.isPick() true gives
        // btns GONE and mboundView1 VISIBLE, while false or a null vm gives the reverse.
        if ((dirtyFlags & 0x49L) != 0) {

                if (vm != null) {
                    // read vm.pick
                    vmPick = vm.isPick();
                }
            if((dirtyFlags & 0x49L) != 0) {
                if(vmPick) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                if (vmPick) {
                    btnsVisibility = android.view.View.GONE;
                } else {
                    btnsVisibility = android.view.View.VISIBLE;
                }
                if (vmPick) {
                    mboundView1Visibility = android.view.View.VISIBLE;
                } else {
                    mboundView1Visibility = android.view.View.GONE;
                }
        }
        // The 0x61 mask covers vm, prog and full invalidate; mboundView7 is shown only while
        // vm.isProg() is true.
        if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.prog
                    vmProg = vm.isProg();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(vmProg) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if (vmProg) {
                    mboundView7Visibility = android.view.View.VISIBLE;
                } else {
                    mboundView7Visibility = android.view.View.GONE;
                }
        }
        // The 0x51 mask covers vm, count and full invalidate; a count of 3 shows mboundView3,
        // while 0, a negative count or a null vm hides it.
        if ((dirtyFlags & 0x51L) != 0) {

                if (vm != null) {
                    // read vm.count
                    vmCount = vm.getCount();
                }
                vmCountInt0 = vmCount > 0;
            if((dirtyFlags & 0x51L) != 0) {
                if(vmCountInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (vmCountInt0) {
                    mboundView3Visibility = android.view.View.VISIBLE;
                } else {
                    mboundView3Visibility = android.view.View.GONE;
                }
        }
        // The 0x42 mask covers select and full invalidate; safeUnbox turns a null select into
        // false, so mboundView4 stays GONE until select is TRUE.
        if ((dirtyFlags & 0x42L) != 0) {

                // read select
                selectBoolean = ViewDataBinding.safeUnbox(select);
            if((dirtyFlags & 0x42L) != 0) {
                if(selectBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                if (selectBoolean) {
                    mboundView4Visibility = android.view.View.VISIBLE;
                } else {
                    mboundView4Visibility = android.view.View.GONE;
                }
        }

        // Each view is written only when its mask matched, so an unrelated change leaves it
        // untouched.
        if ((dirtyFlags & 0x49L) != 0) {

            this.btns.setVisibility(btnsVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Listeners are attached only on a pass that includes 0x40, which invalidateAll sets.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback166);
            this.mboundView3.setOnClickListener(mCallback167);
            this.mboundView4.setOnClickListener(mCallback168);
            this.mboundView5.setOnClickListener(mCallback169);
            this.mboundView6.setOnClickListener(mCallback170);
            this.mboundView7.setOnClickListener(mCallback171);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView7.setVisibility(mboundView7Visibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 5 call pick, dele, sele, sort and show on act, and id 6 calls
        // vm.setProg(true). Each case first copies the field to a local, so the null check and the
        // call see the same object, and a null target makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PdfInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.pick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PdfInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.dele();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PdfInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.sele();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PdfInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    // The only handler that passes the clicked view on.
                    act.sort(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // act
                com.fenrinia.printer.databind.iface.PdfInterface act = mAct;
                // act != null
                boolean actJavaLangObjectNull = false;

                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.show();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.fenrinia.printer.databind.binding.PdfBinding vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setProg(true);
                }
                break;
            }
        }
    }
}
