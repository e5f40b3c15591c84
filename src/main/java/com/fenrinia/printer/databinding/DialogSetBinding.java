/*
 * Base binding for the dialog_set layout, holding twelve views: EditTexts gap, high and wide, a
 * RadioGroup lang, RadioButtons chkperm, eng and ind, a LinearLayout chkgroup, a printer
 * RecyclerView, ImageViews exit and prog, and a versi TextView. It carries two bindable variables,
 * a SetBinding vm and a SetInterface act. Each has an abstract setter for a subclass and a getter
 * that returns the stored field. Callers obtain it through the inflate overloads on
 * R.layout.dialog_set or through bind on an existing view, with the default DataBindingComponent
 * when none is given.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.SetBinding;
import com.fenrinia.printer.databind.iface.SetInterface;

public abstract class DialogSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chkgroup;

  @NonNull
  public final RadioButton chkperm;

  @NonNull
  public final RadioButton eng;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final EditText gap;

  @NonNull
  public final EditText high;

  @NonNull
  public final RadioButton ind;

  @NonNull
  public final RadioGroup lang;

  @NonNull
  public final RecyclerView printer;

  @NonNull
  public final ImageView prog;

  @NonNull
  public final TextView versi;

  @NonNull
  public final EditText wide;

  @Bindable
  protected SetBinding mVm;

  @Bindable
  protected SetInterface mAct;

  /**
   * Views arrive in field-name order, so a subclass must take each one from its slot array to
   * match this order.
   */
  protected DialogSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chkgroup, RadioButton chkperm, RadioButton eng, ImageView exit, EditText gap,
      EditText high, RadioButton ind, RadioGroup lang, RecyclerView printer, ImageView prog,
      TextView versi, EditText wide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkgroup = chkgroup;
    this.chkperm = chkperm;
    this.eng = eng;
    this.exit = exit;
    this.gap = gap;
    this.high = high;
    this.ind = ind;
    this.lang = lang;
    this.printer = printer;
    this.prog = prog;
    this.versi = versi;
    this.wide = wide;
  }

  /**
   * Setting vm or act goes through the subclass, which is where any registration or rebind request
   * happens. getVm and getAct only return the fields.
   */
  public abstract void setVm(@Nullable SetBinding vm);

  @Nullable
  public SetBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable SetInterface act);

  @Nullable
  public SetInterface getAct() {
    return mAct;
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes have no container to produce
    // LayoutParams from, so they are dropped until the view is added somewhere.
    return ViewDataBinding.<DialogSetBinding>inflateInternal(inflater, R.layout.dialog_set, null, false, component);
  }

  public static DialogSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetBinding)bind(component, view, R.layout.dialog_set);
  }
}
