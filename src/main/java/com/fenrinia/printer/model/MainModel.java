/*
 * Gives the main screen the repository's message stream, its billing lifecycle observer and a
 * debug action that consumes the premium purchase. Each of these is a direct call into the
 * Repository that MainFactory supplies.
 */
package com.fenrinia.printer.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenrinia.printer.Repository;

public class MainModel extends ViewModel {
    private final Repository repository;

    public MainModel(Repository rep){
        this.repository = rep;
    }

    @NonNull
    public LiveData<Integer> getMessages(){
        return repository.getMessages();
    }

    public void debugConsumePremium(){
        repository.debugConsumePremium();
    }

    /**
     * Returns the repository's observer as it is; adding it to a lifecycle is left to the caller.
     */
    public LifecycleObserver getBillingLifecycleObserver(){
        return repository.getBillingLifecycleObserver();
    }

    public static class MainFactory implements ViewModelProvider.Factory {

        private final Repository repository;

        public MainFactory(@NonNull Repository rep){
            this.repository = rep;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Same check as the other factories: only MainModel or one of its supertypes is built,
            // and any other class throws.
            if (modelClass.isAssignableFrom(MainModel.class)) {
                return (T) new MainModel(repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
