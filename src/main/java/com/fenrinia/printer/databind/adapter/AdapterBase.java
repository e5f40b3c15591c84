/*
 * Base RecyclerView adapter for data-binding layouts: a subclass supplies the layout resource for
 * each view type and the object for each position, and this class inflates the binding and assigns
 * that object to the layout's vm variable. One holder type serves every layout, and subclasses can
 * call the base binding and then add their own listeners.
 */
package com.fenrinia.printer.databind.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.BR;

public abstract class AdapterBase extends RecyclerView.Adapter<AdapterBase.MyViewHolder> {

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // still passed so the root's layout params are resolved against it.
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                getLayoutIdForType(viewType),
                parent,
                false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bind(getDataAtPosition(position));
    }

    public abstract int getLayoutIdForType(int viewType);
    public abstract Object getDataAtPosition(int position);

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        private MyViewHolder(@NonNull ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        private void bind(Object obj) {
            // executePendingBindings applies the new vm at once instead of on the next frame, so a
            // recycled holder does not briefly show the previous item's values.
            binding.setVariable(BR.vm, obj);
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
