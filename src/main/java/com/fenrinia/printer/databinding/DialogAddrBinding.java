/*
 * Abstract data binding for the address editing dialog layout. Static factories inflate
 * R.layout.dialog_addr or bind an existing root, and the library builds the concrete subclass. The
 * constructor stores every view that has an id in a public final field. The vm and act variables
 * live in protected fields that the subclass's setters fill, and the getters only return them.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.AddrBinding;
import com.fenrinia.printer.databind.iface.AddrInterface;
import com.fenrinia.printer.library.CustomEdit;
import com.fenrinia.printer.library.SorterAddr;

/**
 * Holds the named views of R.layout.dialog_addr, the address label editor, and its vm and act
 * variables.
 */
public abstract class DialogAddrBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout base;

  @NonNull
  public final CardView board;

  @NonNull
  public final ImageView btnedt;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final CustomEdit cordx;

  @NonNull
  public final CustomEdit cordy;

  @NonNull
  public final CardView editor;

  @NonNull
  public final AppCompatSpinner fontSpin;

  @NonNull
  public final CustomEdit high;

  @NonNull
  public final CheckBox land;

  @NonNull
  public final EditText prog;

  @NonNull
  public final AppCompatSeekBar seek;

  @NonNull
  public final SorterAddr sorter;

  @NonNull
  public final AppCompatSpinner spinLayout;

  @NonNull
  public final CustomEdit wide;

  @Bindable
  protected AddrBinding mVm;

  @Bindable
  protected AddrInterface mAct;

  /**
   * The fifteen views arrive in alphabetical order of their ids, and each is assigned to the field
   * of the same name. cordx, cordy, high and wide share the CustomEdit type, so passing them in
   * another order compiles but stores the wrong view.
   */
  protected DialogAddrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout base, CardView board, ImageView btnedt, LinearLayout buttons, CustomEdit cordx,
      CustomEdit cordy, CardView editor, AppCompatSpinner fontSpin, CustomEdit high, CheckBox land,
      EditText prog, AppCompatSeekBar seek, SorterAddr sorter, AppCompatSpinner spinLayout,
      CustomEdit wide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.board = board;
    this.btnedt = btnedt;
    this.buttons = buttons;
    this.cordx = cordx;
    this.cordy = cordy;
    this.editor = editor;
    this.fontSpin = fontSpin;
    this.high = high;
    this.land = land;
    this.prog = prog;
    this.seek = seek;
    this.sorter = sorter;
    this.spinLayout = spinLayout;
    this.wide = wide;
  }

  /**
   * Abstract: the concrete subclass stores the value and arranges the rebind; getVm returns
   * whatever was last stored, null until a setter runs.
   */
  public abstract void setVm(@Nullable AddrBinding vm);

  @Nullable
  public AddrBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable AddrInterface act);

  @Nullable
  public AddrInterface getAct() {
    return mAct;
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog's tree is added to root, which also provides layout
    // params.
    return ViewDataBinding.<DialogAddrBinding>inflateInternal(inflater, R.layout.dialog_addr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller decides where getRoot() goes.
    return ViewDataBinding.<DialogAddrBinding>inflateInternal(inflater, R.layout.dialog_addr, null, false, component);
  }

  @NonNull
  public static DialogAddrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddrBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_addr layout; the cast then yields its binding.
    return (DialogAddrBinding)bind(component, view, R.layout.dialog_addr);
  }
}
