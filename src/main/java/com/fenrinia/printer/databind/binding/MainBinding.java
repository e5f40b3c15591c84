/*
 * Holds observable text state for the main screen: a text body, a trial string, a web string and a
 * data flag. hasText and hasWeb are derived from whether their strings are non-null and non-empty.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class MainBinding extends BaseObservable {

    @Bindable public String getTrial() {
        return trial;
    }
    public void setTrial(String trial) {
        this.trial = trial;
        notifyPropertyChanged(BR.trial);
    }

    @Bindable public boolean isHasDat() {
        return hasDat;
    }
    public void setHasDat(boolean hasDat) {
        this.hasDat = hasDat;
        notifyPropertyChanged(BR.hasDat);
    }

    /**
     * kind carries no notification, so bound views don't refresh from setKind.
     */
    public int getKind() {
        return kind;
    }
    public void setKind(int kind) {
        this.kind = kind;
    }

    @Bindable public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
        notifyPropertyChanged(BR.web);
        notifyPropertyChanged(BR.hasWeb);
    }

    @Bindable public boolean isHasWeb() {
        return web != null && !web.equals("");
    }

    @Bindable public String getText() {
        return text;
    }

    @Bindable public boolean isHasText() {
        return text != null && !text.equals("");
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
        notifyPropertyChanged(BR.hasText);
    }

    /**
     * Appends value on a new line when text already holds something, and otherwise sets it; "a"
     * then "b" gives "a\nb". Both text and hasText fire.
     */
    public void addText(String value) {
        if (text != null && !text.equals("")) {
            text = text + "\n" + value;
            notifyPropertyChanged(BR.text);
            notifyPropertyChanged(BR.hasText);
        } else {
            setText(value);
        }
    }

    /**
     * Stores the typed text and fires only hasText, so views bound to text are not refreshed by
     * this call.
     */
    public void textChange(CharSequence s) {
        text = s.toString();
        notifyPropertyChanged(BR.hasText);
    }

    private String text, trial, web;

    private int kind;
    private boolean hasDat;
}
