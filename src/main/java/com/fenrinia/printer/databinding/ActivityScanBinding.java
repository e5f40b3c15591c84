/*
 * Abstract data binding for the scan layout. Static factories inflate R.layout.activity_scan or
 * bind an existing root, and the library returns the concrete class that matches the inflated
 * variant, default or landscape. The constructor keeps the preview in a public field so callers
 * use it directly.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

/**
 * Holds the camera preview of R.layout.activity_scan. Both the default and the landscape variant
 * have it, and the layout declares no variables, so there are no setters.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cam;

  /**
   * Both concrete classes pass zero here, as neither tracks an observable field.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cam = cam;
  }

  /**
   * Forwards with DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; the resource system picks the orientation
    // variant.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no layout params are taken from one.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The root's tag picks the variant class (see DataBinderMapperImpl).
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
