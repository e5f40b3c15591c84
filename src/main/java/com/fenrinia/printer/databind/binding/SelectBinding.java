/*
 * Observable holder exposing one bindable property, the cari string, to layout expressions.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SelectBinding extends BaseObservable {

    @Bindable
    public String getCari() {
        return cari;
    }

    private String cari;
}
