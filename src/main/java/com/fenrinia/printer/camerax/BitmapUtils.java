package com.fenrinia.printer.camerax;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helpers for camera and label images.
 */
public class BitmapUtils {

    /**
     * Returns a copy rotated by the given degrees and mirrored horizontally (flipX) or vertically
     * (flipY).
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotationDegrees, boolean flipX, boolean flipY) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        matrix.postScale(flipX ? -1.0f : 1.0f, flipY ? -1.0f : 1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
