/*
 * Binds a stock-entry dialog layout to three variables: a StockBinding vm, a StockInterface act
 * and a Stok obj. Setters and observable change notices set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Text watchers copy user edits from the eight input fields back into obj, focus
 * listeners pass each field's focus change to vm.setFocus, and three image clicks call
 * act.yesClick, act.notClick and act.scan. The label of the field whose id equals vm.curid is
 * coloured red, and obj.edtMode hides the scan image and disables the code field.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.adapter.AdapterBind;
import com.fenrinia.printer.databind.binding.StockBinding;
import com.fenrinia.printer.databind.iface.StockInterface;
import com.fenrinia.printer.generated.callback.OnClickListener;
import com.fenrinia.printer.generated.callback.OnFocusChangeListener;
import com.fenrinia.printer.generated.callback.OnTextChanged;
import com.fenrinia.printer.library.CurrencyEditText;
import com.fenrinia.printer.object.Stok;

/**
 * Implements the three callback listener interfaces so that every listener object built in the
 * constructor carries an int source id and calls back into one of the _internalCallback methods
 * below, where a switch on that id picks the field or action.
 */
public class DialogStockBindingImpl extends DialogStockBinding implements OnTextChanged.Listener, OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view has an id but no binding expression, so it is looked up by id and placed
        // at index 20 of the bindings array, after the twenty tagged views at indexes 0 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Views reached only through this class: mboundView4, 6, 8, 10, 12, 14 and 16 are the labels
     * of cat, brnd, name, jual, uin, pack and desc, and mboundView3, 18 and 19 are the scan, yes
     * and not images.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final ImageView mboundView19;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged descOnTextChanged;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged catOnTextChanged;
    @Nullable
    private final View.OnFocusChangeListener brndOnFocusChange;
    @Nullable
    private final View.OnClickListener yesOnClick;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged packOnTextChanged;
    @Nullable
    private final View.OnClickListener scanOnClick;
    @Nullable
    private final View.OnFocusChangeListener catOnFocusChange;
    @Nullable
    private final View.OnFocusChangeListener descOnFocusChange;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged uinOnTextChanged;
    @Nullable
    private final View.OnFocusChangeListener codeOnFocusChange;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged nameOnTextChanged;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged codeOnTextChanged;
    @Nullable
    private final View.OnFocusChangeListener packOnFocusChange;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged brndOnTextChanged;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged jualOnTextChanged;
    @Nullable
    private final View.OnClickListener notOnClick;
    @Nullable
    private final View.OnFocusChangeListener jualOnFocusChange;
    @Nullable
    private final View.OnFocusChangeListener uinOnFocusChange;
    @Nullable
    private final View.OnFocusChangeListener nameOnFocusChange;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 21-slot array, one slot per tagged view
     * plus the title slot from sViewsWithIds; the private constructor then casts each slot to its
     * view type.
     */
    public DialogStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding watches: vm under local id 0
        // and obj under local id 1, matching the updateRegistration calls and the onFieldChange
        // switch.
        super(bindingComponent, root, 2
            , (AppCompatAutoCompleteTextView) bindings[7]
            , (AppCompatAutoCompleteTextView) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[17]
            , (CurrencyEditText) bindings[11]
            , (EditText) bindings[9]
            , (EditText) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[20]
            , (EditText) bindings[13]
            );
        // Each view's tag held its binding marker only so mapBindings could find it; clearing it
        // frees the tag once the view reference is stored.
        this.brnd.setTag(null);
        this.cat.setTag(null);
        this.code.setTag(null);
        this.desc.setTag(null);
        this.jual.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.pack.setTag(null);
        this.tcode.setTag(null);
        this.uin.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        descOnTextChanged = new OnTextChanged(this, 17);
        // Source ids as wired here: code 1 focus and 2 text, scan 3 click, cat 4 and 5, brnd 6 and
        // 7, name 8 and 9, jual 10 and 11, uin 12 and 13, pack 14 and 15, desc 16 and 17, yes 18
        // and not 19 clicks; the ids must match the cases in the callback switches.
        catOnTextChanged = new OnTextChanged(this, 5);
        brndOnFocusChange = new OnFocusChangeListener(this, 6);
        yesOnClick = new OnClickListener(this, 18);
        packOnTextChanged = new OnTextChanged(this, 15);
        scanOnClick = new OnClickListener(this, 3);
        catOnFocusChange = new OnFocusChangeListener(this, 4);
        descOnFocusChange = new OnFocusChangeListener(this, 16);
        uinOnTextChanged = new OnTextChanged(this, 13);
        codeOnFocusChange = new OnFocusChangeListener(this, 1);
        nameOnTextChanged = new OnTextChanged(this, 9);
        codeOnTextChanged = new OnTextChanged(this, 2);
        packOnFocusChange = new OnFocusChangeListener(this, 14);
        brndOnTextChanged = new OnTextChanged(this, 7);
        jualOnTextChanged = new OnTextChanged(this, 11);
        notOnClick = new OnClickListener(this, 19);
        jualOnFocusChange = new OnFocusChangeListener(this, 10);
        uinOnFocusChange = new OnFocusChangeListener(this, 12);
        nameOnFocusChange = new OnFocusChangeListener(this, 8);
        // Runs last so that every listener already exists when the first full binding pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the starting value -1L, and 0x100
                // alone is enough because every mask tested in executeBindings includes it, so all
                // views refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from setAct that no view reads, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable set by BR id to the typed setter; the cast throws ClassCastException
        // if the object has the wrong type, and an unknown id returns false without changing
        // anything.
        if (BR.vm == variableId) {
            setVm((StockBinding) variable);
        }
        else if (BR.act == variableId) {
            setAct((StockInterface) variable);
        }
        else if (BR.obj == variableId) {
            setObj((Stok) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable StockBinding Vm) {
        // Registers vm under local id 0 so its property-change notices reach onFieldChange, and
        // drops the listener on any earlier vm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAct(@Nullable StockInterface Act) {
        // act is not registered and its bit 0x4 is in no mask of executeBindings, since no view
        // shows act; the click callbacks read mAct at click time, so a new act takes effect on the
        // next click.
        this.mAct = Act;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable Stok Obj) {
        // Registers obj under local id 1; a later setObj swaps the observed object.
        updateRegistration(1, Obj);
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a dirty bit was set and a rebind must be
        // scheduled; notices from unknown local ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((StockBinding) object, fieldId);
            case 1 :
                return onChangeObj((Stok) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(StockBinding Vm, int fieldId) {
        // BR._all means every vm property may have changed, so the whole-vm bit 0x1 is set; a
        // curid notice sets only 0x8, which still drives the label colours through mask 0x109.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.curid) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObj(Stok Obj, int fieldId) {
        // Per-property bits let a single obj notice refresh one field: 0x10 id, 0x20 name, 0x40
        // priceStr, 0x80 note; BR._all sets 0x2, which is in every obj mask, while pack, uin,
        // brand, cat and edtMode have no bit of their own and are refreshed only through 0x2 or
        // 0x100.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.id) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.priceStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 vm, 0x2 obj, 0x4 act, 0x8 vm.curid, 0x10 obj.id, 0x20 obj.name, 0x40
     * obj.priceStr, 0x80 obj.note, 0x100 full rebind. Each view group is refreshed when its mask
     * meets the taken bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockBinding vm = mVm;
        StockInterface act = mAct;
        Stok obj = mObj;
        int curidVm = 0;
        int packLabelColor = 0;
        int brndLabelColor = 0;
        int uinLabelColor = 0;
        int codeLabelColor = 0;
        int nameLabelColor = 0;
        int catLabelColor = 0;
        int descLabelColor = 0;
        int jualLabelColor = 0;
        String packLabel = null;
        String priceLabel = null;
        String codeLabel = null;
        String uinLabel = null;
        String noteLabel = null;
        String nameLabel = null;
        String objNote = null;
        String objId = null;
        String objPack = null;
        boolean objEdtMode = false;
        String objUin = null;
        String objBrand = null;
        String objCat = null;
        String objPriceStr = null;
        String objName = null;
        boolean codeEnabled = false;
        int scanVisibility = 0;

        // Mask 0x109 covers vm, vm.curid and full rebind. Example: focus moves and vm.curid
        // becomes R.id.pack, onChangeVm sets 0x8, 0x8 & 0x109 is nonzero, so all eight label
        // colours are recomputed: mboundView14 turns red and the other seven labels get
        // colorPrimaryDark, while 0x8 & 0x1f2 is zero so no field text is touched.
        if ((dirtyFlags & 0x109L) != 0) {

                // With a null vm, curidVm stays 0, no field id matches, and every label takes
                // colorPrimaryDark.
                if (vm != null) {
                    // read vm.curid
                    curidVm = vm.getCurid();
                }

                boolean curidPack = curidVm == R.id.pack;
                boolean curidBrnd = curidVm == R.id.brnd;
                boolean curidUin = curidVm == R.id.uin;
                boolean curidCode = curidVm == R.id.code;
                boolean curidName = curidVm == R.id.name;
                boolean curidCat = curidVm == R.id.cat;
                boolean curidDesc = curidVm == R.id.desc;
                boolean curidJual = curidVm == R.id.jual;

            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidPack ? 0x4000L : 0x2000L;
            }
            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidBrnd ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidUin ? 0x400000L : 0x200000L;
            }
            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidCode ? 0x40000L : 0x20000L;
            }
            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidName ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidCat ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidDesc ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x109L) != 0) {
                dirtyFlags |= curidJual ? 0x4000000L : 0x2000000L;
            }

                // the label of the focused field is shown in red
                packLabelColor = getColorFromResource(mboundView14, curidPack ? android.R.color.holo_red_light : R.color.colorPrimaryDark);
                brndLabelColor = getColorFromResource(mboundView6, curidBrnd ? android.R.color.holo_red_light : R.color.colorPrimaryDark);
                uinLabelColor = getColorFromResource(mboundView12, curidUin ? android.R.color.holo_red_light : R.color.colorPrimaryDark);
                // The code label uses holo_red_dark while the other seven labels use
                // holo_red_light.
                codeLabelColor = getColorFromResource(tcode, curidCode ? android.R.color.holo_red_dark : R.color.colorPrimaryDark);
                nameLabelColor = getColorFromResource(mboundView8, curidName ? android.R.color.holo_red_light : R.color.colorPrimaryDark);
                catLabelColor = getColorFromResource(mboundView4, curidCat ? android.R.color.holo_red_light : R.color.colorPrimaryDark);
                descLabelColor = getColorFromResource(mboundView16, curidDesc ? android.R.color.holo_red_light : R.color.colorPrimaryDark);
                jualLabelColor = getColorFromResource(mboundView10, curidJual ? android.R.color.holo_red_light : R.color.colorPrimaryDark);
        }
        // Label texts come from Msg constants and are set only on a full pass, so changes to those
        // values later are not picked up until invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

                packLabel = Msg.PRN_FIELD_PACK;
                priceLabel = Msg.PRN_FIELD_PRICE;
                codeLabel = Msg.PRN_FIELD_CODE;
                uinLabel = Msg.PRN_FIELD_UIN;
                noteLabel = Msg.PRN_FIELD_NOTE;
                nameLabel = Msg.PRN_FIELD_NAME;
        }
        // Mask 0x1f2 is the union of every obj bit with 0x100, so the obj reads below are skipped
        // when only vm or act changed.
        if ((dirtyFlags & 0x1f2L) != 0) {

            if ((dirtyFlags & 0x182L) != 0) {

                // A null obj leaves each read value null or false, which clears the field texts,
                // shows the scan image and enables the code field.
                if (obj != null) {
                    // read obj.note
                    objNote = obj.getNote();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                if (obj != null) {
                    // read obj.id
                    objId = obj.getId();
                }
            }
            // Example: obj.edtMode true gives scanVisibility View.GONE and codeEnabled false, so
            // the scan image disappears and the code field cannot be edited; false shows the image
            // and enables the field.
            if ((dirtyFlags & 0x102L) != 0) {

                if (obj != null) {
                    // read obj.pack
                    objPack = obj.getPack();
                    // read obj.edtMode
                    objEdtMode = obj.isEdtMode();
                    // read obj.uin
                    objUin = obj.getUin();
                    // read obj.brand
                    objBrand = obj.getBrand();
                    // read obj.cat
                    objCat = obj.getCat();
                }
                if((dirtyFlags & 0x102L) != 0) {
                    dirtyFlags |= objEdtMode ? 0x100000L : 0x80000L;
                }

                // read obj.edtMode ? View.GONE : View.VISIBLE
                scanVisibility = objEdtMode ? View.GONE : View.VISIBLE;
                // read !obj.edtMode
                codeEnabled = !objEdtMode;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (obj != null) {
                    // read obj.priceStr
                    objPriceStr = obj.getPriceStr();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                if (obj != null) {
                    // read obj.name
                    objName = obj.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x102L) != 0) {

            // Applied only on a whole-obj or full pass, since these five values have no property
            // bit of their own.
            TextViewBindingAdapter.setText(this.brnd, objBrand);
            TextViewBindingAdapter.setText(this.cat, objCat);
            this.code.setEnabled(codeEnabled);
            this.mboundView3.setVisibility(scanVisibility);
            TextViewBindingAdapter.setText(this.pack, objPack);
            TextViewBindingAdapter.setText(this.uin, objUin);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on the full pass. On that first pass brnd, cat, pack and
            // uin get their text before their watchers exist, while code, desc, jual and name are
            // filled afterwards, so those four watchers see the initial text and write it back
            // into obj.
            this.brnd.setOnFocusChangeListener(brndOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.brnd, (TextViewBindingAdapter.BeforeTextChanged)null, brndOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.cat.setOnFocusChangeListener(catOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.cat, (TextViewBindingAdapter.BeforeTextChanged)null, catOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.code.setOnFocusChangeListener(codeOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.code, (TextViewBindingAdapter.BeforeTextChanged)null, codeOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.desc.setOnFocusChangeListener(descOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.desc, (TextViewBindingAdapter.BeforeTextChanged)null, descOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.jual.setOnFocusChangeListener(jualOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.jual, (TextViewBindingAdapter.BeforeTextChanged)null, jualOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            AdapterBind.setText(this.mboundView10, priceLabel);
            AdapterBind.setText(this.mboundView12, uinLabel);
            AdapterBind.setText(this.mboundView14, packLabel);
            AdapterBind.setText(this.mboundView16, noteLabel);
            // Click listeners for mboundView18, mboundView19 and mboundView3 end in act.yesClick,
            // act.notClick and act.scan through _internalCallbackOnClick.
            this.mboundView18.setOnClickListener(yesOnClick);
            this.mboundView19.setOnClickListener(notOnClick);
            this.mboundView3.setOnClickListener(scanOnClick);
            AdapterBind.setText(this.mboundView8, nameLabel);
            this.name.setOnFocusChangeListener(nameOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.name, (TextViewBindingAdapter.BeforeTextChanged)null, nameOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            this.pack.setOnFocusChangeListener(packOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.pack, (TextViewBindingAdapter.BeforeTextChanged)null, packOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
            AdapterBind.setText(this.tcode, codeLabel);
            this.uin.setOnFocusChangeListener(uinOnFocusChange);
            TextViewBindingAdapter.setTextWatcher(this.uin, (TextViewBindingAdapter.BeforeTextChanged)null, uinOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)null);
        }
        // The code field shows obj.id, and user edits flow back through setId in the text callback
        // with source id 2.
        if ((dirtyFlags & 0x112L) != 0) {

            TextViewBindingAdapter.setText(this.code, objId);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.desc, objNote);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // jual shows obj.priceStr, but its text watcher writes through setPrice with the raw
            // text.
            TextViewBindingAdapter.setText(this.jual, objPriceStr);
        }
        // Colours are computed and applied under the same mask 0x109, so a colour is never set
        // from an uncomputed zero.
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView10.setTextColor(jualLabelColor);
            this.mboundView12.setTextColor(uinLabelColor);
            this.mboundView14.setTextColor(packLabelColor);
            this.mboundView16.setTextColor(descLabelColor);
            this.mboundView4.setTextColor(catLabelColor);
            this.mboundView6.setTextColor(brndLabelColor);
            this.mboundView8.setTextColor(nameLabelColor);
            this.tcode.setTextColor(codeLabelColor);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            TextViewBindingAdapter.setText(this.name, objName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // obj
        Stok obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;

        // mObj was copied into a local first, so a concurrent setObj cannot change the object
        // between the null check and the setter call. Edits made while obj is null are dropped.
        switch(sourceId) {
            case 17: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {

                    obj.setNote(callbackArg_0);
                }
                break;
            }
            case 5: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                // cat, pack and brnd take a String, so null text is skipped before toString is
                // called; note, name, price, id and uin take the CharSequence as passed, null
                // included.
                if (objJavaLangObjectNull && callbackArg_0 != null) {

                    // obj.cat = callbackArg_0.toString()
                    obj.setCat(callbackArg_0.toString());
                }
                break;
            }
            case 15: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull && callbackArg_0 != null) {

                    // obj.pack = callbackArg_0.toString()
                    java.lang.String objPackCharSequenceToString = callbackArg_0.toString();
                    // obj.pack = callbackArg_0.toString()
                    obj.setPack(objPackCharSequenceToString);
                }
                break;
            }
            case 7: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull && callbackArg_0 != null) {

                    // obj.brand = callbackArg_0.toString()
                    obj.setBrand(callbackArg_0.toString());
                }
                break;
            }
            case 9: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {

                    obj.setName(callbackArg_0);
                }
                break;
            }
            case 11: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {

                    obj.setPrice(callbackArg_0);
                }
                break;
            }
            case 2: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {

                    obj.setId(callbackArg_0);
                }
                break;
            }
            case 13: {
                // obj != null
                objJavaLangObjectNull = (obj) != (null);
                if (objJavaLangObjectNull) {

                    obj.setUin(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        StockBinding vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Every focus source id calls the same vm.setFocus with the view and its focus state, so
        // vm tells fields apart by the view; if that call changes curid and notifies, onChangeVm
        // sets 0x8 and the label colours follow on the next pass. A null vm drops the event.
        switch(sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 14: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 10: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 12: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 8: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 16: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setFocus(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // act
        StockInterface act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;

        // mAct is read once into a local before the null check; a click while act is null does
        // nothing.
        switch(sourceId) {
            case 18: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.yesClick();
                }
                break;
            }
            case 19: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.notClick();
                }
                break;
            }
            case 3: {
                // act != null
                actJavaLangObjectNull = (act) != (null);
                if (actJavaLangObjectNull) {

                    act.scan();
                }
                break;
            }
        }
    }
}
