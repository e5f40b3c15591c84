/*
 * Lists four in-app products in a cancelable dialog and routes purchase actions to a BuyModel view
 * model. The product ids are added to inventoryList when the view is made. Once the view exists,
 * the model is built from the host MainActivity's repository, and a BuyAdapter receives the list,
 * the model and this dialog. makePurchase, canBuySku and skuTitle pass through to the model.
 * skuTitle also merges a product's title with its purchased state into one LiveData, whose text
 * links to the store subscription page when a subscription is owned.
 */
package com.fenrinia.printer.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrinia.printer.R;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.billing.BuyAdapter;
import com.fenrinia.printer.databinding.DialogBuyBinding;
import com.fenrinia.printer.model.BuyModel;

import java.util.ArrayList;
import java.util.List;

public class BuyDialog extends DialogFragment {
    /**
     * Has two %s slots, which combineTitleSkuAndIsPurchasedData fills with the SKU id first and
     * the app's package name second.
     */
    private static final String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL =
            "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
    private BuyModel purchase;
    private DialogBuyBinding binding;
    private final List<BuyAdapter.Item> inventoryList = new ArrayList<>();

    /**
     * Adds one one-time product, then the three ids that combineTitleSkuAndIsPurchasedData treats
     * as subscriptions. Each call appends all four.
     */
    void makeInventoryList() {
        inventoryList.add(new BuyAdapter.Item("once"));

        inventoryList.add(new BuyAdapter.Item("1bulan"));
        inventoryList.add(new BuyAdapter.Item("3bulan"));
        inventoryList.add(new BuyAdapter.Item("1tahun"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inf, @Nullable ViewGroup grp, @Nullable Bundle bdl) {
        Dialog dialog = getDialog();

        if(dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A tap outside or the back key closes this dialog.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        binding = DataBindingUtil.inflate(inf, R.layout.dialog_buy, grp, false);
        binding.setLifecycleOwner(this);
        makeInventoryList();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle bdl) {
        super.onViewCreated(v, bdl);

        // The cast throws ClassCastException unless the host is MainActivity. The model is scoped
        // to this dialog, so it lives as long as the dialog does, not as long as the activity.
        MainActivity act = (MainActivity) requireActivity();
        BuyModel.PurchaseFactory factory = new BuyModel.PurchaseFactory(act.appContainer.repository);
        purchase = new ViewModelProvider(this, factory).get(BuyModel.class);

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(new BuyAdapter(inventoryList, purchase, this));
    }

    /**
     * Valid only after onViewCreated, which assigns purchase. The same holds for canBuySku and
     * skuTitle.
     */
    public void makePurchase(String sku) {
        purchase.buySku(getActivity(), sku);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to let the view hierarchy
        // go.
        binding = null;
    }

    public LiveData<Boolean> canBuySku(String sku) {
        return purchase.canBuySku(sku);
    }

    private void combineTitleSkuAndIsPurchasedData(
            MediatorLiveData<CharSequence> result,
            LiveData<String> titleSkuData,
            LiveData<Boolean> isPurchasedData,
            String sku
    ) {
        String title = titleSkuData.getValue();
        Boolean isPurchased = isPurchasedData.getValue();
        // Nothing is emitted until both the title and the purchased flag have a value.
        if (title == null || isPurchased == null) return;

        // For an owned subscription, the whole title becomes a link. For example, sku 3bulan gives
        // the store URL with sku=3bulan and package= followed by the app's package name.
        if (isPurchased && (
                sku.equals("1bulan") ||
                sku.equals("1tahun") ||
                sku.equals("3bulan")
        )) {
            SpannableString spanRange = new SpannableString(title);
            String playStoreSubDeepLink = String.format(
                    PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL,
                    sku,
                    getContext().getPackageName()
            );

            URLSpan linkSpan = new URLSpan(playStoreSubDeepLink);
            spanRange.setSpan(linkSpan, 0, spanRange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setValue(spanRange);
        } else {
            result.setValue(new SpannableString(title));
        }
    }

    public LiveData<CharSequence> skuTitle(String sku) {
        LiveData<String> titleLiveData = purchase.getSkuDetails(sku).title;
        LiveData<Boolean> isPurchasedLiveData = purchase.isPurchased(sku);
        // Both sources call the same combiner, which reads the current value of each, so the
        // result updates when either one changes. The sources are observed only while the result
        // has an active observer, and each call builds a new mediator.
        MediatorLiveData<CharSequence> combinedLiveDataTitle = new MediatorLiveData<>();

        combinedLiveDataTitle.addSource(titleLiveData, value ->
                combineTitleSkuAndIsPurchasedData(
                        combinedLiveDataTitle,
                        titleLiveData,
                        isPurchasedLiveData,
                        sku
                )
        );
        combinedLiveDataTitle.addSource(isPurchasedLiveData, value ->
                combineTitleSkuAndIsPurchasedData(
                        combinedLiveDataTitle,
                        titleLiveData,
                        isPurchasedLiveData,
                        sku
                )
        );

        return combinedLiveDataTitle;
    }
}
