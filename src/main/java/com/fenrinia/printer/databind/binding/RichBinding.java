/*
 * Holds observable rich-text editor state: an integer prog, which is also exposed as the string
 * progStr, and the flags bold, ital, line, land and progress. Each setter stores its value and
 * notifies the matching property ID, so bound views refresh.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class RichBinding extends BaseObservable {

    private int prog;
    private boolean bold, ital, line, land, progress;

    @Bindable
    public int getProg() {
        return prog;
    }

    @Bindable
    public String getProgStr() {
        // Derived from prog and has no field of its own, so it only refreshes when setProg
        // notifies progStr.
        return String.valueOf(prog);
    }

    public void setProg(int prog) {
        this.prog = prog;
        notifyPropertyChanged(BR.prog);
        // progStr is notified alongside prog because it is computed from the same field; without
        // this, a bound text view would keep showing the old number.
        notifyPropertyChanged(BR.progStr);
    }

    @Bindable
    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
        notifyPropertyChanged(BR.bold);
    }

    /**
     * Flips bold in place and notifies, so a toggle button does not need to read the current value
     * first.
     */
    public void revBold() {
        bold = !bold;
        notifyPropertyChanged(BR.bold);
    }

    @Bindable
    public boolean isItal() {
        return ital;
    }

    public void setItal(boolean ital) {
        this.ital = ital;
        notifyPropertyChanged(BR.ital);
    }

    @Bindable
    public boolean isLine() {
        return line;
    }

    public void setLine(boolean line) {
        this.line = line;
        notifyPropertyChanged(BR.line);
    }

    @Bindable
    public boolean isLand() {
        return land;
    }

    public void setLand(boolean land) {
        this.land = land;
        notifyPropertyChanged(BR.land);
    }

    @Bindable
    public boolean isProgress() {
        return progress;
    }

    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }
}
