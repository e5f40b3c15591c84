/*
 * Holds a category, an optional brand and a selected flag. setSelected fires a data-binding
 * notification for BR.selected so that bound views update.
 */
package com.fenrinia.printer.object;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class Head extends BaseObservable {
    private String cat;
    private String brand;

    private boolean selected;

    public Head() { }

    public Head(String cat){
        this.cat = cat;
    }

    public Head(String cat, String brand){
        this.cat = cat;
        this.brand = brand;
    }

    public String getCat(){
        return cat;
    }

    public String getBrand(){
        return brand;
    }

    /**
     * False for a null or empty brand; a brand made only of spaces still counts.
     */
    public boolean hasBrand(){
        return brand != null && !brand.equals("");
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
