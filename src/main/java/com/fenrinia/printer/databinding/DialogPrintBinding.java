/*
 * Base binding for the dialog_print layout. It exposes five views (a barcode image, two
 * checkboxes, a CropImageView and a page spinner) and four bindable variables: a code string, a
 * PrintBinding vm, a PrintInterface act and a PrintModel gvm. Each variable has an abstract setter
 * that a concrete subclass implements, and a plain getter that returns the stored field. Instances
 * come from the inflate overloads, which inflate R.layout.dialog_print, or from bind on an
 * existing view. Overloads without a component use the default DataBindingComponent.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.PrintBinding;
import com.fenrinia.printer.databind.iface.PrintInterface;
import com.fenrinia.printer.model.PrintModel;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class DialogPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcode;

  @NonNull
  public final CheckBox chkAuto;

  @NonNull
  public final CheckBox chkCode;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final AppCompatSpinner pageSpin;

  @Bindable
  protected String mCode;

  @Bindable
  protected PrintBinding mVm;

  @Bindable
  protected PrintInterface mAct;

  @Bindable
  protected PrintModel mGvm;

  protected DialogPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcode, CheckBox chkAuto, CheckBox chkCode, CropImageView cropImage,
      AppCompatSpinner pageSpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.chkAuto = chkAuto;
    this.chkCode = chkCode;
    this.cropImage = cropImage;
    this.pageSpin = pageSpin;
  }

  /**
   * getCode reads mCode directly, so it returns the last value a subclass stored there, not
   * anything read back from the views.
   */
  public abstract void setCode(@Nullable String code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setVm(@Nullable PrintBinding vm);

  @Nullable
  public PrintBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable PrintInterface act);

  @Nullable
  public PrintInterface getAct() {
    return mAct;
  }

  public abstract void setGvm(@Nullable PrintModel gvm);

  @Nullable
  public PrintModel getGvm() {
    return mGvm;
  }

  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated layout is added to root.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogPrintBinding>inflateInternal(inflater, R.layout.dialog_print, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrintBinding>inflateInternal(inflater, R.layout.dialog_print, null, false, component);
  }

  public static DialogPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrintBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrintBinding)bind(component, view, R.layout.dialog_print);
  }
}
