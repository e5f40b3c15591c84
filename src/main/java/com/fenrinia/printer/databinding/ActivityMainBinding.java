/*
 * Exposes the views and two bindable values of the activity_main layout: seven LinearLayout fields
 * and one FrameLayout, plus a String lang and an Integer sel. Every static inflate and bind method
 * builds the binding through ViewDataBinding for R.layout.activity_main, and the overloads without
 * a component pass DataBindingUtil's default one. setLang and setSel are abstract, so a subclass
 * stores the value and schedules the view update.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adr;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout img;

    @NonNull
    public final LinearLayout lbl;

    @NonNull
    public final LinearLayout pdf;

    @NonNull
    public final LinearLayout prn;

    @NonNull
    public final LinearLayout txt;

    @NonNull
    public final LinearLayout web;

    /**
     * Last value passed to setLang, returned by getLang; null until a value is set.
     */
    @Bindable
    protected String mLang;

    /**
     * Last value passed to setSel, compared by the subclass against R.id.adr, R.id.txt and the
     * other layout ids; null until set.
     */
    @Bindable
    protected Integer mSel;

    /**
     * The third argument is the number of observed local fields the base class tracks. Each view
     * argument must already exist in the inflated layout, because the fields are final and marked
     * NonNull.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout adr, FrameLayout contentFrame, LinearLayout img, LinearLayout lbl,
        LinearLayout pdf, LinearLayout prn, LinearLayout txt, LinearLayout web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adr = adr;
        this.contentFrame = contentFrame;
        this.img = img;
        this.lbl = lbl;
        this.pdf = pdf;
        this.prn = prn;
        this.txt = txt;
        this.web = web;
    }

    public abstract void setLang(@Nullable String lang);

    @Nullable
    public String getLang() {
        return mLang;
    }

    public abstract void setSel(@Nullable Integer sel);

    @Nullable
    public Integer getSel() {
        return mSel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, and a null root gives none.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated. The cast in the two-argument form assumes the
     * view came from activity_main.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
