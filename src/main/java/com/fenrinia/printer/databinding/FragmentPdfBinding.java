/*
 * Declares typed handles for the fragment_pdf layout's btns LinearLayout and pdflist RecyclerView,
 * and three bindable variables: select as a Boolean, vm as PdfBinding and act as PdfInterface. It
 * also provides the factories that inflate the layout or bind a view from it. The variables change
 * only through the abstract setters, which the concrete binding overrides to record a dirty bit
 * and schedule a rebind. Each getter returns the stored value, which is null until it is set.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.PdfBinding;
import com.fenrinia.printer.databind.iface.PdfInterface;

public abstract class FragmentPdfBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final RecyclerView pdflist;

  /**
   * Boxed so it can be null; the concrete binding unboxes null to false, which hides the image
   * view tied to it.
   */
  @Bindable
  protected Boolean mSelect;

  @Bindable
  protected PdfBinding mVm;

  @Bindable
  protected PdfInterface mAct;

  /**
   * Receives only the two views that have public handles; the concrete binding holds the other
   * bound views privately.
   */
  protected FragmentPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, RecyclerView pdflist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.pdflist = pdflist;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setVm(@Nullable PdfBinding vm);

  @Nullable
  public PdfBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable PdfInterface act);

  @Nullable
  public PdfInterface getAct() {
    return mAct;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_pdf, so the returned binding always
    // matches that layout.
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, null, false, component);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored on view or creates one for fragment_pdf; view should be that
    // layout's root.
    return (FragmentPdfBinding)bind(component, view, R.layout.fragment_pdf);
  }
}
