/*
 * Tracks flags and a list of selected paths for a PDF screen, where prog and load are reported
 * through getters that combine several flags.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

import java.util.ArrayList;
import java.util.List;

public class PdfBinding extends BaseObservable {

    /**
     * Reads false while pick is set, whatever prog holds, which is why setPick also fires prog.
     */
    @Bindable
    public boolean isProg() {
        return prog && !pick;
    }
    public void setProg(boolean prog) {
        this.prog = prog;
        notifyPropertyChanged(BR.prog);
    }
    @Bindable
    public boolean isPick() {
        return pick;
    }
    public void setPick(boolean pick) {
        this.pick = pick;
        notifyPropertyChanged(BR.pick);
        notifyPropertyChanged(BR.prog);
    }
    public List<String> getSelect() {
        return select;
    }

    @Bindable public int getCount() { return select.size(); }

    /**
     * Duplicate adds are kept and counted, and remove drops one matching entry.
     */
    public void modi(String path, boolean on) {
        if (on) select.add(path); else select.remove(path);
        notifyPropertyChanged(BR.count);
    }

    public void clear() {
        select.clear();
        notifyPropertyChanged(BR.count);
    }
    @Bindable public boolean isPrint() {
        return print;
    }
    public void setPrint(boolean print) {
        this.print = print;
        notifyPropertyChanged(BR.print);
        notifyPropertyChanged(BR.load);
    }
    /**
     * True while either load or print is set, so setPrint fires load as well.
     */
    @Bindable public boolean isLoad() {
        return load || print;
    }
    public void setLoad(boolean load) {
        this.load = load;
        notifyPropertyChanged(BR.load);
    }
    public void dummy() {
    }

    private boolean prog, pick, load, print;

    private final List<String> select = new ArrayList<>();
}
