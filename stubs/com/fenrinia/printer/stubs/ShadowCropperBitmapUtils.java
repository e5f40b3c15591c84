package com.fenrinia.printer.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the GPU under Robolectric, which has none (EGL's native library is absent): a
 * shadow of the served image cropper's BitmapUtils (registered in robolectric.properties) whose
 * texture-size query answers as the library does when EGL reports no configuration: its own
 * bitmap limit. Loading an image from a Uri (CropImageView.setImageUriAsync) asks it.
 */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
public class ShadowCropperBitmapUtils {
    @Implementation
    protected int getMaxTextureSize() throws ClassNotFoundException {
        return ReflectionHelpers.getStaticField(Class.forName("com.canhub.cropper.BitmapUtils"), "IMAGE_MAX_BITMAP_DIMENSION");
    }
}
