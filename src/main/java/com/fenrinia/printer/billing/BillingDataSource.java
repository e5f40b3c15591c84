package com.fenrinia.printer.billing;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.fenrinia.printer.BuildConfig;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Google Play Billing for the known one-time products and subscriptions. Every SKU starts as not
 * purchased; it counts as purchased only once Play reports it purchased, its signature checks
 * against BuildConfig.BASE64_ENCODED_PUBLIC_KEY and it is acknowledged. Where Play's billing
 * service cannot be reached, nothing is ever purchased. As a lifecycle observer it reconnects or
 * refreshes the purchases on every resume.
 */
public class BillingDataSource implements DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    private static final String TAG = "BillingDataSource";

    private static final int SKU_UNPURCHASED = 0;
    private static final int SKU_PENDING = 1;
    private static final int SKU_PURCHASED = 2;
    private static final int SKU_ACKNOWLEDGED = 3;

    private static volatile BillingDataSource sInstance;

    private final BillingClient billingClient;
    private final List<String> knownInappSkus;
    private final List<String> knownSubsSkus;
    private final Set<String> autoConsumeSkus;

    private final Map<String, Integer> skuState = new HashMap<>();
    private final Map<String, ProductDetails> skuDetails = new HashMap<>();
    private final Map<String, MutableLiveData<Boolean>> purchased = new HashMap<>();
    private final Map<String, MutableLiveData<Boolean>> purchasable = new HashMap<>();
    private final Map<String, MutableLiveData<String>> titles = new HashMap<>();
    private final Map<String, MutableLiveData<String>> prices = new HashMap<>();
    private final Map<String, MutableLiveData<String>> descriptions = new HashMap<>();
    private final MediatorEvent<List<String>> newPurchases = new MediatorEvent<>();
    private final MutableLiveData<Boolean> billingFlowInProcess = new MutableLiveData<>(false);

    /**
     * One instance per process; later calls return the first one and ignore their arguments.
     */
    public static BillingDataSource getInstance(@NonNull Application application, String[] knownInappSkus,
                                                String[] knownSubsSkus, String[] autoConsumeSkus) {
        if (sInstance == null) {
            synchronized (BillingDataSource.class) {
                if (sInstance == null) {
                    sInstance = new BillingDataSource(application, knownInappSkus, knownSubsSkus, autoConsumeSkus);
                }
            }
        }
        return sInstance;
    }

    private BillingDataSource(Application application, String[] knownInappSkus, String[] knownSubsSkus,
                              String[] autoConsumeSkus) {
        this.knownInappSkus = Arrays.asList(knownInappSkus);
        this.knownSubsSkus = Arrays.asList(knownSubsSkus);
        this.autoConsumeSkus = new HashSet<>(Arrays.asList(autoConsumeSkus));
        for (String sku : this.knownInappSkus) initSku(sku);
        for (String sku : this.knownSubsSkus) initSku(sku);

        billingClient = BillingClient.newBuilder(application)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        billingClient.startConnection(this);
    }

    private void initSku(String sku) {
        skuState.put(sku, SKU_UNPURCHASED);
        purchased.put(sku, new MutableLiveData<>(false));
        purchasable.put(sku, new MutableLiveData<>(false));
        titles.put(sku, new MutableLiveData<>());
        prices.put(sku, new MutableLiveData<>());
        descriptions.put(sku, new MutableLiveData<>());
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Billing unavailable: " + result.getDebugMessage());
            return;
        }
        queryProductDetails(BillingClient.ProductType.INAPP, knownInappSkus);
        queryProductDetails(BillingClient.ProductType.SUBS, knownSubsSkus);
        refreshPurchasesAsync();
    }

    /**
     * The connection is made again on the next resume.
     */
    @Override
    public void onBillingServiceDisconnected() {
        Log.w(TAG, "Billing service disconnected");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (billingClient.isReady()) {
            refreshPurchasesAsync();
        } else if (billingClient.getConnectionState() == BillingClient.ConnectionState.DISCONNECTED) {
            billingClient.startConnection(this);
        }
    }

    private void queryProductDetails(String type, List<String> skus) {
        if (skus.isEmpty()) return;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(type).build());
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, list) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.w(TAG, "Product details failed: " + result.getDebugMessage());
                        return;
                    }
                    for (ProductDetails details : list) {
                        String sku = details.getProductId();
                        if (!titles.containsKey(sku)) continue;
                        synchronized (this) {
                            skuDetails.put(sku, details);
                        }
                        titles.get(sku).postValue(details.getTitle());
                        descriptions.get(sku).postValue(details.getDescription());
                        prices.get(sku).postValue(priceOf(details));
                        updateLiveData(sku);
                    }
                });
    }

    /**
     * A subscription shows the price of the first phase of its first offer.
     */
    private static String priceOf(ProductDetails details) {
        if (details.getOneTimePurchaseOfferDetails() != null) {
            return details.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) return null;
        return offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
    }

    public void refreshPurchasesAsync() {
        queryPurchases(BillingClient.ProductType.INAPP, knownInappSkus);
        queryPurchases(BillingClient.ProductType.SUBS, knownSubsSkus);
    }

    private void queryPurchases(String type, List<String> skus) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (result, list) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.w(TAG, "Purchase query failed: " + result.getDebugMessage());
                        return;
                    }
                    // SKUs Play no longer lists as owned return to not purchased.
                    Set<String> owned = new HashSet<>();
                    for (Purchase purchase : list) owned.addAll(purchase.getProducts());
                    for (String sku : skus) {
                        if (!owned.contains(sku)) setSkuState(sku, SKU_UNPURCHASED);
                    }
                    for (Purchase purchase : list) processPurchase(purchase, false);
                });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, List<Purchase> list) {
        billingFlowInProcess.postValue(false);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            Log.i(TAG, "Purchase not completed: " + result.getResponseCode() + " " + result.getDebugMessage());
            return;
        }
        for (Purchase purchase : list) processPurchase(purchase, true);
    }

    /**
     * A purchase that Play reports purchased and whose signature is valid is consumed when its SKU
     * is auto-consumed, otherwise acknowledged if it is not yet. isNew purchases are announced
     * through observeNewPurchases once that step succeeds.
     */
    private void processPurchase(Purchase purchase, boolean isNew) {
        List<String> skus = purchase.getProducts();
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            boolean pending = purchase.getPurchaseState() == Purchase.PurchaseState.PENDING;
            for (String sku : skus) setSkuState(sku, pending ? SKU_PENDING : SKU_UNPURCHASED);
            return;
        }
        if (!isSignatureValid(purchase)) {
            Log.e(TAG, "Invalid purchase signature for " + skus);
            for (String sku : skus) setSkuState(sku, SKU_UNPURCHASED);
            return;
        }
        for (String sku : skus) setSkuState(sku, SKU_PURCHASED);

        boolean consume = false;
        for (String sku : skus) if (autoConsumeSkus.contains(sku)) consume = true;
        if (consume) {
            consume(purchase, isNew);
        } else if (!purchase.isAcknowledged()) {
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "Acknowledge failed: " + result.getDebugMessage());
                    return;
                }
                for (String sku : skus) setSkuState(sku, SKU_ACKNOWLEDGED);
                if (isNew) newPurchases.postValue(skus);
            });
        } else {
            for (String sku : skus) setSkuState(sku, SKU_ACKNOWLEDGED);
        }
    }

    private void consume(Purchase purchase, boolean isNew) {
        List<String> skus = purchase.getProducts();
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                (result, token) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        Log.e(TAG, "Consume failed: " + result.getDebugMessage());
                        return;
                    }
                    for (String sku : skus) setSkuState(sku, SKU_UNPURCHASED);
                    if (isNew) newPurchases.postValue(skus);
                });
    }

    /**
     * Checks the purchase data against its Play signature (SHA1withRSA) with the app's licence
     * key. A missing or malformed key fails the check.
     */
    private static boolean isSignatureValid(Purchase purchase) {
        try {
            byte[] key = Base64.decode(BuildConfig.BASE64_ENCODED_PUBLIC_KEY, Base64.DEFAULT);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(publicKey);
            signature.update(purchase.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            return false;
        }
    }

    private void setSkuState(String sku, int state) {
        if (!purchased.containsKey(sku)) return;
        synchronized (this) {
            skuState.put(sku, state);
        }
        updateLiveData(sku);
    }

    private synchronized void updateLiveData(String sku) {
        int state = skuState.get(sku);
        purchased.get(sku).postValue(state == SKU_ACKNOWLEDGED);
        purchasable.get(sku).postValue(skuDetails.containsKey(sku) && state == SKU_UNPURCHASED);
    }

    public void launchBillingFlow(Activity activity, String sku) {
        ProductDetails details;
        synchronized (this) {
            details = skuDetails.get(sku);
        }
        if (details == null) {
            Log.e(TAG, "No product details for " + sku);
            return;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) params.setOfferToken(offers.get(0).getOfferToken());

        BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingFlowInProcess.postValue(true);
        } else {
            Log.e(TAG, "Billing flow failed: " + result.getDebugMessage());
        }
    }

    /**
     * Lists the SKUs of each new purchase once it is acknowledged or consumed.
     */
    public LiveData<List<String>> observeNewPurchases() {
        return newPurchases;
    }

    /**
     * True when purchased, signature-checked and acknowledged.
     */
    public LiveData<Boolean> isPurchased(String sku) {
        return purchased.get(sku);
    }

    /**
     * True when Play offers the SKU and it is not purchased or pending.
     */
    public LiveData<Boolean> canPurchase(String sku) {
        return purchasable.get(sku);
    }

    public LiveData<String> getSkuTitle(String sku) {
        return titles.get(sku);
    }

    public LiveData<String> getSkuPrice(String sku) {
        return prices.get(sku);
    }

    public LiveData<String> getSkuDescription(String sku) {
        return descriptions.get(sku);
    }

    public LiveData<Boolean> getBillingFlowInProcess() {
        return billingFlowInProcess;
    }

    /**
     * Consumes an owned one-time product so it can be bought again.
     */
    public void consumeInappPurchase(String sku) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP).build(), (result, list) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
            for (Purchase purchase : list) {
                if (purchase.getProducts().contains(sku)) consume(purchase, false);
            }
        });
    }
}
