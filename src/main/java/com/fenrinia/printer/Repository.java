package com.fenrinia.printer;

import android.app.Activity;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.fenrinia.printer.billing.BillingDataSource;
import com.fenrinia.printer.billing.MediatorEvent;

import java.util.List;

public class Repository {

    public static final String SKU_MONTHLY = "1bulan";
    public static final String SKU_QUARTLY = "3bulan";
    public static final String SKU_YEARLY = "1tahun";
    public static final String SKU_PREMIUM = "once";
    /**
     * SKU_PREMIUM is the only one-time product. Every other SKU here is a subscription, which the
     * new-purchase handler relies on when it treats any non-premium SKU as a subscription.
     */
    public static final String[] INAPP_SKUS = {SKU_PREMIUM}, SUBSCRIPTION_SKUS = {SKU_MONTHLY, SKU_QUARTLY, SKU_YEARLY};


    // Messages that will get passed on to the Activity.
    final MediatorEvent<Integer> gameMessages;
    /**
     * This is the single stream handed to the view. It merges app messages with purchase messages,
     * so observers need only this one.
     */
    final MediatorEvent<Integer> allMessages = new MediatorEvent<>();

    // Billing data source that this repository is observing.
    final BillingDataSource billingDataSource;

    public Repository(BillingDataSource billingDataSource) {
        this.billingDataSource = billingDataSource;

        gameMessages = new MediatorEvent<>();

        // Create a mediator event that consolidates all messages (from the app and from the
        // BillingDataSource new purchases) that will get passed to the View.
        setupMessagesSingleMediatorLiveEvent();
    }

    void setupMessagesSingleMediatorLiveEvent() {
        LiveData<List<String>> newPurchases = billingDataSource.observeNewPurchases();

        allMessages.addSource(gameMessages, allMessages::setValue);
        // Each premium entry sets message_premium. The first other SKU refreshes purchases, sets
        // message_subscribed and stops, so later entries are skipped. An empty list sets nothing.
        allMessages.addSource(newPurchases, strings -> {
            for (String Sku : strings) {
                if (!Sku.equals(SKU_PREMIUM)) {
                    billingDataSource.refreshPurchasesAsync();
                    allMessages.setValue(R.string.message_subscribed);
                    break;
                } else {
                    allMessages.setValue(R.string.message_premium);
                }
            }
        });
    }

    /**
     * This kicks off a purchase of the item.  Since it may kick off an Activity
     * (e.g. to get user credentials), it requires an Activity to launch the Activity with.
     *
     * @param activity - the activity from which the purchase flow is launched
     * @param SKUId    - the Id you wish to purchase
     */
    public void buySku(Activity activity, final String SKUId) {
        billingDataSource.launchBillingFlow(activity, SKUId);
    }


    /**
     * Tells whether the given SKU has been purchased.
     *
     * @param sku - the SKU to check.
     */
    public LiveData<Boolean> isPurchased(String sku) {
        return billingDataSource.isPurchased(sku);
    }

    public LiveData<Boolean> canPurchase(String sku) {
        return billingDataSource.canPurchase(sku);
    }

    private void combineData(MediatorLiveData<Boolean> result, LiveData<Boolean> once, LiveData<Boolean> monthly, LiveData<Boolean> quarter, LiveData<Boolean> year) {
        Boolean monthlyValue = monthly.getValue();
        Boolean quarterValue = quarter.getValue();
        Boolean yearValue = year.getValue();
        Boolean onceValue = once.getValue();
        // The result stays unset until all four purchase states have a value, so a partly loaded
        // state never emits false. After that, it is true if any one of them is purchased.
        if (monthlyValue != null && quarterValue != null && yearValue != null && onceValue != null) {
            if (!monthlyValue && !quarterValue && !yearValue && !onceValue)
                result.setValue(false);
            else result.setValue(true);
        }
    }

    public LiveData<Boolean> canPrint() {
        // Create a mediator without any source LiveData.
        // This mediator will listen to updates of the four purchase states.
        MediatorLiveData<Boolean> result = new MediatorLiveData<>();
        LiveData<Boolean> monthly = isPurchased(SKU_MONTHLY);
        LiveData<Boolean> year = isPurchased(SKU_YEARLY);
        LiveData<Boolean> quarter = isPurchased(SKU_QUARTLY);
        LiveData<Boolean> once = isPurchased(SKU_PREMIUM);

        // Once the source is added, the source's onChange will be called.
        result.addSource(once, onceValue -> {
            combineData(result, once, monthly, quarter, year);
        });
        result.addSource(monthly, monthlyValue -> {
            combineData(result, once, monthly, quarter, year);
        });
        result.addSource(quarter, quarterValue -> {
            combineData(result, once, monthly, quarter, year);
        });
        result.addSource(year, yearValue -> {
            combineData(result, once, monthly, quarter, year);
        });

        return result;
    }

    public final void refreshPurchases() {
        billingDataSource.refreshPurchasesAsync();
    }

    // Exposing active LiveData to avoid leaking implementation-specific code outside the Repo.
    public final LifecycleObserver getBillingLifecycleObserver() {
        return billingDataSource;
    }

    public final LiveData<String> getSkuTitle(String sku) {
        return billingDataSource.getSkuTitle(sku);
    }

    public final LiveData<String> getSkuPrice(String sku) {
        return billingDataSource.getSkuPrice(sku);
    }

    public final LiveData<String> getSkuDescription(String sku) {
        return billingDataSource.getSkuDescription(sku);
    }


    public final LiveData<Integer> getMessages() {
        return allMessages;
    }

    /**
     * postValue lets this be called off the main thread. The value reaches allMessages on a later
     * main-thread pass, and several calls before then may collapse to the last value.
     */
    public final void sendMessage(int messageStringRes) {
        gameMessages.postValue(messageStringRes);
    }

    public final LiveData<Boolean> getBillingFlowInProcess() {
        return billingDataSource.getBillingFlowInProcess();
    }

    public final void debugConsumePremium() {
        billingDataSource.consumeInappPurchase(SKU_PREMIUM);
    }

}
