/*
 * Answers a PDF page's size and drawing from PDFBox, swapping width and height for pages turned 90
 * or 270 degrees and blending the rendered page over what the bitmap holds.
 */
package com.fenrinia.printer.stubs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Stand-in for a page of the platform's PDF engine under Robolectric: a shadow of
 * android.graphics.pdf.PdfRenderer.Page (registered in robolectric.properties) whose size and
 * drawing come from Apache PDFBox. Sizes are in points; render draws the page over the bitmap,
 * scaled to the bitmap (or the clip) unless a transform is given.
 */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfPage {
    private ShadowPdfRenderer renderer;
    private int index;

    @Implementation
    protected void __constructor__(PdfRenderer renderer, int index) {
        this.renderer = Shadow.extract(renderer);
        this.index = index;
    }

    @Implementation
    protected int getWidth() {
        return (int) (turned() ? box().getHeight() : box().getWidth());
    }

    @Implementation
    protected int getHeight() {
        return (int) (turned() ? box().getWidth() : box().getHeight());
    }

    /**
     * This stub takes a bitmap of any config and treats any mode other than print as display,
     * while Android throws IllegalArgumentException for a bitmap that is not ARGB_8888 or an
     * unknown render mode.
     */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        int w = destination.getWidth(), h = destination.getHeight();
        Rect clip = destClip != null ? destClip : new Rect(0, 0, w, h);
        AffineTransform toBitmap;
        if (transform == null) {
            toBitmap = new AffineTransform((double) clip.width() / getWidth(), 0, 0,
                    (double) clip.height() / getHeight(), clip.left, clip.top);
        } else {
            float[] v = new float[9];
            transform.getValues(v);
            toBitmap = new AffineTransform(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], v[Matrix.MSKEW_X],
                    v[Matrix.MSCALE_Y], v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]);
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setBackground(new Color(0, true));
        g.clipRect(clip.left, clip.top, clip.width(), clip.height());
        g.transform(toBitmap);
        try {
            new PDFRenderer(renderer.document).renderPageToGraphics(index, g, 1, 1,
                    renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT ? RenderDestination.PRINT : RenderDestination.VIEW);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            g.dispose();
        }
        // The page goes over what the bitmap holds (source over), pixel by pixel.
        int[] page = image.getRGB(0, 0, w, h, null, 0, w), pixels = new int[w * h];
        destination.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int a = page[i] >>> 24, d = pixels[i];
            if (a == 0) continue;
            int alpha = a + (d >>> 24) * (255 - a) / 255, c = alpha << 24;
            for (int shift = 0; shift < 24; shift += 8) {
                c |= ((((page[i] >> shift) & 0xFF) * a + ((d >> shift) & 0xFF) * (255 - a)) / 255) << shift;
            }
            pixels[i] = c;
        }
        destination.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    @Implementation
    protected void close() {
        renderer.current = null;
    }

    private PDPage page() {
        return renderer.document.getPage(index);
    }

    private PDRectangle box() {
        return page().getCropBox();
    }

    private boolean turned() {
        return page().getRotation() % 180 != 0;
    }
}
