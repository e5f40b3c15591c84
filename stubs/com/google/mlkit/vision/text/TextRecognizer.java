package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for ML Kit's TextRecognizer (its native recogniser cannot run on this JVM): Debian's
 * tesseract reads the image, saved as a temporary PNG, and its TSV output becomes the Text.
 */
public class TextRecognizer {
    TextRecognizer() {
    }

    /** Holds nothing between calls, so there is nothing to release. */
    public void close() {
    }

    public Task<Text> process(InputImage image) {
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                image.upright().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) throw new IOException("tesseract failed");
            return Tasks.forResult(Text.fromTsv(tsv));
        } catch (IOException | InterruptedException e) {
            return Tasks.forException(e);
        } finally {
            if (png != null) png.delete();
        }
    }
}
