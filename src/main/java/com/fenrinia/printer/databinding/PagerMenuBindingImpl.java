/*
 * Connects the pager_menu layout to its view model and handler. Setters and the view model's
 * property notifications set bits in mDirtyFlags; executeBindings reads those bits and updates
 * only the search-mode visibilities, the progress view and the search query text. Five click
 * listeners with ids 1 to 5 route to _internalCallbackOnClick, which calls one of four handler
 * actions or one view-model action depending on the source. The view model sits in registration
 * slot 0, so its search, cari and progress notifications arrive through onFieldChange. The
 * invalidateAll call in the constructor makes the first pass apply every binding and attach the
 * listeners.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.R;

public class PagerMenuBindingImpl extends PagerMenuBinding implements com.fenrinia.printer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids listed here belong to views without binding expressions. They take slots 8 to
        // 13, after slots 0 to 7, which hold the views that have expressions or listeners.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.list, 9);
        sViewsWithIds.put(R.id.stickHead, 10);
        sViewsWithIds.put(R.id.brand, 11);
        sViewsWithIds.put(R.id.btns, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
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
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback122;
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback123;
    @NonNull
    private final android.view.View.OnClickListener mCallback121;
    @NonNull
    private final android.view.View.OnClickListener mCallback119;

    public PagerMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, so every index used below, up to 13, exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PagerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // searchBar (slot 1) and search (slot 2) have expressions, so their tags are cleared
        // below. The id-only views in slots 8 to 13 are passed straight through.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.search.setTag(null);
        this.searchBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 4);
        mCallback120 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 5);
        mCallback121 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.fenrinia.printer.generated.callback.OnClickListener(this, 1);
        // If nothing has been set by the first pass, vm counts as null. search is then false,
        // which shows mboundView5 and hides mboundView4 and the search bar; progress is false,
        // which hides mboundView7.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because masks 0x25, 0x29 and 0x31 each include it.
                mDirtyFlags = 0x20L;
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
        // Ids other than vm and act return false, so generic callers know the variable was not
        // accepted.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.fenrinia.printer.databind.binding.MenuBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((com.fenrinia.printer.databind.iface.MenuInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fenrinia.printer.databind.binding.MenuBinding Vm) {
        // Moves the slot 0 registration to the new model; a null model leaves nothing observed.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable com.fenrinia.printer.databind.iface.MenuInterface Act) {
        // No mask in executeBindings contains 0x2, because act is read only when a click is
        // dispatched.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.fenrinia.printer.databind.binding.MenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.fenrinia.printer.databind.binding.MenuBinding Vm, int fieldId) {
        // BR._all sets the vm bit 0x1, which each of the three expression masks includes, so
        // search state, query and progress are all recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.search) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cari) {
            // A cari change sets 0x8, which only mask 0x29 tests, so only the query is pushed to
            // the search view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        int vmProgressVISIBLEVmProgressGONE = 0;
        java.lang.String vmCari = null;
        com.fenrinia.printer.databind.binding.MenuBinding vm = mVm;
        boolean vmSearch = false;
        int vmSearchVISIBLEVmSearchGONE = 0;
        int vmSearchVISIBLEVmSearchGONE1 = 0;
        com.fenrinia.printer.databind.iface.MenuInterface act = mAct;
        boolean vmProgress = false;

        // 0x3d is the union of the three expression masks: 0x29 for the query, 0x25 for search
        // mode and 0x31 for progress. A pass in which only act changed therefore skips all reads.
        if ((dirtyFlags & 0x3dL) != 0) {


                // The query is read only when its own mask is dirty. With a null model, vmCari
                // stays null and null is passed to setQuery.
                if ((dirtyFlags & 0x29L) != 0 && vm != null) {
                    // read vm.cari
                    vmCari = vm.getCari();
                }

            // One boolean drives two opposite values. When vm.search is true, the first value is
            // VISIBLE and the second GONE; a null model counts as false and gives the reverse.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.search
                        vmSearch = vm.isSearch();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmSearch) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.search ? View.VISIBLE : View.GONE
                    vmSearchVISIBLEVmSearchGONE = ((vmSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.search ? View.GONE : View.VISIBLE
                    vmSearchVISIBLEVmSearchGONE1 = ((vmSearch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // A null model counts as not in progress, so mboundView7 is GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.isProgress();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmProgress) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.progress ? View.VISIBLE : View.GONE
                    vmProgressVISIBLEVmProgressGONE = ((vmProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are set once, on the invalidate pass, because they do not depend on any
            // variable.
            this.mboundView3.setOnClickListener(mCallback119);
            this.mboundView4.setOnClickListener(mCallback120);
            this.mboundView5.setOnClickListener(mCallback121);
            this.mboundView6.setOnClickListener(mCallback122);
            this.mboundView7.setOnClickListener(mCallback123);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // mboundView4 and the search bar follow vm.search, while mboundView5 takes the
            // inverse, so exactly one of the two images is visible.
            this.mboundView4.setVisibility(vmSearchVISIBLEVmSearchGONE);
            this.mboundView5.setVisibility(vmSearchVISIBLEVmSearchGONE1);
            this.searchBar.setVisibility(vmSearchVISIBLEVmSearchGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setVisibility(vmProgressVISIBLEVmProgressGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // AdapterBind.setQuery receives the search view and the current cari value, which may
            // be null.
            com.fenrinia.printer.databind.adapter.AdapterBind.setQuery(this.search, vmCari);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.fenrinia.printer.databind.binding.MenuBinding vm = mVm;
        // act
        com.fenrinia.printer.databind.iface.MenuInterface act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        // Source ids follow the constructor: 1 is mboundView3, 2 is mboundView4, 3 is mboundView5,
        // 4 is mboundView6 and 5 is mboundView7.
        switch(sourceId) {
            case 1: {
                // act != null
                actJavaLangObjectNull = ((act) != (null));


                // Each handler action is skipped when no handler has been set.
                if (actJavaLangObjectNull) {
                    // act.scan()


                    act.scan();
                }
                break;
            }
            case 2: {
                // act != null
                actJavaLangObjectNull = ((act) != (null));


                // Reachable from mboundView4, which is visible only while vm.search is true.
                if (actJavaLangObjectNull) {
                    // act.unsearch()


                    act.unsearch();
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = ((act) != (null));


                // Reachable from mboundView5, which is visible only while vm.search is false.
                if (actJavaLangObjectNull) {
                    // act.search()


                    act.search();
                }
                break;
            }
            case 4: {
                // act != null
                actJavaLangObjectNull = ((act) != (null));


                if (actJavaLangObjectNull) {
                    // act.add()


                    act.add();
                }
                break;
            }
            // The fifth source calls the model rather than the handler, and is skipped when vm is
            // null.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = ((vm) != (null));


                if (vmJavaLangObjectNull) {
                    // vm.dummy()


                    vm.dummy();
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
        flag 2 (0x4L): vm.search
        flag 3 (0x8L): vm.cari
        flag 4 (0x10L): vm.progress
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.search ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.search ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.progress ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.progress ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.search ? View.GONE : View.VISIBLE
        flag 11 (0x800L): vm.search ? View.GONE : View.VISIBLE
    flag mapping end*/
}
