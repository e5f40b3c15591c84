/*
 * Gives typed access to the six views of the dialog_excel layout: two ImageViews, a LinearLayout
 * that holds buttons, a RecyclerView, a title TextView and a titles LinearLayout. Callers get an
 * instance from an inflate overload, which inflates R.layout.dialog_excel and returns the concrete
 * binding, or from bind, which attaches to a view already inflated from that layout. The overloads
 * that take no component pass the default DataBindingComponent, so every path ends in
 * inflateInternal or the base bind call.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;

public abstract class DialogExcelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titles;

  /**
   * The view arguments come in field-name order, not slot order, so a subclass must pick each one
   * out of its slot array to match this list.
   */
  protected DialogExcelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, ImageView btnSave, LinearLayout btns, RecyclerView list,
      TextView title, LinearLayout titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.btns = btns;
    this.list = list;
    this.title = title;
    this.titles = titles;
  }

  @NonNull
  public static DialogExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExcelBinding>inflateInternal(inflater, R.layout.dialog_excel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is not added to any ViewGroup, and
    // the caller must attach it.
    return ViewDataBinding.<DialogExcelBinding>inflateInternal(inflater, R.layout.dialog_excel, null, false, component);
  }

  public static DialogExcelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExcelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExcelBinding)bind(component, view, R.layout.dialog_excel);
  }
}
