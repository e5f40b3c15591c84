/*
 * Holds observable state for an address label screen: a preview flag, a button state, a rendered
 * bitmap, a size derived from a progress value, and the text fields kode, asal, tuju, detail and
 * kurir, each paired with a derived "has" flag. Every setter of a text field also fires its
 * derived flags, so views bound to hasX or fill stay current. addText routes incoming text by
 * index into these fields, appending to asal, tuju and detail and replacing kode and kurir.
 */
package com.fenrinia.printer.databind.binding;

import android.graphics.Bitmap;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class AddressBinding extends BaseObservable {

    /**
     * Scale taken from the constructor and fixed for the object's life; it multiplies prog
     * whenever size is recomputed.
     */
    private final float fact;

    public AddressBinding(float factor) { fact = factor; }

    @Bindable public boolean isPreview() {
        return preview;
    }
    public void setPreview(boolean preview) {
        this.preview = preview;
        notifyPropertyChanged(BR.preview);
    }

    @Bindable public int getBtn() {
        return btn;
    }
    public void setBtn(int btn) {
        this.btn = btn;
        notifyPropertyChanged(BR.btn);
    }

    @Bindable public Bitmap getBmp() {
        return bmp;
    }
    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
        notifyPropertyChanged(BR.bmp);
    }
    @Bindable public float getSize() {
        return size;
    }

    @Bindable public int getProg() {
        return prog;
    }

    @Bindable public String getProgStr() { return String.valueOf(prog); }

    public void setProg(int prog) {
        this.prog = prog;
        // size grows linearly from 40: with fact 0.5 and prog 20 it is 40 + 10 = 50. setSize can
        // overwrite it directly until the next setProg.
        size =  40 + (fact * prog);
        notifyPropertyChanged(BR.size);
        notifyPropertyChanged(BR.prog);
        notifyPropertyChanged(BR.progStr);
    }
    /**
     * Clamps typed input into 1..100 before calling setProg, so "0" becomes 1 and "250" becomes
     * 100; empty or non-numeric text leaves prog and size unchanged.
     */
    public void progChange(CharSequence s) {
        String t = s.toString();
        if (!t.equals("")) {
            try {
                int n = Integer.valueOf(t);
                if (n < 1) n = 1; else if (n > 100) n = 100;
                setProg(n);
            }
            catch (NumberFormatException ignored) {}
        }
    }

    public void setSize(float size) {
        this.size = size;
        notifyPropertyChanged(BR.size);
    }
    @Bindable public String getDetail() {
        return detail;
    }
    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.detail);
        notifyPropertyChanged(BR.hasDetail);
    }
    @Bindable public boolean isHasDetail() {
        // Whitespace-only text counts as empty, so "  " gives false.
        return detail != null && !detail.trim().equals("");
    }
    @Bindable public String getKurir() {
        return kurir;
    }

    public void setKurir(String kurir) {
        this.kurir = kurir;
        notifyPropertyChanged(BR.kurir);
        notifyPropertyChanged(BR.hasKurir);
    }

    @Bindable public boolean isHasKurir() {
        return kurir != null && !kurir.trim().equals("");
    }

    @Bindable public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
        notifyPropertyChanged(BR.kode);
        notifyPropertyChanged(BR.hasKode);
    }

    @Bindable public boolean isHasKode() {
        // Needs more than four characters, so "12345" gives true and "1234" false; blanks are not
        // trimmed here.
        return kode != null && kode.length() > 4;
    }

    /**
     * Trims the three multi-line text fields in place and fires only their value notifications,
     * since hasTuju, hasAsal, hasDetail and fill already ignore surrounding whitespace and cannot
     * change from trimming.
     */
    public void trimAddr() {
        if (tuju != null) {
            tuju = tuju.trim();
            notifyPropertyChanged(BR.tuju);
        }
        if (asal != null) {
            asal = asal.trim();
            notifyPropertyChanged(BR.asal);
        }
        if (detail != null) {
            detail = detail.trim();
            notifyPropertyChanged(BR.detail);
        }
    }

    @Bindable public String getTuju() {
        return tuju;
    }
    public void setTuju(String tuju) {
        this.tuju = tuju;
        notifyPropertyChanged(BR.tuju);
        notifyPropertyChanged(BR.fill);
        notifyPropertyChanged(BR.hasTuju);
    }

    @Bindable public boolean isHasTuju() {
        return tuju != null && !tuju.trim().equals("");
    }

    @Bindable public String getAsal() {
        return asal;
    }
    public void setAsal(String asal) {
        this.asal = asal;
        notifyPropertyChanged(BR.asal);
        notifyPropertyChanged(BR.fill);
        notifyPropertyChanged(BR.hasAsal);
    }

    @Bindable public boolean isHasAsal() {
        return asal != null && !asal.trim().equals("");
    }

    /**
     * True only when both asal and tuju hold non-blank text, which is why setAsal and setTuju fire
     * fill.
     */
    @Bindable public boolean isFill() {
        return isHasAsal() && isHasTuju();
    }

    private boolean preview;
    private int  btn, prog;

    private float size;
    private String kurir, detail, kode, tuju, asal;

    /**
     * Index 0 replaces kode; 1 to 3 append value on a new line to asal, tuju or detail, or set it
     * when the field is null or empty; any other index, negative included, replaces kurir. For
     * example, asal "A" then addText(1, "B") gives "A\nB".
     */
    public void addText(int i, String value) {
        switch (i) {
            case 0:
                setKode(value);
                break;
            case 1:
                if (asal != null && !asal.equals("")) setAsal(asal + "\n" + value);
                else setAsal(value);
                break;
            case 2:
                if (tuju != null && !tuju.equals("")) setTuju(tuju + "\n" + value);
                else setTuju(value);
                break;
            case 3:
                if (detail != null && !detail.equals("")) setDetail(detail + "\n" + value);
                else setDetail(value);
                break;
            default:
                setKurir(value);
        }
    }

    private Bitmap bmp;
}
