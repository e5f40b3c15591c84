/*
 * Declares the binding type for the sect_menu_brand layout: it holds a Head view model in the
 * bindable field mVm and offers static methods that inflate the layout or bind an existing view to
 * it.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.object.Head;

public abstract class SectMenuBrandBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Head mVm;

    /**
     * localFieldCount is how many observable fields the concrete subclass tracks.
     */
    protected SectMenuBrandBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

//getters

    public Head getVm() {
        return mVm;
    }
    public abstract void setVm(@Nullable Head Vm);
        /**
         * Uses the default DataBindingComponent that DataBindingUtil holds.
         */
        public static SectMenuBrandBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static SectMenuBrandBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The cast needs the layout's binding to be a SectMenuBrandBinding.
            return ((SectMenuBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sect_menu_brand, root, attachToRoot, component));
        }
        public static SectMenuBrandBinding inflate(LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static SectMenuBrandBinding inflate(LayoutInflater inflater, @Nullable Object component) {
            // Inflates without a parent and without attaching, so the caller adds the root view.
            return ((SectMenuBrandBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sect_menu_brand, null, false, component));
        }
        public static SectMenuBrandBinding bind(View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static SectMenuBrandBinding bind(View view, @Nullable Object component) {
            // Fails if the view was not inflated from R.layout.sect_menu_brand.
            return (SectMenuBrandBinding)bind(component, view, R.layout.sect_menu_brand);
        }
}
