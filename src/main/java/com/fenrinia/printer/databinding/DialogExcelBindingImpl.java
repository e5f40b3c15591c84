/*
 * Concrete binding for dialog_excel that finds the views, passes them to the base class and fills
 * in the title text. mapBindings walks the root into a seven-slot array: slot 0 is the root
 * LinearLayout, slot 1 is the title, and slots 2 to 6 come from the id table. The only bound value
 * is the title. executeBindings writes Msg.PRN_IMPORT_XLS into it through AdapterBind.setText
 * whenever dirty bit 0x1 is set, and invalidateAll sets that bit during construction.
 */
package com.fenrinia.printer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;

@SuppressWarnings("unchecked")
public class DialogExcelBindingImpl extends DialogExcelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title is missing from this table because it reaches slot 1 through its own tag,
        // which the constructor later clears.
        sViewsWithIds.put(R.id.titles, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.btns, 4);
        sViewsWithIds.put(R.id.btn_save, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogExcelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogExcelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor's parameters: 6 is btnCancel,
        // 5 btnSave, 4 btns, 3 list, 1 title and 2 titles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                com.fenrinia.printer.databind.adapter.AdapterBind.setText(this.title, Msg.PRN_IMPORT_XLS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
