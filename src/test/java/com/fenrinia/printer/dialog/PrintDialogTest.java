package com.fenrinia.printer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropOverlayView;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.TestPrinter;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.billing.BillingDataSource;
import com.fenrinia.printer.databinding.DialogPrintBinding;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Writer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The print dialog as the tabs (and MainActivity for a shared PDF) open it: a 3-page PDF (a frame,
 * a light grey box and, on page 1, a Code 128; page 2 blank) and a 300x600 JPEG, printed on a
 * bonded Bluetooth printer, 50 x 30 mm labels with a 3 mm gap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {TestPrinter.class, PrintDialogTest.RealMediaBitmap.class})
public class PrintDialogTest {
    /** Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100 x 100 bitmap; this
     * empty shadow takes its place, so the platform's own code decodes the file. */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMediaBitmap {
    }

    private static final String MAC = "00:11:22:33:44:55";
    private static final int VERT = 0, HORI = 1, RESET = 2, FLIP = 3, ALL = 5, PRINT = 6;
    private final Session ses = new Session(RuntimeEnvironment.getApplication());
    private MainActivity act;

    @Before
    public void setUp() {
        TestPrinter.pair(MAC, "Label58");
        ses.setAddr(MAC);
        ses.setLabelWide(50);
        ses.setLabelHigh(30);
        ses.setComm(1);
    }

