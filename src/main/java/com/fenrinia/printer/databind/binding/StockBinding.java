/*
 * Tracks in curid the view ID of the field that currently has focus, so layouts can bind to which
 * field is active; 0 means no field.
 */
package com.fenrinia.printer.databind.binding;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class StockBinding extends BaseObservable {

    private int curid;

    @Bindable
    public int getCurid() {
        return curid;
    }

    /**
     * Gaining focus records the view's ID, and losing it clears curid only if that view still
     * holds it, so a late focus loss from the previous view does not erase the newly focused one.
     */
    public void setFocus(View view, boolean focus) {
        if (focus) {
            curid = view.getId();
            notifyPropertyChanged(BR.curid);
        } else if (curid == view.getId()) {
            curid = 0;
            notifyPropertyChanged(BR.curid);
        }
    }

    public void setCurid(int curid) {
        this.curid = curid;
        notifyPropertyChanged(BR.curid);
    }

}
