/*
 * Observable view state for a menu: the search and progress flags notify data binding through
 * their BR ids when set, so bound views re-read them, and cari is exposed through a bindable
 * getter.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class MenuBinding extends BaseObservable {

    @Bindable
    public String getCari() {
        return cari;
    }

    @Bindable
    public boolean isSearch() {
        return search;
    }
    public void setSearch(boolean search) {
        this.search = search;
        // Without this notification the bound view would keep showing the old flag.
        notifyPropertyChanged(BR.search);
    }

    @Bindable
    public boolean isProgress() {
        return progress;
    }
    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    /**
     * Click target of the progress overlay: it only swallows the tap.
     */
    public void dummy() {
    }

    private String cari;
    private boolean search, progress;
}
