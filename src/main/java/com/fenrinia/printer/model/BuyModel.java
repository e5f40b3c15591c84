/*
 * Exposes purchase state and actions to the screens by passing every call straight to one
 * Repository given to the constructor; apart from that reference it keeps no state. SkuDetails
 * gathers the title, description and price LiveData for one SKU. PurchaseFactory lets a
 * ViewModelProvider build the model around that repository, since the provider cannot supply
 * constructor arguments itself.
 */
package com.fenrinia.printer.model;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenrinia.printer.Repository;

public class BuyModel extends ViewModel {
    private final Repository repository;

    public BuyModel(Repository rep){
        this.repository = rep;
    }

    /**
     * Holds the LiveData for one SKU's display fields. All three are fetched from the repository
     * once, when the object is built.
     */
    static public class SkuDetails {
        @NonNull public final String sku;
        @NonNull public final LiveData<String> title;
        @NonNull public final LiveData<String> description;
        @NonNull public final LiveData<String> price;

        SkuDetails(@NonNull String sku, @NonNull Repository rep) {
            this.sku = sku;
            this.title = rep.getSkuTitle(sku);
            this.description = rep.getSkuDescription(sku);
            this.price = rep.getSkuPrice(sku);
        }
    }

    /**
     * Builds a new SkuDetails on every call, so each call asks the repository for all three fields
     * again.
     */
    public SkuDetails getSkuDetails(String prodId){
        return new SkuDetails(prodId, repository);
    }

    public LiveData<Boolean> canBuySku(String sku){
        return repository.canPurchase(sku);
    }

    public LiveData<Boolean> isPurchased(String sku){
        return repository.isPurchased(sku);
    }

    public LiveData<Boolean> getBillingFlowInProcess() {
        return repository.getBillingFlowInProcess();
    }

    public void buySku(Activity act, String sku){
        repository.buySku(act, sku);
    }

    public void sendMessage(int mes){
        repository.sendMessage(mes);
    }

    public static class PurchaseFactory implements ViewModelProvider.Factory {

        private final Repository repository;

        public PurchaseFactory(@NonNull Repository rep){
            this.repository = rep;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts BuyModel itself or any supertype of it, such as ViewModel.
            // Any other requested class gets an IllegalArgumentException.
            if (modelClass.isAssignableFrom(BuyModel.class)) {
                return (T) new BuyModel(repository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
