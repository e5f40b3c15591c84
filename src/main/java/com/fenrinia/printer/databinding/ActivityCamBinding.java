/*
 * Abstract data binding for the camera layout. Its static factories inflate or bind the layout
 * through the data binding library, which builds the concrete subclass. The constructor keeps the
 * preview and capture views in public fields, so callers reach them without findViewById.
 * Overloads without a component forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.fenrinia.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrinia.printer.R;

/**
 * Holds the camera preview and the capture button of R.layout.activity_cam. The layout
 * declares no variables, so there are no setters.
 */
public abstract class ActivityCamBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cam;

  @NonNull
  public final ImageView cap;

  /**
   * The subclass passes the views it found by id; its _localFieldCount is zero because it tracks
   * nothing observable.
   */
  protected ActivityCamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cam, ImageView cap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cam = cam;
    this.cap = cap;
  }

  @NonNull
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the returned binding
    // refers to the new root view.
    return ViewDataBinding.<ActivityCamBinding>inflateInternal(inflater, R.layout.activity_cam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached.
    return ViewDataBinding.<ActivityCamBinding>inflateInternal(inflater, R.layout.activity_cam, null, false, component);
  }

  @NonNull
  public static ActivityCamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCamBinding)bind(component, view, R.layout.activity_cam);
  }
}