    @Test
    public void previewPdfTrimsPagesScansCodeAndDropsBlankPage() throws Exception {
        act = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, pdf())).setup().get();
        DialogPrintBinding b = shown();
        assertEquals(3, b.pageSpin.getCount());
        // The 400 pt frame, not the 612 x 792 pt page, at 1800 px the long side.
        Bitmap img = crop(b).getCroppedImage();
        assertEquals(909, img.getWidth(), 4);
        assertEquals(909, img.getHeight(), 4);
        int[] px = new int[img.getWidth() * img.getHeight()];
        img.getPixels(px, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());
        for (int p : px) assertTrue(p == Color.BLACK || p == Color.WHITE);
        assertEquals(Color.BLACK, img.getPixel(455, 159));  // the light grey box
        assertEquals(Color.WHITE, img.getPixel(455, 350));
        assertEquals("Barcode: PDF4711", b.chkCode.getText().toString());

        pageButton(b, 3).performClick();  // next: page 2 is blank and drops out
        idle();
        assertEquals(2, b.pageSpin.getCount());
        assertEquals("3", b.pageSpin.getItemAtPosition(1));
        pageButton(b, 0).performClick();
        idle();
        assertEquals("1", b.pageSpin.getSelectedItem());
        pageButton(b, 4).performClick();
        idle();
        assertEquals("3", b.pageSpin.getSelectedItem());
        pageButton(b, 1).performClick();
        idle();
        assertEquals("1", b.pageSpin.getSelectedItem());

        // An A1 poster page (2384 pt long) with a 800 x 1200 pt box: 1271 x 1800 px, box 604 x 906.
        img = crop(open(poster(), "pdf")).getCroppedImage();
        assertEquals(604, img.getWidth(), 4);
        assertEquals(906, img.getHeight(), 4);
    }

    @Test
    public void previewImageOpensInCropView() throws Exception {
        DialogPrintBinding b = open(jpeg(), "");
        assertEquals(new Rect(0, 0, 300, 600), crop(b).getWholeImageRect());
        assertEquals(View.GONE, at(b.getRoot(), 1).getVisibility());
        assertEquals(View.GONE, at(b.getRoot(), 0, 2).getVisibility());
    }

    @Test
    public void editViewCutsFlipsResetsAndStoresBarcodeChoice() throws Exception {
        DialogPrintBinding b = open(pdf(), "pdf");
        com.canhub.cropper.CropImageView crop = crop(b);
        Rect whole = crop.getWholeImageRect();
        assertEquals(View.GONE, tool(b, VERT).getVisibility());

        release(crop, new Rect(300, 0, 500, whole.height()));
        assertEquals(View.VISIBLE, tool(b, VERT).getVisibility());
        assertEquals(View.GONE, tool(b, HORI).getVisibility());
        int cut = crop.getCropRect().width();
        tool(b, VERT).performClick();
        idle();
        assertEquals(whole.width() - cut, crop.getWholeImageRect().width());
        assertEquals(View.VISIBLE, tool(b, RESET).getVisibility());

        release(crop, new Rect(0, 300, crop.getWholeImageRect().width(), 500));
        cut = crop.getCropRect().height();
        tool(b, HORI).performClick();
        idle();
        assertEquals(whole.height() - cut, crop.getWholeImageRect().height());

        tool(b, FLIP).performClick();
        idle();
        assertEquals(90, crop.getRotatedDegrees());

        tool(b, RESET).performClick();
        idle();
        assertEquals(whole, crop.getWholeImageRect());
        assertEquals(View.GONE, tool(b, RESET).getVisibility());

        b.chkCode.performClick();
        idle();
        assertTrue(ses.isCode());
        assertEquals(View.VISIBLE, b.barcode.getVisibility());
        b.chkAuto.performClick();
        idle();
        assertTrue(b.chkAuto.isChecked());
        assertEquals(View.GONE, tool(b, FLIP).getVisibility());
    }

    @Test
    public void resetAfterCutOnPictureBringsBackAndPrintsPictureAsOpened() throws Exception {
        ses.setCont(true);
        DialogPrintBinding b = open(jpeg(), "");
        com.canhub.cropper.CropImageView crop = crop(b);
        release(crop, new Rect(100, 0, 200, 600));
        tool(b, VERT).performClick();
        idle();
        assertEquals(200, crop.getWholeImageRect().width());
        assertEquals(View.VISIBLE, tool(b, RESET).getVisibility());

        tool(b, RESET).performClick();
        idle();
        assertEquals(new Rect(0, 0, 300, 600), crop.getWholeImageRect());
        assertEquals(View.GONE, tool(b, RESET).getVisibility());
        printed(b, PRINT);
        // 300 x 600 px, as in labelSizeFollowsContinuousMediaAndAutoFit; the cut picture gives 1264 rows.
        assertTrue(TestPrinter.text().startsWith("SIZE 50 mm,111 mm\r\nSPEED 12\r\nDENSITY 15\r\nGAP 0 mm,0 mm\r\nBITMAP 0,0,50,864,0,"));
    }

    @Test
    public void printCropSendsLabelThroughEachCommandSet() throws Exception {
        Uri img = jpeg();
        String[][] sent = {
                {"1", "SIZE 50 mm,30 mm\r\nSPEED 12\r\nDENSITY 15\r\nGAP 3 mm,0 mm\r\nBITMAP 0,0,50,240,0,", "PRINT 1,1\r\nCLS\r\n"},
                {"2", "! 0 200 200 240 1\r\nEG 50 240 0 0 ", "FORM\r\nPRINT\r\n"},
                {"3", "^XA\r\n^FO0,0^GFA,12000,12000,50,", "^FS\r\n^XZ\r\n"},
                {"4", "\u001B@\u001Dv0\u0000\u0032\u0000\u00F0\u0000", "\u001BJ\u0018\u001DVB\u0000"},
                {"0", "SPEED 12\r\nDENSITY 15\r\nGAP 3 mm,0 mm\r\nSIZE 50 mm,30 mm\r\nBITMAP 0,0,50,240,0,", "PRINT 1,1\r\nCLS\r\n"}};
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        for (String[] set : sent) {
            ses.setComm(Integer.parseInt(set[0]));
            TestPrinter.BYTES.reset();
            printed(open(img, ""), PRINT);
            String text = TestPrinter.text();
            assertTrue(set[0] + ": " + text.substring(0, 40), text.startsWith(set[1]));
            assertTrue(set[0], text.endsWith(set[2]));
            // A TSC job closes the port it opened.
            if (set[0].equals("1")) assertFalse(TestPrinter.last.isConnected());
        }
        // No worker thread of these prints (the ESC/POS page's pool) stays behind.
        until(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> !before.contains(t) && t.getName().startsWith("pool-")));
    }

    @Test
    @Config(shadows = TestPrinter.BluetoothOff.class)
    public void printErrorsToastAndOpenSettings() throws Exception {
        ses.setLabelWide(0);
        DialogPrintBinding b = open(jpeg(), "");
        tool(b, PRINT).performClick();
        idle();
        assertEquals(act.getMessage(Msg.PRN_ERR_SIZE), ShadowToast.getTextOfLatestToast());
        SetDialog set = (SetDialog) dialog().getChildFragmentManager().findFragmentByTag("set");
        assertNotNull(set);
        set.dismiss();
        idle();

        ses.setLabelWide(50);
        ses.setAddr("");
        tool(b, PRINT).performClick();
        idle();
        assertEquals(act.getMessage(Msg.PRN_FAIL_PRINTER), ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog().getChildFragmentManager().findFragmentByTag("set"));

        // Bluetooth is off and the user refuses to turn it on: a notice, the dialog stays.
        ses.setAddr(MAC);
        tool(b, PRINT).performClick();
        idle();
        assertEquals(act.getMessage(Msg.PRN_FAIL_BT_ADAPTER), ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog());

        // Bluetooth on, the printer refuses the connection.
        ShadowToast.reset();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        TestPrinter.refuse = true;
        tool(b, PRINT).performClick();
        until(() -> act.getMessage(Msg.PRN_FAIL_BT).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, TestPrinter.BYTES.size());
    }

    @Test
    public void trialGateHidesPrintingAfterFifteenDays() throws Exception {
        String mac = "00:11:22:33:44:77";
        TestPrinter.pair(mac, "Label58");
        ses.setAddr(mac);
        DialogPrintBinding b = open(jpeg(), "");
        assertEquals(View.VISIBLE, tool(b, PRINT).getVisibility());
        assertEquals(View.VISIBLE, at(b.getRoot(), 0, 4).getVisibility());
        assertEquals("15 " + act.getMessage(Msg.PRN_DAYS), ((TextView) at(b.getRoot(), 0, 4, 1)).getText().toString());

        beg20DaysBack("001122334477");
        b = open(jpeg(), "");
        assertEquals(View.GONE, tool(b, PRINT).getVisibility());
        assertEquals(act.getMessage(Msg.PRN_OVER), ((TextView) at(b.getRoot(), 0, 4, 1)).getText().toString());
    }

    @Test
    public void buyDialogListsProductsAndPurchaseUnlocksPrinting() throws Exception {
        String mac = "00:11:22:33:44:88";
        TestPrinter.pair(mac, "Label58");
        ses.setAddr(mac);
        beg20DaysBack("001122334488");
        DialogPrintBinding b = open(jpeg(), "");
        assertEquals(View.GONE, tool(b, PRINT).getVisibility());

        at(b.getRoot(), 0, 4).performClick();
        idle();
        BuyDialog buy = (BuyDialog) dialog().getChildFragmentManager().findFragmentByTag("subs");
        RecyclerView list = buy.requireView().findViewById(R.id.list);
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) assertFalse(list.getChildAt(i).findViewById(R.id.buy).isEnabled());

        try {
            purchased("once", true);
            assertEquals(View.VISIBLE, tool(b, PRINT).getVisibility());
            assertEquals(View.GONE, at(b.getRoot(), 0, 4).getVisibility());
        } finally {
            purchased("once", false);
        }
    }

    @Test
    public void printAllChainsPagesAndCropPrintMovesToNextPage() throws Exception {
        Uri pdf = pdf();
        printed(open(pdf, "pdf"), ALL);
        assertEquals(2, TestPrinter.text().split("PRINT 1,1").length - 1);

        TestPrinter.BYTES.reset();
        DialogPrintBinding b = open(pdf, "pdf");
        tool(b, PRINT).performClick();
        until(() -> TestPrinter.text().endsWith("CLS\r\n") && b.pageSpin.getSelectedItemPosition() == 1);
        assertNotNull(dialog());
        assertEquals(1, TestPrinter.text().split("PRINT 1,1").length - 1);
    }

    @Test
    public void labelSizeFollowsContinuousMediaAndAutoFit() throws Exception {
        Uri img = jpeg();
        ses.setCont(true);
        printed(open(img, ""), PRINT);
        // 300 x 600 px at 400 dots wide is 800 rows, plus 8 above and 56 below; 864 / 8 + 3 mm.
        assertTrue(TestPrinter.text().startsWith("SIZE 50 mm,111 mm\r\nSPEED 12\r\nDENSITY 15\r\nGAP 0 mm,0 mm\r\nBITMAP 0,0,50,864,0,"));

        ses.setCont(false);
        TestPrinter.BYTES.reset();
        DialogPrintBinding b = open(img, "");
        b.chkAuto.performClick();
        printed(b, PRINT);
        // Turned to 864 x 400 for the landscape label, then shrunk to 400 x 185.
        assertTrue(TestPrinter.text().startsWith("SIZE 50 mm,23 mm\r\nSPEED 12\r\nDENSITY 15\r\nGAP 3 mm,0 mm\r\nBITMAP 0,0,50,185,0,"));
    }

    @Test
    public void barcodeHeaderFromCallersCodeOrScannedCodeUpToTwentyChars() throws Exception {
        Uri img = jpeg();
        DialogPrintBinding b = open(img, "", "JP123456");
        assertTrue(b.chkCode.isChecked());
        assertEquals(View.VISIBLE, b.barcode.getVisibility());
        printed(b, PRINT);
        assertEquals("JP123456", header());

        TestPrinter.BYTES.reset();
        printed(open(img, "", "JP1234567890123456789"), PRINT);
        assertNull(header());

        TestPrinter.BYTES.reset();
        ses.setCode(true);
        b = open(pdf(), "pdf");
        tool(b, PRINT).performClick();
        until(() -> TestPrinter.text().endsWith("CLS\r\n"));
        assertEquals("PDF4711", header());
    }

    private DialogPrintBinding open(Uri uri, String type) {
        return open(uri, type, "");
    }

    /** As the tabs do: the image ("img") or PDF ("pdf") with the address tab's booking code. */
    private DialogPrintBinding open(Uri uri, String type, String code) {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrintDialog.newInstance(uri, code, "JNE", type.isEmpty() ? "img" : type)
                .show(act.getSupportFragmentManager(), "print");
        return shown();
    }

    private DialogPrintBinding shown() {
        idle();
        assertNotNull(dialog());
        return DataBindingUtil.getBinding(dialog().requireView());
    }

    private PrintDialog dialog() {
        return (PrintDialog) act.getSupportFragmentManager().findFragmentByTag("print");
    }

    /** Taps a print button and waits until the label is out and the dialog has closed. */
    private void printed(DialogPrintBinding b, int button) throws InterruptedException {
        tool(b, button).performClick();
        until(() -> dialog() == null);
    }

    private static View at(View view, int... path) {
        for (int i : path) view = ((ViewGroup) view).getChildAt(i);
        return view;
    }

    private static View tool(DialogPrintBinding b, int i) {
        return at(b.getRoot(), 0, 3, i);
    }

    private static View pageButton(DialogPrintBinding b, int i) {
        return at(b.getRoot(), 0, 2, i);
    }

    private static com.canhub.cropper.CropImageView crop(DialogPrintBinding b) {
        return (com.canhub.cropper.CropImageView) b.cropImage.getChildAt(0);
    }

    /** Sets the crop rectangle and lets go of the overlay, as after dragging it. */
    private static void release(com.canhub.cropper.CropImageView crop, Rect rect) {
        crop.setCropRect(rect);
        CropOverlayView overlay = (CropOverlayView) crop.getChildAt(1);
        RectF w = overlay.getCropWindowRect();
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w.centerX(), w.centerY(), 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, w.centerX(), w.centerY(), 0));
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void beg20DaysBack(String doc) {
        FirebaseFirestore.getInstance().collection("macs").document(doc).set(Collections.singletonMap("beg",
                new Timestamp(new Date(System.currentTimeMillis() - 20L * 24 * 60 * 60 * 1000))), SetOptions.merge());
    }

    /** Billing's state for the SKU as Play would leave it after a verified, acknowledged purchase. */
    private static void purchased(String sku, boolean paid) throws Exception {
        Field instance = BillingDataSource.class.getDeclaredField("sInstance");
        Field state = BillingDataSource.class.getDeclaredField(paid ? "SKU_ACKNOWLEDGED" : "SKU_UNPURCHASED");
        Method set = BillingDataSource.class.getDeclaredMethod("setSkuState", String.class, int.class);
        instance.setAccessible(true);
        state.setAccessible(true);
        set.setAccessible(true);
        set.invoke(instance.get(null), sku, state.getInt(null));
        idle();
    }

    /** The Code 128 in the top 100 dot rows of the TSPL BITMAP sent, or null. */
    private static String header() {
        Matcher m = Pattern.compile("BITMAP 0,0,(\\d+),(\\d+),0,").matcher(TestPrinter.text());
        assertTrue(m.find());
        int row = Integer.parseInt(m.group(1)), w = row * 8, h = Math.min(100, Integer.parseInt(m.group(2)));
        byte[] bytes = TestPrinter.BYTES.toByteArray();
        int[] px = new int[w * h];
        // TSPL prints the clear bits.
        for (int i = 0; i < px.length; i++)
            px[i] = (bytes[m.end() + i / 8] & (0x80 >> (i % 8))) != 0 ? Color.WHITE : Color.BLACK;
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }

    private static Uri jpeg() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        canvas.drawRect(50, 100, 250, 500, new Paint());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "label.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    private static Uri poster() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.pdf");
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage(PDRectangle.A1);
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.addRect(400, 600, 800, 1200);
                cs.fill();
            }
            doc.save(file);
        }
        return Uri.fromFile(file);
    }

    private static Uri pdf() throws Exception {
        BitMatrix bits = new Code128Writer().encode("PDF4711", BarcodeFormat.CODE_128, 300, 80);
        BufferedImage code = new BufferedImage(bits.getWidth(), bits.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bits.getWidth(); x++)
            for (int y = 0; y < bits.getHeight(); y++) code.setRGB(x, y, bits.get(x, y) ? 0 : 0xFFFFFF);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.pdf");
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                PDPage page = new PDPage(PDRectangle.LETTER);
                doc.addPage(page);
                if (i == 1) continue;
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.setLineWidth(2);
                    cs.addRect(100, 200, 400, 400);
                    cs.stroke();
                    cs.setNonStrokingColor(200 / 255f, 200 / 255f, 200 / 255f);
                    cs.addRect(150, 500, 300, 60);
                    cs.fill();
                    if (i == 0) cs.drawImage(LosslessFactory.createFromImage(doc, code), 150, 300, 300, 80);
                }
            }
            doc.save(file);
        }
        return Uri.fromFile(file);
    }
}
