package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

/** Stand-in for ML Kit's Barcode: a code found in an image, its text and where it lies. */
public class Barcode {
    private final String rawValue;
    private final Rect box;

    Barcode(String rawValue, Rect box) {
        this.rawValue = rawValue;
        this.box = box;
    }

    public String getRawValue() {
        return rawValue;
    }

    public Rect getBoundingBox() {
        return box;
    }
}
