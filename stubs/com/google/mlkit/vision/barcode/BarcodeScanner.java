package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for ML Kit's BarcodeScanner (its native detector cannot run on this JVM): zxing finds
 * every code in the image's pixels; each comes back with its raw value and bounding box.
 */
public class BarcodeScanner {
    private static final Map<DecodeHintType, Object> HINTS =
            Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);

    BarcodeScanner() {
    }

    /** Holds nothing between calls, so there is nothing to release. */
    public void close() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        Bitmap bitmap = image.upright();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        List<Barcode> codes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, HINTS)) {
                // zxing gives corner or line points; the box spans them all.
                Rect box = null;
                for (ResultPoint p : result.getResultPoints()) {
                    if (p == null) continue;
                    int x = (int) p.getX(), y = (int) p.getY();
                    if (box == null) box = new Rect(x, y, x, y);
                    else box.union(x, y);
                }
                codes.add(new Barcode(result.getText(), box == null ? new Rect() : box));
            }
        } catch (NotFoundException e) {
            // No code in the image: an empty list.
        }
        return Tasks.forResult(codes);
    }
}
