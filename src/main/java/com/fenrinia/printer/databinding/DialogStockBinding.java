/*
 * Base binding for the dialog_stock layout, giving typed access to ten views: autocomplete fields
 * brnd and cat, EditTexts code, desc, name, pack and uin, a CurrencyEditText jual, and TextViews
 * tcode and title. It carries three bindable variables: a Stok obj, a StockBinding vm and a
 * StockInterface act. Each is kept in a protected field, with an abstract setter left to the
 * concrete subclass and a getter that returns the field as last stored. Instances come from the
 * inflate overloads on R.layout.dialog_stock, or from bind on an already inflated view, with the
 * default DataBindingComponent when no component is passed.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.StockBinding;
import com.fenrinia.printer.databind.iface.StockInterface;
import com.fenrinia.printer.library.CurrencyEditText;
import com.fenrinia.printer.object.Stok;

public abstract class DialogStockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView brnd;

  @NonNull
  public final AppCompatAutoCompleteTextView cat;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText desc;

  @NonNull
  public final CurrencyEditText jual;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText pack;

  @NonNull
  public final TextView tcode;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText uin;

  /**
   * Protected so that only subclass setters write it. Outside code uses setObj and getObj rather
   * than the field.
   */
  @Bindable
  protected Stok mObj;

  @Bindable
  protected StockBinding mVm;

  @Bindable
  protected StockInterface mAct;

  /**
   * _localFieldCount is the number of observable objects the subclass will track. The base class
   * sizes its listener slots from it, so it stays fixed for the life of the binding.
   */
  protected DialogStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView brnd, AppCompatAutoCompleteTextView cat, EditText code,
      EditText desc, CurrencyEditText jual, EditText name, EditText pack, TextView tcode,
      TextView title, EditText uin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brnd = brnd;
    this.cat = cat;
    this.code = code;
    this.desc = desc;
    this.jual = jual;
    this.name = name;
    this.pack = pack;
    this.tcode = tcode;
    this.title = title;
    this.uin = uin;
  }

  public abstract void setObj(@Nullable Stok obj);

  @Nullable
  public Stok getObj() {
    return mObj;
  }

  public abstract void setVm(@Nullable StockBinding vm);

  @Nullable
  public StockBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable StockInterface act);

  @Nullable
  public StockInterface getAct() {
    return mAct;
  }

  @NonNull
  public static DialogStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStockBinding>inflateInternal(inflater, R.layout.dialog_stock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStockBinding>inflateInternal(inflater, R.layout.dialog_stock, null, false, component);
  }

  public static DialogStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses the views already in the hierarchy instead of inflating new ones, so the view
    // must come from R.layout.dialog_stock for the cast to hold.
    return (DialogStockBinding)bind(component, view, R.layout.dialog_stock);
  }
}
