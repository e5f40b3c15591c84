package com.fenrinia.printer.io;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * ESC/POS command writer for thermal printers at 8 dots per mm. The bytes go out through the
 * BTPrinting given to Set.
 */
public class Pos {
    private BTPrinting io;

    public void Set(BTPrinting io) {
        this.io = io;
    }

    /**
     * ESC @ clears the print buffer and resets the printer settings.
     */
    public void POS_Reset() {
        io.Write(new byte[]{0x1B, 0x40});
    }

    /**
     * Prints the image as a 1-bit raster (GS v 0) widthMm * 8 dots wide, once per copy. A wider
     * image is clipped at the right, a narrower one is padded with white. A pixel prints black when
     * it is mostly opaque and darker than mid grey. With pitchMm 0 the paper is continuous and the
     * next copy follows directly; otherwise the paper is fed to the start of the next label, pitchMm
     * * 8 dots from the start of the current one.
     */
    public void PrinterA(Bitmap image, int widthMm, int pitchMm, int copies) {
        int high = image.getHeight();
        int[] pixels = new int[image.getWidth() * high];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), high);

        ByteArrayOutputStream raster = new ByteArrayOutputStream();
        // GS v 0 m xL xH yL yH: normal density, width in bytes, height in dots.
        raster.write(0x1D);
        raster.write(0x76);
        raster.write(0x30);
        raster.write(0);
        raster.write(widthMm & 0xFF);
        raster.write((widthMm >> 8) & 0xFF);
        raster.write(high & 0xFF);
        raster.write((high >> 8) & 0xFF);
        for (int y = 0; y < high; y++) {
            for (int b = 0; b < widthMm; b++) {
                int bits = 0;
                for (int i = 0; i < 8; i++) {
                    int x = b * 8 + i;
                    if (x < image.getWidth() && isBlack(pixels[y * image.getWidth() + x]))
                        bits |= 0x80 >> i;
                }
                raster.write(bits);
            }
        }

        // The feed completes the last label the image reaches, e.g. 300 dots on a 240-dot pitch
        // feed 180 dots.
        int pitch = pitchMm * 8;
        int feed = (pitch == 0) ? 0 : (pitch - high % pitch) % pitch;
        ByteArrayOutputStream gap = new ByteArrayOutputStream();
        // ESC J n feeds n dots, at most 255 at a time.
        while (feed > 0) {
            int n = Math.min(feed, 255);
            gap.write(0x1B);
            gap.write(0x4A);
            gap.write(n);
            feed -= n;
        }

        for (int c = 0; c < copies; c++) {
            io.Write(raster.toByteArray());
            io.Write(gap.toByteArray());
        }
    }

    /**
     * GS V 66 0 feeds the paper to the cutting position and cuts it.
     */
    public void POS_CutPaper() {
        io.Write(new byte[]{0x1D, 0x56, 0x42, 0x00});
    }

    private static boolean isBlack(int color) {
        int lum = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
        return Color.alpha(color) >= 128 && lum < 128;
    }
}
