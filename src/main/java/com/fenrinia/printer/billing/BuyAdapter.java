package com.fenrinia.printer.billing;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databinding.ItemSubsBinding;
import com.fenrinia.printer.dialog.BuyDialog;
import com.fenrinia.printer.model.BuyModel;

import java.util.List;

/**
 * Rows of the purchase sheet, one item_subs per SKU: title (a link for a purchased subscription),
 * description and price, and a buy button enabled while the SKU can be bought. The values are
 * observed with the dialog as lifecycle owner.
 */
public class BuyAdapter extends RecyclerView.Adapter<BuyAdapter.MyViewHolder> {
    private final List<Item> items;
    private final BuyModel purchase;
    private final BuyDialog dialog;

    public static class Item {
        final String sku;

        public Item(String sku) {
            this.sku = sku;
        }
    }

    public BuyAdapter(List<Item> items, BuyModel purchase, BuyDialog dialog) {
        this.items = items;
        this.purchase = purchase;
        this.dialog = dialog;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSubsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subs, parent, false);
        binding.title.setMovementMethod(LinkMovementMethod.getInstance());
        return new MyViewHolder(binding);
    }

    /**
     * A recycled row ignores values still arriving for the SKU it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final String sku = items.get(position).sku;
        final ItemSubsBinding b = holder.binding;
        holder.sku = sku;
        BuyModel.SkuDetails details = purchase.getSkuDetails(sku);

        dialog.skuTitle(sku).observe(dialog, title -> {
            if (sku.equals(holder.sku)) b.title.setText(title);
        });
        details.description.observe(dialog, desc -> {
            if (sku.equals(holder.sku)) b.desc.setText(desc);
        });
        details.price.observe(dialog, price -> {
            if (sku.equals(holder.sku)) b.price.setText(price);
        });
        dialog.canBuySku(sku).observe(dialog, can -> {
            if (sku.equals(holder.sku)) b.buy.setEnabled(can);
        });
        b.buy.setOnClickListener(v -> dialog.makePurchase(sku));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ItemSubsBinding binding;
        private String sku;

        private MyViewHolder(@NonNull ItemSubsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
