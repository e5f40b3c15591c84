/*
 * Wraps a com.canhub.cropper.CropImageView filling this frame and forwards each call to it.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo, not served): it
 * hands every call on to the served successor's view, com.canhub.cropper.CropImageView
 * (com.vanniktech:android-image-cropper), which fills this frame. That class is final, so it is
 * wrapped rather than extended.
 */
public class CropImageView extends FrameLayout {
    private final com.canhub.cropper.CropImageView view;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Android-Image-Cropper applies crop attributes from attrs; this stub gives the inner view
        // only context, so they are ignored.
        view = new com.canhub.cropper.CropImageView(context);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public void setImageUriAsync(Uri uri) {
        view.setImageUriAsync(uri);
    }

    public Bitmap getCroppedImage() {
        return view.getCroppedImage();
    }

    public Rect getCropRect() {
        return view.getCropRect();
    }

    public int getRotatedDegrees() {
        return view.getRotatedDegrees();
    }

    public void setRotatedDegrees(int degrees) {
        view.setRotatedDegrees(degrees);
    }

    public void rotateImage(int degrees) {
        view.rotateImage(degrees);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        view.setAspectRatio(aspectRatioX, aspectRatioY);
    }

    public void setOnSetCropOverlayReleasedListener(OnSetCropOverlayReleasedListener listener) {
        view.setOnSetCropOverlayReleasedListener(listener::onCropOverlayReleased);
    }

    public interface OnSetCropOverlayReleasedListener {
        void onCropOverlayReleased(Rect rect);
    }
}
