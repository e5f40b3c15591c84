/*
 * Abstract data binding for the crop screen. Static factories inflate or bind
 * R.layout.activity_pict, and the library creates the concrete subclass, which implements the two
 * setters. The base keeps the crop view and the button bar in public fields. It stores act and
 * text in protected fields that the subclass reads while binding and when a button is tapped.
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

import com.fenrinia.printer.R;
import com.fenrinia.printer.databind.iface.PictInterface;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Holds the crop view and the button bar of R.layout.activity_pict. act receives the four
 * buttons; text picks the label of the confirm button (OCR or crop).
 */
public abstract class ActivityPictBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final CropImageView imgFrame;

  @Bindable
  protected PictInterface mAct;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false, which selects the crop label.
   */
  @Bindable
  protected Boolean mText;

  /**
   * Only the views with ids are passed in; the four bound buttons stay private to the subclass.
   */
  protected ActivityPictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, CropImageView imgFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.imgFrame = imgFrame;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; getAct returns the stored
   * value.
   */
  public abstract void setAct(@Nullable PictInterface act);

  @Nullable
  public PictInterface getAct() {
    return mAct;
  }

  public abstract void setText(@Nullable Boolean text);

  @Nullable
  public Boolean getText() {
    return mText;
  }

  @NonNull
  public static ActivityPictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and root also supplies layout params for
    // the new tree.
    return ViewDataBinding.<ActivityPictBinding>inflateInternal(inflater, R.layout.activity_pict, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictBinding>inflateInternal(inflater, R.layout.activity_pict, null, false, component);
  }

  @NonNull
  public static ActivityPictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictBinding)bind(component, view, R.layout.activity_pict);
  }
}
