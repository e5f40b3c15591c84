/*
 * Supplies fake camera output: bitmap() decodes the named frame file or builds the white frame,
 * and writeTo() copies that file's bytes or writes the white frame as a JPEG. Proxy hands a bitmap
 * out as an RGBA analysis image whose close() runs its callback once.
 */
package com.fenrinia.printer.stubs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the camera sensor under Robolectric, used by ShadowProcessCameraProvider,
 * ShadowImageCapture and ShadowImageAnalysis: the frame is the image file named by the system
 * property printer.camera.frame, or a blank white 640x480 frame when none is set.
 */
public final class CameraFrame {
    public static final String PROPERTY = "printer.camera.frame";

    private CameraFrame() {
    }

    static Bitmap bitmap() throws IOException {
        String path = System.getProperty(PROPERTY);
        if (path == null) {
            Bitmap blank = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.WHITE);
            return blank;
        }
        try (FileInputStream in = new FileInputStream(path)) {
            Bitmap frame = BitmapFactory.decodeStream(in);
            if (frame == null) throw new IOException("Cannot read camera frame " + path);
            return frame;
        }
    }

    /** The frame as a photo file: the named image's bytes, or the blank frame as a JPEG. */
    static void writeTo(File file) throws IOException {
        String path = System.getProperty(PROPERTY);
        if (path != null) {
            Files.copy(new File(path).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap().compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    /** One analysis frame, RGBA in a single plane; closing it lets the next frame come. */
    static class Proxy implements ImageProxy {
        private final Bitmap bitmap;
        private final Runnable onClose;
        private final long timestamp = System.nanoTime();
        private Rect crop;
        private boolean closed;

        Proxy(Bitmap bitmap, Runnable onClose) {
            this.bitmap = bitmap;
            this.onClose = onClose;
            crop = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public synchronized void close() {
            if (closed) return;
            closed = true;
            onClose.run();
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect != null ? rect : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public PlaneProxy[] getPlanes() {
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            ByteBuffer rgba = ByteBuffer.allocateDirect(w * h * 4);
            // Each ARGB int goes out as R, G, B, A bytes, e.g. 0xFF102030 gives 0x10, 0x20, 0x30,
            // 0xFF, to match the RGBA_8888 format reported.
            for (int c : argb) rgba.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
            rgba.rewind();
            return new PlaneProxy[] {new PlaneProxy() {
                @Override public int getRowStride() { return w * 4; }
                @Override public int getPixelStride() { return 4; }
                @Override public ByteBuffer getBuffer() { return rgba; }
            }};
        }

        @Override
        public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return timestamp; }
                @Override public int getRotationDegrees() { return 0; }
                @Override public void populateExifData(ExifData.Builder exifBuilder) { }
            };
        }

        /** No media image stands behind the frame: read it with toBitmap(). */
        @Override
        public android.media.Image getImage() {
            return null;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
    }
}
