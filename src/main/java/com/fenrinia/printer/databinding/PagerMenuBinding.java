/*
 * Declares the typed handle for the pager_menu layout. It exposes the layout's id'd views, keeps
 * the MenuBinding view model and the MenuInterface handler as bindable variables, and supplies
 * static factories that inflate the layout or attach to it. The setters are abstract and
 * implemented by the subclass, which also marks dirty state and schedules a rebind. The getters
 * return the stored fields, which are null until set. Overloads without a component forward to the
 * ones that take DataBindingUtil's default component.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.MenuBinding;
import com.fenrinia.printer.databind.iface.MenuInterface;

public abstract class PagerMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView brand;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final LinearLayout stickHead;

  @NonNull
  public final RecyclerView tabs;

  @Bindable
  protected MenuBinding mVm;

  @Bindable
  protected MenuInterface mAct;

  /**
   * The view parameters must stay in this order, because the subclass passes them positionally
   * from binding slots that are ordered differently. _localFieldCount sizes the observable
   * registrations.
   */
  protected PagerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brand, LinearLayout btns, RecyclerView list, ImageView progress, SearchView search,
      LinearLayout searchBar, LinearLayout stickHead, RecyclerView tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brand = brand;
    this.btns = btns;
    this.list = list;
    this.progress = progress;
    this.search = search;
    this.searchBar = searchBar;
    this.stickHead = stickHead;
    this.tabs = tabs;
  }

  /**
   * Abstract so the subclass can both store the model and register it, so that the model's
   * property changes trigger rebinds.
   */
  public abstract void setVm(@Nullable MenuBinding vm);

  @Nullable
  public MenuBinding getVm() {
    return mVm;
  }

  /**
   * In the subclass the handler is only stored and flagged; it affects what a click does, not the
   * state of any view.
   */
  public abstract void setAct(@Nullable MenuInterface act);

  @Nullable
  public MenuInterface getAct() {
    return mAct;
  }

  @NonNull
  public static PagerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pager_menu. Passing root with attachToRoot false lets root provide layout
    // parameters without adding the view to it.
    return ViewDataBinding.<PagerMenuBinding>inflateInternal(inflater, R.layout.pager_menu, root, attachToRoot, component);
  }

  @NonNull
  public static PagerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerMenuBinding>inflateInternal(inflater, R.layout.pager_menu, null, false, component);
  }

  public static PagerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from pager_menu instead of creating a new one.
    return (PagerMenuBinding)bind(component, view, R.layout.pager_menu);
  }
}
