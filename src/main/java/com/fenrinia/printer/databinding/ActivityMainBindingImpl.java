/*
 * Keeps the activity_main views in step with lang and sel: each setter sets a dirty bit and
 * requests a rebind, and executeBindings later copies and clears those bits under the object's
 * lock and updates only the views that each bit affects. The constructor maps the layout into a
 * 23-slot array, passes slots 15 to 22 to the parent's public fields, and keeps slot 0 and slots 1
 * to 14 as private views. The fourteen TextViews form seven pairs, one for each id that sel is
 * compared with. A change to sel restyles every pair, and a change to lang resets two messages.
 */
package com.fenrinia.printer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.adapter.AdapterBind;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to the array slot its view fills in mapBindings, so R.id.adr lands in slot
        // 15 and R.id.content_frame in slot 22. sIncludes is null because no other layout is
        // included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adr, 15);
        sViewsWithIds.put(R.id.txt, 16);
        sViewsWithIds.put(R.id.img, 17);
        sViewsWithIds.put(R.id.pdf, 18);
        sViewsWithIds.put(R.id.web, 19);
        sViewsWithIds.put(R.id.lbl, 20);
        sViewsWithIds.put(R.id.prn, 21);
        sViewsWithIds.put(R.id.content_frame, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots pair up as odd and even indexes: 1 and 2 follow R.id.adr, 3 and 4 txt, 5 and 6 img, 7
     * and 8 pdf, 9 and 10 web, 11 and 12 lbl, and 13 and 14 prn. The odd view of each pair is
     * sized from icon_select or icon_title, and the even view from small_text_size or hint_size;
     * only the even view also gets a style.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 23-entry array: index 0 is the LinearLayout kept as
        // mboundView0, 1 to 14 are the TextViews, and 15 to 22 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed here registers no observed local fields, which is why onFieldChange has
        // nothing to handle. The slots follow the parent constructor's order: adr, contentFrame,
        // img, lbl, pdf, prn, txt, web.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (FrameLayout) bindings[22]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Resets each mapped view's tag to null once a field holds a reference to it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to root, so a later lookup of the binding for that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; without it no view would show its initial size, color,
        // style or message until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks that executeBindings tests, 0x5 for the messages
                // and 0x6 for the styling, so one pass refreshes every view whatever lang and sel
                // hold, including null.
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        // Queues the bind instead of running it inside this call; executePendingBindings forces it
        // to run at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll until the next executeBindings, which zeroes
        // both words under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and changes nothing. A value of the wrong type for lang or
        // sel throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.lang == variableId) {
            setLang((java.lang.String) variable);
        }
        else if (BR.sel == variableId) {
            setSel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLang(@Nullable java.lang.String Lang) {
        this.mLang = Lang;
        synchronized(this) {
            // Bit 0x1 is picked up only by the 0x5 test in executeBindings, so a new language
            // resets the two messages but does not restyle any view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of BR.lang before the rebind is queued, so they see
        // the new field value right away.
        notifyPropertyChanged(BR.lang);
        super.requestRebind();
    }
    @Override
    public void setSel(@Nullable java.lang.Integer Sel) {
        this.mSel = Sel;
        synchronized(this) {
            // Bit 0x2 is picked up only by the 0x6 test, so a new selection restyles all fourteen
            // TextViews and leaves the message text as it is.
            mDirtyFlags |= 0x2L;
        }
        // As in setLang, listeners are told before the rebind, and the views follow once the
        // queued pass runs.
        notifyPropertyChanged(BR.sel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observed fields, so no field
        // change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter called while the views are
        // being updated sets a fresh bit for the next pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The fields are read after the lock is released. A setter that runs after the copy writes
        // its field and then its bit, so a later pass still shows the new value.
        java.lang.String lang = mLang;
        java.lang.Integer sel = mSel;
        java.lang.String langMsgMSGAdr = null;
        java.lang.String langMsgMSGImg = null;
        boolean selIMG = false;
        boolean selADR = false;
        boolean selPrn = false;
        boolean selPDF = false;
        boolean selWeb = false;
        boolean selLBL = false;
        boolean selTXT = false;
        int colorPrimaryDarkMboundView1AndroidColorDarker_gray = 0;
        float mboundView1Android_dimen_icon_select = 0;
        int mboundView2MboundView2AndroidColorDarker_gray = 0;
        float mboundView2Android_dimen_small_text_size = 0;
        int colorPrimaryDarkMboundView3AndroidColorDarker_gray = 0;
        float mboundView3Android_dimen_icon_select = 0;
        int mboundView4MboundView4AndroidColorDarker_gray = 0;
        float mboundView4Android_dimen_small_text_size = 0;
        int colorPrimaryDarkMboundView5AndroidColorDarker_gray = 0;
        float mboundView5Android_dimen_icon_select = 0;
        int mboundView6AndroidColorDarker_gray = 0;
        float mboundView6Android_dimen_small_text_size = 0;
        int mboundView7AndroidColorDarker_gray = 0;
        float mboundView7Android_dimen_icon_select = 0;
        int mboundView8MboundView8AndroidColorDarker_gray = 0;
        float mboundView8Android_dimen_small_text_size = 0;
        int colorPrimaryDarkMboundView9AndroidColorDarker_gray = 0;
        float mboundView9Android_dimen_icon_select = 0;
        int colorPrimaryDarkMboundView10AndroidColorDarker_gray = 0;
        float mboundView10Android_dimen_small_text_size = 0;
        int colorPrimaryDarkMboundView11AndroidColorDarker_gray = 0;
        float mboundView11Android_dimen_icon_select = 0;
        int mboundView12MboundView12ColorDarker_gray = 0;
        float mboundView12Android_dimen_small_text_size = 0;
        int mboundView13MboundView13ColorDarker_gray = 0;
        float mboundView13Android_dimen_icon_select = 0;
        int colorPrimaryDarkMboundView14AndroidColorDarker_gray = 0;
        float mboundView14Android_dimen_small_text_size = 0;

        // True after setLang (0x1) or invalidateAll (0x4). Only the two Msg keys are chosen here;
        // the language itself is passed separately to setMessage.
        if ((dirtyFlags & 0x5L) != 0) {
                // message keys of the address and image tabs
                langMsgMSGAdr = Msg.PRN_TAB_ADR;
                langMsgMSGImg = Msg.PRN_TAB_IMG;
        }
        // True after setSel (0x2) or invalidateAll (0x4). safeUnbox turns a null sel into 0, which
        // matches no resource id, so with no selection every flag below stays false. Example: sel
        // = R.id.pdf makes only selPDF true, because each comparison checks a different id.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read Sel.Sel == @id/img
                    selIMG = safeUnbox(sel) == R.id.img;
                    // read Sel.Sel == @id/adr
                    selADR = safeUnbox(sel) == R.id.adr;
                    // read Sel.Sel == @id/prn
                    selPrn = safeUnbox(sel) == R.id.prn;
                    // read Sel.Sel == @id/pdf
                    selPDF = safeUnbox(sel) == R.id.pdf;
                    // read Sel.Sel == @id/web
                    selWeb = safeUnbox(sel) == R.id.web;
                    // read Sel.Sel == @id/lbl
                    selLBL = safeUnbox(sel) == R.id.lbl;
                    // read Sel.Sel == @id/txt
                    selTXT = safeUnbox(sel) == R.id.txt;
        // Each of these branches ORs further bits into the local copy only; mDirtyFlags is not
        // touched here.
        if((dirtyFlags & 0x6L) != 0) {
            if(selIMG) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x1000000000000000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x800000000000000L;
                    dirtyFlags |= 0x8000000000000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(selADR) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x400000000000000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x200000000000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(selPrn) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags |= 0x40000000000000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x20000000000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(selPDF) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x80000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(selWeb) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x1000000000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x800000000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(selLBL) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000000000L;
                    dirtyFlags |= 0x4000000000000000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x8000000000000L;
                    dirtyFlags |= 0x2000000000000000L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(selTXT) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x100000000000000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x80000000000000L;
            }
        }

            // Still inside the 0x6 block, each pair reads its resources from its own flag. The
            // even view is sized from small_text_size or hint_size, and the odd view from
            // icon_select or icon_title.
            mboundView6Android_dimen_small_text_size = mboundView6.getResources().getDimension(selIMG ? R.dimen.small_text_size : R.dimen.hint_size);
                // Both views of a pair take colorPrimaryDark when their flag is true and the
                // platform darker_gray otherwise.
                if (selIMG) {
                    colorPrimaryDarkMboundView5AndroidColorDarker_gray = getColorFromResource(mboundView5, R.color.colorPrimaryDark);
                } else {
                    colorPrimaryDarkMboundView5AndroidColorDarker_gray = getColorFromResource(mboundView5, android.R.color.darker_gray);
                }

            mboundView5Android_dimen_icon_select = mboundView5.getResources().getDimension(selIMG ? R.dimen.icon_select : R.dimen.icon_title);
                if (selIMG) {
                    mboundView6AndroidColorDarker_gray = getColorFromResource(mboundView6, R.color.colorPrimaryDark);
                } else {
                    mboundView6AndroidColorDarker_gray = getColorFromResource(mboundView6, android.R.color.darker_gray);
                }

                // Pair 1 and 2 follows selADR, in the same way that pair 5 and 6 follows selIMG
                // above.
                if (selADR) {
                    colorPrimaryDarkMboundView1AndroidColorDarker_gray = getColorFromResource(mboundView1, R.color.colorPrimaryDark);
                } else {
                    colorPrimaryDarkMboundView1AndroidColorDarker_gray = getColorFromResource(mboundView1, android.R.color.darker_gray);
                }

            mboundView2Android_dimen_small_text_size = mboundView2.getResources().getDimension(selADR ? R.dimen.small_text_size : R.dimen.hint_size);

            mboundView1Android_dimen_icon_select = mboundView1.getResources().getDimension(selADR ? R.dimen.icon_select : R.dimen.icon_title);
                if (selADR) {
                    mboundView2MboundView2AndroidColorDarker_gray = getColorFromResource(mboundView2, R.color.colorPrimaryDark);
                } else {
                    mboundView2MboundView2AndroidColorDarker_gray = getColorFromResource(mboundView2, android.R.color.darker_gray);
                }

            // Pair 13 and 14 follows selPrn. The lookups are in a different order here, but each
            // result goes to its own local, so the order does not change what is applied.
            mboundView14Android_dimen_small_text_size = mboundView14.getResources().getDimension(selPrn ? R.dimen.small_text_size : R.dimen.hint_size);
                if (selPrn) {
                    mboundView13MboundView13ColorDarker_gray = getColorFromResource(mboundView13, R.color.colorPrimaryDark);
                } else {
                    mboundView13MboundView13ColorDarker_gray = getColorFromResource(mboundView13, android.R.color.darker_gray);
                }

            mboundView13Android_dimen_icon_select = mboundView13.getResources().getDimension(selPrn ? R.dimen.icon_select : R.dimen.icon_title);
                if (selPrn) {
                    colorPrimaryDarkMboundView14AndroidColorDarker_gray = getColorFromResource(mboundView14, R.color.colorPrimaryDark);
                } else {
                    colorPrimaryDarkMboundView14AndroidColorDarker_gray = getColorFromResource(mboundView14, android.R.color.darker_gray);
                }

            // Example: for sel = R.id.pdf, views 7 and 8 get icon_select and small_text_size with
            // colorPrimaryDark, and all other pairs get icon_title, hint_size and darker_gray.
            mboundView7Android_dimen_icon_select = mboundView7.getResources().getDimension(selPDF ? R.dimen.icon_select : R.dimen.icon_title);
            mboundView8Android_dimen_small_text_size = mboundView8.getResources().getDimension(selPDF ? R.dimen.small_text_size : R.dimen.hint_size);
                if (selPDF) {
                    mboundView7AndroidColorDarker_gray = getColorFromResource(mboundView7, R.color.colorPrimaryDark);
                } else {
                    mboundView7AndroidColorDarker_gray = getColorFromResource(mboundView7, android.R.color.darker_gray);
                }

                if (selPDF) {
                    mboundView8MboundView8AndroidColorDarker_gray = getColorFromResource(mboundView8, R.color.colorPrimaryDark);
                } else {
                    mboundView8MboundView8AndroidColorDarker_gray = getColorFromResource(mboundView8, android.R.color.darker_gray);
                }

            // Pair 9 and 10 follows selWeb.
            mboundView10Android_dimen_small_text_size = mboundView10.getResources().getDimension(selWeb ? R.dimen.small_text_size : R.dimen.hint_size);
                if (selWeb) {
                    colorPrimaryDarkMboundView9AndroidColorDarker_gray = getColorFromResource(mboundView9, R.color.colorPrimaryDark);
                } else {
                    colorPrimaryDarkMboundView9AndroidColorDarker_gray = getColorFromResource(mboundView9, android.R.color.darker_gray);
                }

                if (selWeb) {
                    colorPrimaryDarkMboundView10AndroidColorDarker_gray = getColorFromResource(mboundView10, R.color.colorPrimaryDark);
                } else {
                    colorPrimaryDarkMboundView10AndroidColorDarker_gray = getColorFromResource(mboundView10, android.R.color.darker_gray);
                }

            mboundView9Android_dimen_icon_select = mboundView9.getResources().getDimension(selWeb ? R.dimen.icon_select : R.dimen.icon_title);
            // Pair 11 and 12 follows selLBL.
            mboundView12Android_dimen_small_text_size = mboundView12.getResources().getDimension(selLBL ? R.dimen.small_text_size : R.dimen.hint_size);
                if (selLBL) {
                    colorPrimaryDarkMboundView11AndroidColorDarker_gray = getColorFromResource(mboundView11, R.color.colorPrimaryDark);
                } else {
                    colorPrimaryDarkMboundView11AndroidColorDarker_gray = getColorFromResource(mboundView11, android.R.color.darker_gray);
                }

            mboundView11Android_dimen_icon_select = mboundView11.getResources().getDimension(selLBL ? R.dimen.icon_select : R.dimen.icon_title);
                if (selLBL) {
                    mboundView12MboundView12ColorDarker_gray = getColorFromResource(mboundView12, R.color.colorPrimaryDark);
                } else {
                    mboundView12MboundView12ColorDarker_gray = getColorFromResource(mboundView12, android.R.color.darker_gray);
                }

            // Pair 3 and 4 follows selTXT, which is the last pair computed before the block
            // closes.
            mboundView4Android_dimen_small_text_size = mboundView4.getResources().getDimension(selTXT ? R.dimen.small_text_size : R.dimen.hint_size);
                if (selTXT) {
                    colorPrimaryDarkMboundView3AndroidColorDarker_gray = getColorFromResource(mboundView3, R.color.colorPrimaryDark);
                } else {
                    colorPrimaryDarkMboundView3AndroidColorDarker_gray = getColorFromResource(mboundView3, android.R.color.darker_gray);
                }

            mboundView3Android_dimen_icon_select = mboundView3.getResources().getDimension(selTXT ? R.dimen.icon_select : R.dimen.icon_title);
                if (selTXT) {
                    mboundView4MboundView4AndroidColorDarker_gray = getColorFromResource(mboundView4, R.color.colorPrimaryDark);
                } else {
                    mboundView4MboundView4AndroidColorDarker_gray = getColorFromResource(mboundView4, android.R.color.darker_gray);
                }
        }
        // Applies the values only under the same 0x6 test that computed them. Outside that test
        // the locals still hold 0 and false, so applying them would set every size to zero and
        // every color to 0.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setTextSize(this.mboundView1, mboundView1Android_dimen_icon_select);
            this.mboundView1.setTextColor(colorPrimaryDarkMboundView1AndroidColorDarker_gray);
            // setStyle receives 1 for the even view of the selected pair and 0 for each other even
            // view; the odd views get no style call.
            AdapterBind.setStyle(this.mboundView10, selWeb ? 1 : 0);
            TextViewBindingAdapter.setTextSize(this.mboundView10, mboundView10Android_dimen_small_text_size);
            this.mboundView10.setTextColor(colorPrimaryDarkMboundView10AndroidColorDarker_gray);
            TextViewBindingAdapter.setTextSize(this.mboundView11, mboundView11Android_dimen_icon_select);
            this.mboundView11.setTextColor(colorPrimaryDarkMboundView11AndroidColorDarker_gray);
            AdapterBind.setStyle(this.mboundView12, selLBL ? 1 : 0);
            TextViewBindingAdapter.setTextSize(this.mboundView12, mboundView12Android_dimen_small_text_size);
            this.mboundView12.setTextColor(mboundView12MboundView12ColorDarker_gray);
            TextViewBindingAdapter.setTextSize(this.mboundView13, mboundView13Android_dimen_icon_select);
            this.mboundView13.setTextColor(mboundView13MboundView13ColorDarker_gray);
            AdapterBind.setStyle(this.mboundView14, selPrn ? 1 : 0);
            TextViewBindingAdapter.setTextSize(this.mboundView14, mboundView14Android_dimen_small_text_size);
            this.mboundView14.setTextColor(colorPrimaryDarkMboundView14AndroidColorDarker_gray);
            AdapterBind.setStyle(this.mboundView2, selADR ? 1 : 0);
            TextViewBindingAdapter.setTextSize(this.mboundView2, mboundView2Android_dimen_small_text_size);
            this.mboundView2.setTextColor(mboundView2MboundView2AndroidColorDarker_gray);
            TextViewBindingAdapter.setTextSize(this.mboundView3, mboundView3Android_dimen_icon_select);
            this.mboundView3.setTextColor(colorPrimaryDarkMboundView3AndroidColorDarker_gray);
            AdapterBind.setStyle(this.mboundView4, selTXT ? 1 : 0);
            TextViewBindingAdapter.setTextSize(this.mboundView4, mboundView4Android_dimen_small_text_size);
            this.mboundView4.setTextColor(mboundView4MboundView4AndroidColorDarker_gray);
            TextViewBindingAdapter.setTextSize(this.mboundView5, mboundView5Android_dimen_icon_select);
            this.mboundView5.setTextColor(colorPrimaryDarkMboundView5AndroidColorDarker_gray);
            AdapterBind.setStyle(this.mboundView6, selIMG ? 1 : 0);
            TextViewBindingAdapter.setTextSize(this.mboundView6, mboundView6Android_dimen_small_text_size);
            this.mboundView6.setTextColor(mboundView6AndroidColorDarker_gray);
            TextViewBindingAdapter.setTextSize(this.mboundView7, mboundView7Android_dimen_icon_select);
            this.mboundView7.setTextColor(mboundView7AndroidColorDarker_gray);
            AdapterBind.setStyle(this.mboundView8, selPDF ? 1 : 0);
            TextViewBindingAdapter.setTextSize(this.mboundView8, mboundView8Android_dimen_small_text_size);
            this.mboundView8.setTextColor(mboundView8MboundView8AndroidColorDarker_gray);
            TextViewBindingAdapter.setTextSize(this.mboundView9, mboundView9Android_dimen_icon_select);
            this.mboundView9.setTextColor(colorPrimaryDarkMboundView9AndroidColorDarker_gray);
        }
        // Only mboundView2 and mboundView6 receive message text, keyed by Msg.PRN_TAB_ADR and
        // Msg.PRN_TAB_IMG and passed with the current lang, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

                AdapterBind.setMessage(this.mboundView2, langMsgMSGAdr, lang);
                AdapterBind.setMessage(this.mboundView6, langMsgMSGImg, lang);
        }
    }
    /* Flag for invalidate */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones, so the flags read as pending from the moment of construction.
     * The constructor's invalidateAll then replaces them with 0x4 and 0.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lang
        flag 1 (0x2L): sel
    flag mapping end*/
}
