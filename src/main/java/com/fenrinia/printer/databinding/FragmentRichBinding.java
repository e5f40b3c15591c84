/*
 * Declares typed handles for the fragment_rich layout's RichEditor edtText, EditText prog and
 * CardView txtBoard, two bindable variables vm (RichBinding) and act (RichInterface), and
 * factories that inflate the layout or bind an existing view from it. The views are final and set
 * once in the constructor. The variables change only through abstract setters that a concrete
 * subclass must supply, and the getters return the last stored value, which is null until then.
 * Overloads without a component argument forward DataBindingUtil's default component, so every
 * path ends in ViewDataBinding with R.layout.fragment_rich.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.RichBinding;
import com.fenrinia.printer.databind.iface.RichInterface;
import com.fenrinia.printer.richeditor.RichEditor;

public abstract class FragmentRichBinding extends ViewDataBinding {
  @NonNull
  public final RichEditor edtText;

  @NonNull
  public final EditText prog;

  @NonNull
  public final CardView txtBoard;

  @Bindable
  protected RichBinding mVm;

  @Bindable
  protected RichInterface mAct;

  /**
   * _localFieldCount sizes the table of observable registrations the base class keeps.
   */
  protected FragmentRichBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichEditor edtText, EditText prog, CardView txtBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtText = edtText;
    this.prog = prog;
    this.txtBoard = txtBoard;
  }

  public abstract void setVm(@Nullable RichBinding vm);

  @Nullable
  public RichBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable RichInterface act);

  @Nullable
  public RichInterface getAct() {
    return mAct;
  }

  @NonNull
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRichBinding>inflateInternal(inflater, R.layout.fragment_rich, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRichBinding>inflateInternal(inflater, R.layout.fragment_rich, null, false, component);
  }

  /**
   * Returns the binding already stored on view or creates one for fragment_rich, so view should be
   * that layout's root.
   */
  @NonNull
  public static FragmentRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRichBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRichBinding)bind(component, view, R.layout.fragment_rich);
  }
}
