/*
 * Drives the camera, crop-and-read and code-scan flows end to end. Test images are drawn onto a
 * white 640x480 bitmap and saved to the cache directory. open() goes through the splash screen
 * into MainActivity and one of its tabs. follow() builds the activity MainActivity last started
 * for a result and records it in the field started, which back() and backToStopped() then use to
 * return that activity's result code and intent, so follow must come before back for each result.
 * Waits pair short real sleeps with simulated main-looper time, so background threads and delayed
 * main-thread tasks both get to run.
 */
package com.fenrinia.printer.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.databinding.FragmentLblBinding;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.richeditor.RichEditor;
import com.fenrinia.printerl.SplashActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.theartofdev.edmodo.cropper.CropImageView;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Camera, crop-and-OCR and code scanning (issue 15), followed as Android passes activity results:
 * each started activity is built from the intent the app sent, driven, and its result handed back
 * to MainActivity. The camera sees the image named by the system property printer.camera.frame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CamPicScanTest {
    private static final String FRAME = "printer.camera.frame";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The controller is kept so that backToStopped can drive MainActivity through stop and
     * restart; main is the activity it built.
     */
    private ActivityController<MainActivity> mainCtl;
    private MainActivity main;
    /**
     * Written by follow() and read by back(), which tie each result to the request that follow()
     * last took.
     */
    private ShadowActivity.IntentForResult started;

    @Before
    public void setUp() {
        // The label size of 50 by 30 is stored before any activity is built, so each test starts
        // from the same stored size.
        Session sess = new Session(app);
        sess.setLabelWide(50);
        sess.setLabelHigh(30);
        // Storage writing is granted for every test, while the camera permission is granted test
        // by test so its request can be exercised.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void noFrame() {
        // The property is global to the JVM, so clearing it keeps one test's frame out of the next
        // test.
        System.clearProperty(FRAME);
    }

    // ---- input images -------------------------------------------------------------------------

    private File save(Bitmap bmp, String name) throws Exception {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The name picks the format: ".png" gives a lossless PNG, anything else a JPEG at
            // quality 95, so the text photo carries JPEG artefacts while the code keeps sharp
            // edges.
            bmp.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        return f;
    }

    private static Bitmap white() {
        Bitmap bmp = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.WHITE);
        return bmp;
    }

    /** A photo of a printed page: two lines of large black words. */
    private File textPhoto() throws Exception {
        Bitmap bmp = white();
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(Color.BLACK);
        p.setTextSize(72);
        p.setTypeface(Typeface.DEFAULT_BOLD);
        // Bold 72-pixel text with baselines at y 200 and 320 puts the two lines well apart inside
        // the 480-pixel height.
        new Canvas(bmp).drawText("HELLO WORLD", 60, 200, p);
        new Canvas(bmp).drawText("JAKARTA", 60, 320, p);
        return save(bmp, "text.jpg");
    }

    /** A photo of a Code 128 label. */
    private File codePhoto(String code) throws Exception {
        // When the code fits the requested width, the matrix is 440 by 160, so it is painted from
        // x 100 to 540 and y 160 to 320, leaving a white margin on every side of the 640 by 480
        // page.
        BitMatrix m = new Code128Writer().encode(code, BarcodeFormat.CODE_128, 440, 160);
        Bitmap bmp = white();
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++)
                if (m.get(x, y)) bmp.setPixel(100 + x, 160 + y, Color.BLACK);
        return save(bmp, "code.png");
    }

    // ---- running the app ----------------------------------------------------------------------

    private static void idle() {
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work and the camera's frame clock run until cond holds. */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // At most 300 rounds, each a 20 ms real sleep and 100 ms of looper time, which comes to
        // about 6 seconds of wall time and 30 seconds of simulated time before the wait gives up.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The condition is checked once more, so a timeout fails here rather than at some later,
        // less clear assertion.
        assertTrue(cond.getAsBoolean());
    }

    private void open(int tab) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // MainActivity is built from the intent Splash started, so it opens as it would at launch.
        mainCtl = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = mainCtl.get();
        // Clicking the tab button swaps the fragment, and idle() lets that transaction commit
        // before tab() reads the content frame.
        main.findViewById(tab).performClick();
        idle();
    }

    private Fragment tab() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Builds the activity MainActivity started for a result. */
    private <T extends Activity> T follow(Class<T> cls) {
        // getNextStartedActivityForResult removes the entry, so each started activity can be
        // followed only once; the class check fails early when an unexpected activity was started.
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(cls.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started.intent).setup().get();
    }

    /** Hands a finished activity's result back to MainActivity. */
    private void back(Activity done) {
        // As on Android, only an activity that has finished gives back a result.
        assertTrue(done.isFinishing());
        // receiveResult finds the request code recorded for started.intent and delivers the
        // child's result code and data to MainActivity's onActivityResult.
        shadowOf(main).receiveResult(started.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    /** As back(), with MainActivity stopped under the finished activity: it hears the result on its restart. */
    private void backToStopped(Activity done) {
        // The result then arrives while MainActivity is stopped, and it is restarted and resumed
        // afterwards, in the order Android follows when the activity covering it finishes.
        mainCtl.pause().stop();
        back(done);
        mainCtl.restart().resume();
        idle();
    }

    private void capture() throws InterruptedException {
        // Assumes the camera permission is already granted; tapping capture takes the frame, and
        // the activity is expected to finish on its own.
        CamActivity cam = follow(CamActivity.class);
        cam.findViewById(R.id.cap).performClick();
        waitFor(cam::isFinishing);
        back(cam);
    }

    /** Waits for the picture, taps the confirm button and waits for the crop screen to close. */
    private PicActivity confirm(PicActivity pic) throws InterruptedException {
        CropImageView crop = pic.findViewById(R.id.imgFrame);
        // The wait ends once the crop view gives a cropped image, meaning the picture has loaded;
        // the confirm button is then found as child 3 of the bar, so reordering those buttons
        // breaks this helper.
        waitFor(() -> crop.getCroppedImage() != null);
        ((ViewGroup) pic.findViewById(R.id.btns)).getChildAt(3).performClick();
        waitFor(pic::isFinishing);
        return pic;
    }

    private void menuItem(int item) {
        // The menu is the latest popup window the app showed; its list is found by searching the
        // popup's content view.
        ListView list = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        // The same index serves as row, position and id, and getChildAt needs the list to have
        // laid out at least item + 1 rows.
        list.performItemClick(list.getChildAt(item), item, item);
        idle();
    }

    private static ListView findList(View v) {
        // Depth-first search that returns the first ListView in tree order, or null when the tree
        // has none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /** What a tap on a picture in the gallery dialog hands back to its host. */
    private static void pick(DialogFragment gallery, File picture) {
        Bundle b = new Bundle();
        b.putString("key", "img");
        b.putString("uri", Uri.fromFile(picture).toString());
        // The result is set on the dialog's parent manager under request key "dialog" before the
        // dismiss, with the same keys the host's listener must read for a real tap.
        gallery.getParentFragmentManager().setFragmentResult("dialog", b);
        gallery.dismiss();
        idle();
    }

    /** The address tab's field in a row (0 recipient, 1 sender, 3 booking code). */
    private EditText field(int pos, int id) {
        RecyclerView list = main.findViewById(R.id.main);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled into view and the layout settled first.
        list.scrollToPosition(pos);
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /** Taps button i of the bar under an address row's field: 0 scan (code row), 3 OCR. */
    private void rowButton(int pos, int id, int i) {
        ((ViewGroup) ((ViewGroup) field(pos, id).getParent()).getChildAt(2)).getChildAt(i).performClick();
        idle();
    }

    // ---- jobs ---------------------------------------------------------------------------------

    @Test
    public void takePhotoFromImageTabAndPrintIt() throws Exception {
        File photo = textPhoto();
        System.setProperty(FRAME, photo.getPath());
        open(R.id.img);
        // Both the image tab's button bar (child 2 of its root) and the camera button (child 2 of
        // the bar) are found by position.
        ViewGroup bar = (ViewGroup) ((ViewGroup) tab().requireView()).getChildAt(2);
        bar.getChildAt(2).performClick();
        idle();

        CamActivity cam = follow(CamActivity.class);
        // CamActivity asks for the camera when it is created; the test then grants it and delivers
        // the answer by hand.
        assertEquals(Manifest.permission.CAMERA, shadowOf(cam).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        cam.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        cam.findViewById(R.id.cap).performClick();
        waitFor(cam::isFinishing);
        Intent res = shadowOf(cam).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
        // Besides the photo's file URI, the result carries the request number 998 and a rotate
        // flag set to true.
        assertEquals(998, res.getIntExtra("req", 0));
        assertTrue(res.getBooleanExtra("rotate", false));
        File tmp = new File(res.getData().getPath());
        // The saved photo must match the frame file byte for byte, which shows the capture writes
        // the frame without re-encoding it.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(tmp.toPath()));
        back(cam);

        // Once the result arrives, the image tab must open a print dialog tagged "print" whose
        // arguments hold the photo's URI and the action "img".
        Fragment print = tab().getChildFragmentManager().findFragmentByTag("print");
        assertTrue(print instanceof PrintDialog);
        assertEquals(Uri.fromFile(tmp).toString(), print.getArguments().getString("sendUri"));
        assertEquals("img", print.getArguments().getString("sendAct"));
    }

    @Test
    public void readTextIntoAddressRowsByCameraAndGallery() throws Exception {
        // With the camera granted up front, capture() meets no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File photo = textPhoto();
        System.setProperty(FRAME, photo.getPath());
        open(R.id.adr);

        // Camera into the booking code: the text replaces it.
        field(3, R.id.txtKode).setText("OLD1");
        // The booking code row already holds a value, so the check can tell replacing from
        // appending; button 3 opens a menu where item 1 picks the camera and, further down, item 0
        // the gallery.
        rowButton(3, R.id.txtKode, 3);
        menuItem(1);
        capture();
        // After the camera result, MainActivity opens the crop screen with the action "text".
        PicActivity pic = follow(PicActivity.class);
        assertEquals("text", pic.getIntent().getAction());
        back(confirm(pic));
        String code = field(3, R.id.txtKode).getText().toString();
        // Only the start and the presence of the second line are checked, since the separator the
        // text reader puts between lines is not fixed here.
        assertTrue(code, code.startsWith("HELLO WORLD") && code.contains("JAKARTA"));

        // Gallery into the sender: the text is appended.
        field(1, R.id.txtAsal).setText("Ani");
        // Lets the edit settle before the OCR button is tapped.
        idle();
        rowButton(1, R.id.txtAsal, 3);
        menuItem(0);
        pick((DialogFragment) tab().getChildFragmentManager().findFragmentByTag("select"), photo);
        pic = follow(PicActivity.class);
        assertEquals("text", pic.getIntent().getAction());
        pic = confirm(pic);
        // A picture from the gallery comes back with request number 999.
        assertEquals(999, shadowOf(pic).getResultIntent().getIntExtra("req", 0));
        back(pic);
        String sender = field(1, R.id.txtAsal).getText().toString();
        assertTrue(sender, sender.startsWith("Ani\nHELLO WORLD") && sender.contains("JAKARTA"));
        // A fresh Session reads back the sender, showing that the appended text was also stored.
        assertEquals(sender, new Session(app).getAddrAsal());
    }

    @Test
    public void readTextIntoRichEditorByCameraAndGallery() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The language is stored before the activity opens, so the progress message comes from the
        // Indonesian strings.
        new Session(app).setLanguage("id");
        File photo = textPhoto();
        System.setProperty(FRAME, photo.getPath());
        open(R.id.txt);
        RichEditor edt = main.findViewById(R.id.edtText);

        // Camera: the photo goes on to the crop screen, which reads it, saying so in the chosen language.
        main.findViewById(R.id.ocr).performClick();
        // The OCR button opens the same kind of popup menu, where item 1 is the camera.
        idle();
        menuItem(1);
        capture();
        back(confirm(follow(PicActivity.class)));
        assertEquals("Membaca Text Dari Gambar...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertTrue(edt.getHtml(), edt.getHtml().contains("HELLO WORLD") && edt.getHtml().contains("JAKARTA"));

        // Gallery: the picked picture opens the crop screen for text.
        edt.setHtml("");
        // The editor was cleared, so this check can only pass on text from the gallery pass.
        main.findViewById(R.id.ocr).performClick();
        idle();
        menuItem(0);
        pick((DialogFragment) tab().getChildFragmentManager().findFragmentByTag("select"), photo);
        PicActivity pic = follow(PicActivity.class);
        assertEquals("text", pic.getIntent().getAction());
        // the main screen, stopped under the crop screen, keeps the text it hears on its restart
        backToStopped(confirm(pic));
        // MainActivity heard the result while stopped, and the text must still be in the editor
        // after its restart.
        assertTrue(edt.getHtml(), edt.getHtml().contains("HELLO WORLD") && edt.getHtml().contains("JAKARTA"));
    }

    @Test
    public void cropPictureIntoLabelDesigner() throws Exception {
        // No frame is set here, because the picture comes from the gallery picker and not from the
        // camera.
        File photo = textPhoto();
        open(R.id.lbl);
        FragmentLblBinding b = DataBindingUtil.getBinding(tab().requireView());
        // The item count is read before the crop so the test can later check that exactly one item
        // was added.
        int count = b.sorter.getCount();
        ((ViewGroup) b.buttons).getChildAt(5).performClick();
        idle();
        // Menu item 2 leads to a picture picker tagged "img" in the tab's child fragment manager.
        menuItem(2);
        pick((DialogFragment) tab().getChildFragmentManager().findFragmentByTag("img"), photo);

        PicActivity pic = confirm(follow(PicActivity.class));
        // The action "pic" opens the crop screen to return a picture rather than text.
        assertEquals("pic", pic.getIntent().getAction());
        Intent res = shadowOf(pic).getResultIntent();
        assertEquals(999, res.getIntExtra("req", 0));
        Bitmap cropped = BitmapFactory.decodeFile(res.getData().getPath());
        Rect window = ((CropImageView) pic.findViewById(R.id.imgFrame)).getCropRect();
        // The saved crop must have the crop window's pixel size; both sizes are compared as one
        // string so that a mismatch shows both of them.
        assertEquals(window.width() + "x" + window.height(), cropped.getWidth() + "x" + cropped.getHeight());
        back(pic);

        // One item is added; it becomes current with type 2, and its id names a file in the app's
        // files directory that holds the crop at the same size.
        assertEquals(count + 1, b.sorter.getCount());
        assertEquals(2, b.sorter.getCurImg().getTipe());
        Bitmap kept = BitmapFactory.decodeFile(new File(main.getFilesDir(), b.sorter.getCurImg().getId()).getPath());
        assertEquals(cropped.getWidth(), kept.getWidth());
        assertEquals(cropped.getHeight(), kept.getHeight());
    }

    @Test
    public void scanBookingCodeIntoAddressAndStock() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The frame is a Code 128 label, so the scanner has something to decode from the very
        // first frame.
        System.setProperty(FRAME, codePhoto("JP1234567890").getPath());
        open(R.id.adr);
        // Button 0 under the booking code field starts the scanner.
        rowButton(3, R.id.txtKode, 0);
        ScanActivity scan = follow(ScanActivity.class);
        // The scanner finishes on its own after decoding, and its result carries request number
        // 996.
        waitFor(scan::isFinishing);
        assertEquals(996, shadowOf(scan).getResultIntent().getIntExtra("req", 0));
        back(scan);
        assertEquals("JP1234567890", field(3, R.id.txtKode).getText().toString());

        main.findViewById(R.id.dat).performClick();
        idle();
        ((ViewGroup) main.findViewById(R.id.btns)).getChildAt(1).performClick();
        // Child 1 of the data tab's button bar opens a dialog tagged "stock", and the scan button
        // sits at index 1 beside its code field.
        idle();
        DialogFragment stock = (DialogFragment) tab().getChildFragmentManager().findFragmentByTag("stock");
        EditText code = stock.requireView().findViewById(R.id.code);
        ((ViewGroup) code.getParent()).getChildAt(1).performClick();
        idle();
        scan = follow(ScanActivity.class);
        waitFor(scan::isFinishing);
        back(scan);
        // The frame is unchanged, so the stock dialog's field must receive the same code.
        assertEquals("JP1234567890", code.getText().toString());
    }

    @Test
    public void refusedCameraBlankFrameAndTextlessImage() throws Exception {
        // Camera refused (not for good): the dialog shows, and its OK ends the activity.
        CamActivity cam = Robolectric.buildActivity(CamActivity.class).setup().get();
        // With the rationale flag set, the denial counts as not permanent, so CamActivity shows
        // its explanation dialog instead of sending the user to settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        cam.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        AlertDialog dlg = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        assertFalse(cam.isFinishing());
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(cam.isFinishing());
        // Closing through the dialog leaves the result as cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cam).getResultCode());

        // A frame without a code: the scanner keeps looking until a code comes into view.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // FRAME has not been set yet in this test, so the scanner starts with no code in view.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Ten rounds give about one second of looper time for frames to be examined, and none may
        // end the activity.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(scan.isFinishing());
        // The property is changed while the scanner runs, and it must then finish with the new
        // code.
        System.setProperty(FRAME, codePhoto("AB-77").getPath());
        waitFor(scan::isFinishing);
        // Decoded values come back as a string array under "codes", and the first entry is the
        // code.
        assertEquals("AB-77", shadowOf(scan).getResultIntent().getStringArrayExtra("codes")[0]);

        // An image without text: the failure toast, and the crop screen closes cancelled.
        Intent blank = new Intent(app, PicActivity.class).setAction("text")
                .setData(Uri.fromFile(save(white(), "blank.png")));
        // The crop screen is built directly rather than through MainActivity, so there is no
        // back(); confirm still waits for it to finish.
        PicActivity pic = confirm(Robolectric.buildActivity(PicActivity.class, blank).setup().get());
        assertEquals(app.getString(R.string.prn_fail_text), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pic).getResultCode());

        // Camera refused for good, then allowed in the system settings, where storage writing is
        // never granted (recent Android): back from there the camera opens and takes the photo.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A denial without rationale counts as permanent, so CamActivity starts EasyPermissions'
        // settings holder activity for a result.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        cam = Robolectric.buildActivity(CamActivity.class).setup().get();
        cam.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(cam).getNextStartedActivityForResult();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), settings.intent.getComponent().getClassName());
        // The camera is granted before the settings result arrives, so CamActivity finds it
        // allowed on return, while storage writing stays denied and the photo must still be taken.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The settings screen gives back RESULT_CANCELED and no data, which is what leaving it
        // with back produces.
        shadowOf(cam).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        idle();
        View cap = cam.findViewById(R.id.cap);
        // The capture button exists only once the camera screen has been set up after the return
        // from settings.
        assertNotNull(cap);
        cap.performClick();
        waitFor(cam::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
    }
}
