/*
 * Tells the print screen whether printing is allowed and whether the premium purchase is owned,
 * and lets it post a message code. All of this is read from or sent to the Repository that
 * PrintFactory supplies.
 */
package com.fenrinia.printer.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenrinia.printer.Repository;

public class PrintModel extends ViewModel {
    private final Repository repository;

    public PrintModel(Repository rep){
        this.repository = rep;
    }

    public LiveData<Boolean> canPrint(){
        return repository.canPrint();
    }

    /**
     * Premium means the repository reports the SKU "once" as purchased; the result changes
     * whenever that LiveData does.
     */
    public LiveData<Boolean> isPremium(){
        return repository.isPurchased("once");
    }

    public void sendMessage(int mes){
        repository.sendMessage(mes);
    }

    public static class PrintFactory implements ViewModelProvider.Factory {

        private final Repository repository;

        public PrintFactory(@NonNull Repository rep){
            this.repository = rep;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (modelClass.isAssignableFrom(PrintModel.class)) {
                return (T) new PrintModel(repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
