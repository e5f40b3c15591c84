/*
 * Holds observable settings-screen state: name and lang strings, tipe and tspl selections, cont,
 * permit and prog flags, and label gap, wide and high sizes. The three sizes are exposed only as
 * strings, and each of their setters notifies the string property. With no constructor, the ints
 * start at 0 and the strings at null.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class SetBinding extends BaseObservable {

    private String name, lang;
    private boolean prog, permit, cont;
    private int tipe, tspl, gap, wide, high;

    /**
     * The body is empty, so a call changes no state and sends no notification.
     */
    public void dummy() {

    }

    @Bindable
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
        notifyPropertyChanged(BR.lang);
    }

    public void setTipe(int tipe) {
        this.tipe = tipe;
        notifyPropertyChanged(BR.tipe);
    }

    @Bindable
    public int getTipe() {
        return tipe;
    }

    @Bindable
    public int getTspl() {
        return tspl;
    }

    public void setTspl(int tspl) {
        this.tspl = tspl;
        notifyPropertyChanged(BR.tspl);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public boolean isCont() {
        return cont;
    }

    public void setCont(boolean cont) {
        this.cont = cont;
        notifyPropertyChanged(BR.cont);
    }

    @Bindable
    public boolean isPermit() {
        return permit;
    }

    public void setPermit(boolean permit) {
        this.permit = permit;
        notifyPropertyChanged(BR.permit);
    }

    @Bindable
    public boolean isProg() {
        return prog;
    }

    public void setProg(boolean prog) {
        this.prog = prog;
        notifyPropertyChanged(BR.prog);
    }

    @Bindable
    public String getGapStr() {
        // Concatenation turns the int into text, so 3 becomes "3" and an unset gap shows "0".
        return gap + "";
    }

    public void setGap(int gap) {
        this.gap = gap;
        // gapStr is notified rather than a gap property, because the string getter is the only
        // bindable view of this field.
        notifyPropertyChanged(BR.gapStr);
    }

    @Bindable
    public String getWideStr() {
        return wide + "";
    }

    public void setWide(int wide) {
        this.wide = wide;
        // Notifies wideStr for the same reason as setGap: no bindable int getter exists for wide.
        notifyPropertyChanged(BR.wideStr);
    }

    @Bindable
    public String getHighStr() {
        return high + "";
    }

    public void setHigh(int high) {
        this.high = high;
        // Notifies highStr, the only bindable form of high.
        notifyPropertyChanged(BR.highStr);
    }

}
