/*
 * Gives typed access to the two views with ids in the fragment_adr layout, a RecyclerView and a
 * ProgressBar. It provides static factories that either inflate the layout or bind a view already
 * inflated from it. Each inflate and bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, which passes R.layout.fragment_adr to
 * ViewDataBinding, so every path yields a binding for the same layout. Both fields are final and
 * set once in the constructor.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;

public abstract class FragmentAdrBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView main;

  @NonNull
  public final ProgressBar prog;

  /**
   * Called by the concrete subclass after the view tree is mapped; _localFieldCount is the number
   * of observable slots the base class tracks.
   */
  protected FragmentAdrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView main, ProgressBar prog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.prog = prog;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentAdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdrBinding>inflateInternal(inflater, R.layout.fragment_adr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdrBinding>inflateInternal(inflater, R.layout.fragment_adr, null, false, component);
  }

  @NonNull
  public static FragmentAdrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdrBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdrBinding)bind(component, view, R.layout.fragment_adr);
  }
}
