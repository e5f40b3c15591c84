/*
 * Declares the typed handle for the pager_web layout. It exposes the layout's five id'd views,
 * including a crop image view and a web view, and keeps the WebBinding view model and the
 * WebInterface handler as bindable variables. Static factories inflate the layout or attach to it.
 * The setters are abstract, leaving storage, dirty marking and rebinding to a subclass. The
 * getters return the stored fields, which are null until set. Overloads without a component
 * forward to those that take DataBindingUtil's default component.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.binding.WebBinding;
import com.fenrinia.printer.databind.iface.WebInterface;
import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class PagerWebBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final EditText txtWeb;

  @NonNull
  public final RelativeLayout webFrame;

  @NonNull
  public final WebView webview;

  @Bindable
  protected WebBinding mVm;

  @Bindable
  protected WebInterface mAct;

  /**
   * The view parameters are positional, so a subclass must pass them in exactly this order.
   * _localFieldCount sets how many observable variables the base class tracks.
   */
  protected PagerWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImage, AppCompatSeekBar seekBar, EditText txtWeb, RelativeLayout webFrame,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.seekBar = seekBar;
    this.txtWeb = txtWeb;
    this.webFrame = webFrame;
    this.webview = webview;
  }

  /**
   * Abstract, so a subclass decides how a new model is stored, observed and rebound.
   */
  public abstract void setVm(@Nullable WebBinding vm);

  @Nullable
  public WebBinding getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm. getAct returns whatever the subclass last stored, or null.
   */
  public abstract void setAct(@Nullable WebInterface act);

  @Nullable
  public WebInterface getAct() {
    return mAct;
  }

  @NonNull
  public static PagerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pager_web and returns it typed as this class. With attachToRoot false,
    // root only lends layout parameters.
    return ViewDataBinding.<PagerWebBinding>inflateInternal(inflater, R.layout.pager_web, root, attachToRoot, component);
  }

  @NonNull
  public static PagerWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<PagerWebBinding>inflateInternal(inflater, R.layout.pager_web, null, false, component);
  }

  public static PagerWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from pager_web; the cast relies on the view coming from
    // that layout.
    return (PagerWebBinding)bind(component, view, R.layout.pager_web);
  }
}
