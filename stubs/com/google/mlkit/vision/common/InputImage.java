package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Stand-in for ML Kit's InputImage (the ML Kit artifacts cannot run on this JVM): a bitmap and the
 * clockwise turn that makes it upright.
 */
public class InputImage {
    private final Bitmap bitmap;
    private final int rotation;

    private InputImage(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }

    /** The image turned upright, as the stand-in detectors read it. */
    public Bitmap upright() {
        if (rotation % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
