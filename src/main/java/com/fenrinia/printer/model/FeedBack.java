/*
 * Shares one selected integer among observers through LiveData. selectItem uses setValue, so it
 * must be called on the main thread.
 */
package com.fenrinia.printer.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class FeedBack extends ViewModel {

    private final MutableLiveData<Integer> selectedItem = new MutableLiveData<>();

    public void selectItem(Integer item) {
        selectedItem.setValue(item);
    }

    public LiveData<Integer> getSelectedItem() {
        return selectedItem;
    }
}
