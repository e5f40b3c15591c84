/*
 * Tracks a progress flag and a list of selected paths for an image picker, with the bindable count
 * following the list size.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

import java.util.ArrayList;
import java.util.List;

public class ImgBinding extends BaseObservable {

    @Bindable
    public boolean isProg() {
        return prog;
    }
    public void setProg(boolean prog) {
        this.prog = prog;
        notifyPropertyChanged(BR.prog);
    }
    public List<String> getSelect() {
        return select;
    }

    @Bindable public int getCount() { return select.size(); }

    /**
     * Adds on true and removes on false. Adding the same path twice keeps both entries and counts
     * two, and remove takes out one occurrence. Changes made through the list from getSelect skip
     * the count notification.
     */
    public void modi(String path, boolean on) {
        if (on) select.add(path); else select.remove(path);
        notifyPropertyChanged(BR.count);
    }

    public void clear() {
        select.clear();
        notifyPropertyChanged(BR.count);
    }

    private boolean prog;
    private final List<String> select = new ArrayList<>();
}
