/*
 * Shows the image at the intent's data URI in a crop view with rotate, confirm and cancel actions,
 * then returns the result of the crop. When the action is "text" or missing, ML Kit Latin text
 * recognition runs on the crop and the joined text is returned. Any other action saves the crop as
 * a PNG to "tmp" in the external cache, scaling it first for "web", and returns that file's URI.
 * The result stays CANCELED unless a path succeeds, and each success puts REQ_CAPT_IMAGE under
 * "req".
 */
package com.fenrinia.printer.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.databind.iface.PictInterface;
import com.fenrinia.printer.databinding.ActivityPictBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PicActivity extends Activity implements PictInterface {

    private ActivityPictBinding binding;
    /**
     * A null action or "text" means OCR, "web" means a scaled image, and any other value means the
     * image at its cropped size.
     */
    private String action;
    /**
     * Target width in pixels, 512 when the extra is absent; used only by the "web" path.
     */
    private int wide;
    /**
     * Created and shown only on the OCR path; both recognition listeners dismiss it.
     */
    private ProgressDialog pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pict);

        binding.setAct(this);

        // Set first, so leaving early or failing returns CANCELED with no data.
        setResult(Activity.RESULT_CANCELED);

        Intent intent = getIntent();

        Uri uri = intent.getData();

        if (uri == null) {
            finish();
            return;
        }

        action = intent.getAction();
        wide = intent.getIntExtra("wide", 512);
        int aspectX = intent.getIntExtra("aspectX", 0);
        int aspectY = intent.getIntExtra("aspectY", 0);

        // The crop ratio is fixed only when both extras are positive; otherwise the crop is free.
        if (aspectX > 0 && aspectY > 0) {
            binding.imgFrame.setAspectRatio(aspectX, aspectY);
        }

        binding.imgFrame.setImageUriAsync(uri);

        // A null action gives false here, yet yesClick still runs OCR for it.
        binding.setText(action != null && action.equals("text"));

        // A true "rotate" extra, as CamActivity sets, turns the image by 90 degrees before the
        // user edits it.
        if (intent.getBooleanExtra("rotate", false)) {
            binding.imgFrame.rotateImage(90);
        }
    }

    @Override
    public void yesClick() {
        // Hiding the buttons keeps the crop from being confirmed again while work is running.
        binding.btns.setVisibility(View.GONE);
        Bitmap bitmap = binding.imgFrame.getCroppedImage();

        if (action == null || action.equals("text")) {
            pb = new ProgressDialog(this);
            pb.setIndeterminate(true);
            pb.setMessage(getMessage(Msg.PRN_OCR_PROCESS));
            pb.show();

            OCRMLKit(bitmap);
            return;
        }

        // The same cache path CamActivity writes to, overwritten on each save.
        File file = new File(getExternalCacheDir(), "tmp");

        File dir = file.getParentFile();

        boolean res = true;

        if (dir != null && !dir.exists()) res = dir.mkdirs();

        // The save runs only when the directory already exists or was just created.
        if (res) {
            try {
                if (action.equals("web")) {
                    // Converts pixels to dp and subtracts a margin of 20. Example: wide 1080 at
                    // density 3 gives 1080/3 - 20 = 340; a 1000x500 crop becomes 340 by
                    // 500*340/1000 = 170. Multiplying before dividing keeps the integer height
                    // accurate.
                    int modifiedWide = (int)(wide/getResources()
                            .getDisplayMetrics().density) - 20;

                    bitmap = Bitmap.createScaledBitmap(bitmap, modifiedWide,
                            bitmap.getHeight()*modifiedWide/bitmap.getWidth(), true);
                }

                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            } catch (IOException e) {
                showToast(getMessage(Msg.PRN_FAIL_PIC));
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            } finally {
                // Runs on both success and failure, after the bitmap has been written or the write
                // has failed.
                bitmap.recycle();
            }

            Intent intent = new Intent();
            intent.setData(Uri.fromFile(file));
            intent.putExtra("req", MainActivity.REQ_CAPT_IMAGE);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    public void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);

        View view = toast.getView();

        if (view != null) {
            TextView text = view.findViewById(android.R.id.message);

            if (text != null) {
                text.setGravity(Gravity.CENTER);
            }
        }

        toast.show();
    }

    @Override
    public void noClick() {
        finish();
    }

    @Override
    public void rotate(boolean right) {
        // Right turns by +90 degrees and left by -90.
        binding.imgFrame.rotateImage(right ? 90 : -90);
    }

    /**
     * Expects pb to have been shown by yesClick, because both listeners dismiss it.
     */
    private void OCRMLKit(Bitmap bitmap) {
        TextRecognizer recognizer = TextRecognition.getClient(
                TextRecognizerOptions.DEFAULT_OPTIONS);

        // Rotation 0 passes the bitmap to the recognizer as is.
        InputImage image = InputImage.fromBitmap(bitmap, 0);

        recognizer.process(image)
                .addOnSuccessListener(text -> {
                    StringBuilder builder = new StringBuilder();

                    // Blocks are joined with newlines and the result trimmed. Example: "ABC" and
                    // "12" give "ABC\n12\n", then "ABC\n12".
                    for (Text.TextBlock block : text.getTextBlocks()) {
                        builder.append(block.getText());
                        builder.append("\n");
                    }

                    // Whitespace-only output counts as failure: a toast is shown and the result
                    // stays CANCELED.
                    if (builder.toString().trim().equals("")) {
                        fail();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("text", builder.toString().trim());
                        intent.putExtra("req", MainActivity.REQ_CAPT_IMAGE);
                        setResult(Activity.RESULT_OK, intent);
                    }
                    pb.dismiss();
                    finish();
                })
                .addOnFailureListener(e -> {
                    // Task failed with an exception
                    fail();
                    pb.dismiss();
                    finish();
                })
                .addOnCompleteListener(task -> recognizer.close());
    }

    private void fail() {
        showToast(getMessage(Msg.PRN_FAIL_TEXT));
    }

    public String getMessage(String code) {

        // The language is read from Session on each call.
        String lang = new Session(this).getLanguage();

        String text = "";

        if (lang.equals("id")) {
            text = Msg.getMessage(code);
            if (!text.equals("")) return text;
        }

        Resources res = getResources();

        int id = res.getIdentifier(code, "string", getPackageName());

        if (id > 0) text = getString(id);

        return text;
    }

    /**
     * Walks the recognition result from block to line to element, reading each level's text,
     * corner points and bounding box.
     */
    private void processTextBlock(Text result) {
        String resultText = result.getText();
        for (Text.TextBlock block : result.getTextBlocks()) {
            String blockText = block.getText();
            Point[] blockCornerPoints = block.getCornerPoints();
            Rect blockFrame = block.getBoundingBox();
            for (Text.Line line : block.getLines()) {
                String lineText = line.getText();
                Point[] lineCornerPoints = line.getCornerPoints();
                Rect lineFrame = line.getBoundingBox();
                for (Text.Element element : line.getElements()) {
                    String elementText = element.getText();
                    Point[] elementCornerPoints = element.getCornerPoints();
                    Rect elementFrame = element.getBoundingBox();
                }
            }
        }
    }

}
