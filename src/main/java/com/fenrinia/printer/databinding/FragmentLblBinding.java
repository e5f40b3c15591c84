/*
 * Declares typed handles for the nineteen views with ids in the fragment_lbl layout, plus two
 * bindable variables, vm of type LblBinding and act of type LblInterface, and the factories that
 * inflate that layout or bind to a view from it. The view fields are final and filled once by the
 * constructor. The variables are written through abstract setters that a concrete subclass must
 * supply, and the getters return what was last stored. Every inflate and bind path ends in
 * ViewDataBinding with R.layout.fragment_lbl, using DataBindingUtil's default component unless a
 * component is passed.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenrinia.printer.databind.binding.LblBinding;
import com.fenrinia.printer.databind.iface.LblInterface;
import com.fenrinia.printer.library.SorterView;

public abstract class FragmentLblBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout base;

  @NonNull
  public final CardView board;

  @NonNull
  public final ImageView btnedt;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final EditText cordx;

  @NonNull
  public final EditText cordy;

  @NonNull
  public final AppCompatSpinner datSpin;

  @NonNull
  public final CardView editor;

  @NonNull
  public final AppCompatSpinner fieldSpin;

  @NonNull
  public final AppCompatSpinner fontSpin;

  @NonNull
  public final ImageView go;

  @NonNull
  public final EditText high;

  @NonNull
  public final LinearLayout lblsize;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final EditText prog;

  @NonNull
  public final AppCompatSeekBar seek;

  @NonNull
  public final SorterView sorter;

  @NonNull
  public final AppCompatSpinner spinLayout;

  @NonNull
  public final EditText wide;

  @Bindable
  protected LblBinding mVm;

  @Bindable
  protected LblInterface mAct;

  /**
   * _localFieldCount sizes the table of observable registrations the base class keeps; the view
   * arguments arrive already cast from the mapped tree.
   */
  protected FragmentLblBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout base, CardView board, ImageView btnedt, LinearLayout buttons, EditText cordx,
      EditText cordy, AppCompatSpinner datSpin, CardView editor, AppCompatSpinner fieldSpin,
      AppCompatSpinner fontSpin, ImageView go, EditText high, LinearLayout lblsize, ImageView preview,
      EditText prog, AppCompatSeekBar seek, SorterView sorter, AppCompatSpinner spinLayout,
      EditText wide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.base = base;
    this.board = board;
    this.btnedt = btnedt;
    this.buttons = buttons;
    this.cordx = cordx;
    this.cordy = cordy;
    this.datSpin = datSpin;
    this.editor = editor;
    this.fieldSpin = fieldSpin;
    this.fontSpin = fontSpin;
    this.go = go;
    this.high = high;
    this.lblsize = lblsize;
    this.preview = preview;
    this.prog = prog;
    this.seek = seek;
    this.sorter = sorter;
    this.spinLayout = spinLayout;
    this.wide = wide;
  }

  /**
   * Abstract, so the concrete binding decides how a new vm is stored and when the views refresh;
   * getVm returns null until something sets it.
   */
  public abstract void setVm(@Nullable LblBinding vm);

  @Nullable
  public LblBinding getVm() {
    return mVm;
  }

  public abstract void setAct(@Nullable LblInterface act);

  @Nullable
  public LblInterface getAct() {
    return mAct;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself; true adds it to root at once.
   */
  @NonNull
  public static FragmentLblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLblBinding>inflateInternal(inflater, R.layout.fragment_lbl, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLblBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from one and is not
   * attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentLblBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLblBinding>inflateInternal(inflater, R.layout.fragment_lbl, null, false, component);
  }

  /**
   * Returns the binding already stored on view or makes one for fragment_lbl, so view should be
   * the root inflated from that layout.
   */
  @NonNull
  public static FragmentLblBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLblBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLblBinding)bind(component, view, R.layout.fragment_lbl);
  }
}
