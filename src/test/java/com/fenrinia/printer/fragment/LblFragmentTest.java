/*
 * Tests the label designer tab by driving its views: the "+" popup adds elements, fields and
 * spinners edit the element on top, and synthetic touch events drag and pinch on the SorterView
 * board. Layouts saved through the buttons are checked as rows in the lblm and lbld tables, and
 * Data's layout calls are also tested directly. Printing runs against the TestPrinter shadow: each
 * print clears TestPrinter.BYTES, waits until the view model leaves progress, and then compares
 * the captured output for each command-set number in the session. Each test starts from a fresh
 * activity opened in openTab(), and views are reached by child-index paths into the binding's
 * containers.
 */
package com.fenrinia.printer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.TestPrinter;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.PicActivity;
import com.fenrinia.printer.databind.binding.LblBinding;
import com.fenrinia.printer.databinding.FragmentLblBinding;
import com.fenrinia.printer.dialog.ImgDialog;
import com.fenrinia.printer.library.SorterView;
import com.fenrinia.printer.object.Data;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The label designer tab, run as a user runs it from MainActivity's "lbl" button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestPrinter.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LblFragmentTest {
    /**
     * Set by openTab() before each test, and set again when a test calls openTab() itself.
     */
    private MainActivity act;
    private LblFragment frag;
    private FragmentLblBinding b;
    private LblBinding vm;

    @Before
    public void openTab() {
        // The activity is built without the splash screen and the tab is opened with the "lbl"
        // button.
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        act.findViewById(R.id.lbl).performClick();
        idle();
        frag = (LblFragment) act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The binding is read back from the fragment's root view, and vm is its model, holding the
        // label size, print progress and layout flags.
        b = DataBindingUtil.getBinding(frag.requireView());
        vm = b.getVm();
    }

    private static void idle() {
        // The first two lines drain tasks that are already due.
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idle();
        // Moves the main looper clock one second ahead, so tasks posted with a delay of up to a
        // second also run before the test goes on.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static View child(View v, int... path) {
        // Each index steps one level down, so every view on the path except the last has to be a
        // ViewGroup.
        for (int i : path) v = ((ViewGroup) v).getChildAt(i);
        return v;
    }

    private void type(View field, String text) {
        ((EditText) field).setText(text);
        idle();
    }

    private View button(int i) { return child(b.buttons, i); }           // 0 print, 3 save, 4 load, 5 add
    private View editorRow(int i) { return child(b.editor, 0, 0, i); }   // 0 spinner, 1 rotate, 2 hide, 3 delete
    private EditText textField() { return (EditText) child(b.editor, 0, 2); }

    /** "+" then the PowerMenu entry: 0 QR, 1 barcode, 2 picture, 3 text. */
    private void add(int item) {
        // Button 5 is the "+" that opens the add popup.
        button(5).performClick();
        idle();
        // The popup is the latest PopupWindow shown by the application, and its entries are in the
        // first ListView found inside it.
        PopupWindow popup = shadowOf(act.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        // Position and id are both passed as the entry index, as an item click on the list would
        // report them.
        list.performItemClick(list.getChildAt(item), item, item);
        idle();
    }

    private static ListView findList(View v) {
        // Returns the first ListView found depth-first, or null when there is none.
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    /**
     * The board's current element is the one the editor fields act on and the one the newest add
     * puts on top.
     */
    private SorterView.Img top() { return b.sorter.getCurImg(); }

    private void touch(int action, float... xy) {
        // xy holds x,y pairs, one per pointer, so six values make three pointers.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0..n-1 stay the same across the events of one gesture, so the board can
            // follow each finger.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; there are no button or meta states, precisions
        // are 1, and the device, edge, source and flag values are zero.
        MotionEvent ev = MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Sent straight to the board view, without going through the window.
        b.sorter.dispatchTouchEvent(ev);
        // Recycled after dispatch, since the board is done with it by the time dispatchTouchEvent
        // returns.
        ev.recycle();
        idle();
    }

    /** Two fingers on a horizontal line through (x, y), from span1 apart to span2 apart. */
    private void pinch(float x, float y, float span1, float span2) {
        // For x = 100 with spans 40 then 80: the fingers go down at 80 and 120, move to 60 and
        // 140, and lift there.
        touch(MotionEvent.ACTION_DOWN, x - span1 / 2, y);
        // The shifted 1 puts pointer index 1 into the action, so this event marks the second
        // finger going down.
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - span1 / 2, y, x + span1 / 2, y);
        touch(MotionEvent.ACTION_MOVE, x - span2 / 2, y, x + span2 / 2, y);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - span2 / 2, y, x + span2 / 2, y);
        touch(MotionEvent.ACTION_UP, x - span2 / 2, y);
    }

    private int count(String sql) {
        // Runs the SQL on the app's database and returns the first column of the first row, which
        // these tests use for COUNT(*).
        try (Data data = new Data(act); Cursor c = data.getReadableDatabase().rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void labelSizeShapesTheBoard() {
        // Paths 0,0 and 0,2 in lblsize are the width and height fields in millimetres, and go
        // applies them.
        type(child(b.lblsize, 0, 0), "40");
        type(child(b.lblsize, 0, 2), "60");
        b.go.performClick();
        idle();
        assertEquals(40, vm.getWide());
        assertEquals(60, vm.getHigh());
        // The board's width over its height follows 40 / 60 to within 0.01.
        assertEquals(40 / 60f, b.sorter.getWidth() / (float) b.sorter.getHeight(), 0.01f);

        add(0);
        // Paths 1,1 and 1,3 are the column and row counts, which go straight to vm.
        type(child(b.lblsize, 1, 1), "3");
        type(child(b.lblsize, 1, 3), "4");
        assertEquals(3, vm.getCol());
        assertEquals(4, vm.getRow());
    }

    private static void png(File f, int w, int h) throws Exception {
        // An opaque black bitmap of the given size, written as a PNG so it can stand in for a
        // picture file.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.BLACK);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void addsQrBarcodeTextAndPicture() throws Exception {
        add(0);
        // A QR element is type 0 and starts square.
        assertEquals(0, top().getTipe());
        assertEquals(top().getWidth(), top().getHeight());
        // A barcode is type 1 with the starting text "1234567890" and is wider than it is high.
        add(1);
        assertEquals(1, top().getTipe());
        assertEquals("1234567890", top().getText());
        Bitmap code = top().getBitmap();
        assertTrue(code.getWidth() > code.getHeight());
        // bars above, the text under them
        int bars = 0, text = 0;
        // Bars are counted along the row at one third of the height, and text pixels anywhere in
        // the lowest 40 % (from 6/10 of the height down).
        for (int x = 0; x < code.getWidth(); x++) {
            if (Color.alpha(code.getPixel(x, code.getHeight() / 3)) > 0) bars++;
            for (int y = code.getHeight() * 6 / 10; y < code.getHeight(); y++) if (Color.alpha(code.getPixel(x, y)) > 0) text++;
        }
        assertTrue(bars > 0 && text > 0);
        add(3);
        assertEquals(3, top().getTipe());
        // The font spinner has four entries; position 3 is Serif, and position 1 is Monospace in
        // editorFieldsEditTheTopElement.
        assertEquals(4, b.fontSpin.getAdapter().getCount());
        b.fontSpin.setSelection(3);
        idle();
        assertEquals("Serif", top().getFont());

        add(2);
        // A picture entry opens ImgDialog as a child tagged "img".
        Fragment dialog = frag.getChildFragmentManager().findFragmentByTag("img");
        assertTrue(dialog instanceof ImgDialog);
        // what a tap on a gallery picture in ImgDialog hands back
        File picked = new File(act.getCacheDir(), "picked.png");
        png(picked, 60, 40);
        Bundle pick = new Bundle();
        pick.putString("key", "img");
        pick.putString("uri", Uri.fromFile(picked).toString());
        // The same key and Uri that ImgDialog sends when a photo is tapped, as
        // imageDialogReturnsTappedPhotoToCaller in ImgTest shows.
        dialog.getParentFragmentManager().setFragmentResult("dialog", pick);
        ((ImgDialog) dialog).dismiss();
        idle();
        // The picked file goes to PicActivity for a result, with action "pic" and the file's Uri
        // as data.
        ShadowActivity.IntentForResult crop = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(PicActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals("pic", crop.intent.getAction());
        assertEquals(Uri.fromFile(picked), crop.intent.getData());
        // PicActivity's answer: the cropped picture in externalCacheDir/tmp
        File tmp = new File(act.getExternalCacheDir(), "tmp");
        png(tmp, 36, 20);
        // The result carries the cropped file's Uri and the request code as the "req" extra; the
        // activity passes it on to the tab.
        shadowOf(act).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(tmp)).putExtra("req", MainActivity.REQ_CAPT_IMAGE));
        idle();
        // The board now holds four elements: QR, barcode, text and picture.
        assertEquals(4, b.sorter.getCount());
        assertEquals(2, top().getTipe());
        // scaled by its own size: 36 x 20 fits the board unscaled, in its top-left corner
        assertEquals(36, top().getWidth() * top().getScaleX(), 0.5);
        // getX is the centre of the element, so a 36-pixel-wide picture at the left edge has x =
        // 36 / 2 = 18.
        assertEquals(18, top().getX(), 0.5);
        // The picture is kept in the files directory under the element's id, at the cropped size.
        File saved = new File(act.getFilesDir(), top().getId());
        assertTrue(saved.isFile());
        Bitmap kept = android.graphics.BitmapFactory.decodeFile(saved.getPath());
        assertEquals(36, kept.getWidth());
        assertEquals(20, kept.getHeight());
    }

    @Test
    public void dragAndPinchOnTheBoard() {
        add(0);
        SorterView.Img qr = top();
        float x = qr.getX(), y = qr.getY();
        // The drag starts on the element's centre and moves 40 pixels left and 10 down.
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x - 40, y + 10);
        touch(MotionEvent.ACTION_UP, x - 40, y + 10);
        assertEquals(x - 40, qr.getX(), 1);
        // The x field shows the centre rounded down to an int.
        assertEquals(String.valueOf((int) qr.getX()), b.cordx.getText().toString());

        int before = (int) (qr.getWidth() * qr.getScaleX());
        // Spreading the fingers from 40 to 80 apart enlarges the QR code while keeping it square,
        // and the width field shows the new size.
        pinch(qr.getX(), qr.getY(), 40, 80);
        int after = (int) (qr.getWidth() * qr.getScaleX());
        assertTrue(after > before);
        assertEquals(after, (int) (qr.getHeight() * qr.getScaleY()));
        assertEquals(String.valueOf(after), b.wide.getText().toString());
    }

    @Test
    public void aDraggedElementStopsAtTheOtherOne() {
        add(0);
        SorterView.Img qr = top();
        // The QR code is dragged first so that its right side stands at the left edge of the
        // board.
        touch(MotionEvent.ACTION_DOWN, qr.getX(), qr.getY());
        touch(MotionEvent.ACTION_MOVE, 0, qr.getY());
        touch(MotionEvent.ACTION_UP, 0, qr.getY());
        add(3);
        SorterView.Img txt = top();
        // the text starts on the board's centre, right of the QR code at the left edge; dragged
        // to the left edge as well, its left side stops at the QR code's right side
        touch(MotionEvent.ACTION_DOWN, txt.getX(), txt.getY());
        touch(MotionEvent.ACTION_MOVE, 0, txt.getY());
        touch(MotionEvent.ACTION_UP, 0, txt.getY());
        // Since x is the centre, each side is the centre plus or minus half the displayed width,
        // the width times the scale.
        assertEquals(qr.getX() + qr.getWidth() * qr.getScaleX() / 2, txt.getX() - txt.getWidth() * txt.getScaleX() / 2, 1);
    }

    @Test
    public void editorFieldsEditTheTopElement() {
        add(0);
        add(3);
        SorterView.Img txt = top();
        // cordx and cordy set the centre, and wide and high set the displayed size, not the
        // unscaled bitmap size.
        type(b.cordx, "100");
        type(b.cordy, "80");
        type(b.wide, "120");
        type(b.high, "60");
        assertEquals(100, txt.getX(), 0.5);
        assertEquals(80, txt.getY(), 0.5);
        assertEquals(120, txt.getWidth() * txt.getScaleX(), 1);
        assertEquals(60, txt.getHeight() * txt.getScaleY(), 1);
        // The prog field sets the text size.
        type(b.prog, "30");
        assertEquals(30, txt.getSize());
        // Path 0,1,0,i is alignment button i, and the element takes alignment i.
        child(b.editor, 0, 1, 0, 2).performClick();
        assertEquals(2, txt.getAlign());
        b.fontSpin.setSelection(1);
        idle();
        assertEquals("Monospace", txt.getFont());
        // key by key, as typed: every keystroke reaches the element
        type(textField(), "A");
        type(textField(), "AB");
        type(textField(), "ABC");
        assertEquals("ABC", txt.getText());

        // Position 0 of the layout spinner selects the QR element, so the delete row button then
        // removes it and leaves the text on top.
        b.spinLayout.setSelection(0);
        idle();
        assertEquals(0, top().getTipe());
        editorRow(3).performClick();
        idle();
        assertEquals(1, b.sorter.getCount());
        assertEquals(txt, top());
        // The text field still edits the remaining text element after the deletion.
        type(textField(), "ABCD");
        assertEquals("ABCD", txt.getText());

        // The rotate button turns the editor panel by 90 degrees.
        editorRow(1).performClick();
        assertEquals(90f, b.editor.getRotation(), 0);
    }

    @Test
    public void selectingAnElementKeepsItsImageAndFont() {
        add(0);
        SorterView.Img qr = top();
        // Kept to check below that selecting the QR code again keeps this very bitmap object.
        Bitmap code = qr.getBitmap();
        add(3);
        SorterView.Img txt = top();
        child(b.editor, 0, 1, 0, 2).performClick();
        b.fontSpin.setSelection(3);
        idle();
        Bitmap serif = txt.getBitmap();
        // another alignment and back draws the text in its own font again
        child(b.editor, 0, 1, 0, 1).performClick();
        child(b.editor, 0, 1, 0, 2).performClick();
        // Compared by pixels, since the text is drawn anew on every alignment change.
        assertTrue(serif.sameAs(txt.getBitmap()));
        // the QR code, aligned otherwise, keeps its image when selected; so does the text after it
        b.spinLayout.setSelection(0);
        idle();
        assertEquals(qr, top());
        assertSame(code, qr.getBitmap());
        // With the QR code now on top, position 0 selects the text element again.
        b.spinLayout.setSelection(0);
        idle();
        assertEquals(txt, top());
        assertTrue(serif.sameAs(txt.getBitmap()));
    }

    @Test
    public void fittedTextTakesLineBreaksAndNoText() {
        add(3);
        SorterView.Img txt = top();
        // Alignment button 3 fits the text, and both a line break and an empty text reach the
        // element.
        child(b.editor, 0, 1, 0, 3).performClick();
        assertEquals(3, txt.getAlign());
        type(textField(), "First line\nSecond");
        assertEquals("First line\nSecond", txt.getText());
        type(textField(), "");
        assertEquals("", txt.getText());
    }

    private static String decode(Bitmap bmp) throws Exception {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        // Pixels with alpha under 128 become white, and the rest keep their colour, since
        // RGBLuminanceSource reads only RGB.
        for (int i = 0; i < px.length; i++) if (Color.alpha(px[i]) < 128) px[i] = Color.WHITE;
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    @Test
    public void codesHoldTheTypedText() throws Exception {
        add(0);
        // The QR code takes non-ASCII text and decodes back to it unchanged.
        type(textField(), "Grüße aus Köln 2024");
        assertEquals("Grüße aus Köln 2024", decode(top().getBitmap()));
        add(1);
        Bitmap bars = top().getBitmap();
        // Code 128 has no "é": the barcode keeps its image and text
        type(textField(), "Café 123");
        // The element text stays at its starting value, and assertSame shows the bitmap object is
        // kept as well.
        assertEquals("1234567890", top().getText());
        assertSame(bars, top().getBitmap());
    }

    @Test
    public void aMovedElementStopsAtTheNearestNeighbour() {
        // three text elements over each other, their right edges at 200, 200.5 and 201
        for (int w = 100; w <= 102; w++) {
            add(3);
            // Each element gets its width before its centre is set to 150, so the right edges are
            // 150 + 100 / 2 = 200, then 200.5 and 201.
            type(b.wide, String.valueOf(w));
            type(b.cordx, "150");
        }
        add(3);
        SorterView.Img txt = top();
        type(b.wide, "60");
        // The moving element is 60 wide, so its left side is its centre minus 30.
        type(b.high, "100");
        // From a centre of 260 its left side is at 230, right of all three edges; moving to 0
        // stops it at the nearest edge, 201, so the centre ends at 231.
        type(b.cordx, "260");
        type(b.cordx, "0");
        assertEquals(201, txt.getX() - 30, 0.01);
    }

    @Test
    public void landscapeOnlyWhileTheBoardIsEmpty() {
        // Path 0,5 in lblsize is the landscape toggle.
        View land = child(b.lblsize, 0, 5);
        land.performClick();
        idle();
        assertTrue(vm.isLand());
        add(1);
        // In landscape a barcode is higher than it is wide, and the toggle turns disabled once the
        // board holds an element.
        assertTrue(top().getHeight() > top().getWidth());
        assertFalse(land.isEnabled());
    }

    private void alertButton(String text) {
        // The save question is the child tagged "label", and its buttons are the TextViews in
        // child 2 of its root, matched by their message text.
        Fragment f = frag.getChildFragmentManager().findFragmentByTag("label");
        View row = child(f.requireView(), 2);
        for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
            TextView t = (TextView) child(row, i);
            if (t.getText().toString().equals(Msg.getMessage(text))) t.performClick();
        }
        idle();
    }

    @Test
    public void savesNewThenUpdatesTheLoadedLayout() {
        add(0);
        // The first save, with no layout loaded, writes one lblm row and one lbld row per element.
        button(3).performClick();
        idle();
        assertEquals(1, count("SELECT COUNT(*) FROM lblm"));
        assertEquals(1, count("SELECT COUNT(*) FROM lbld"));

        add(3);
        button(3).performClick();
        idle();
        // Updating keeps the one lblm row and replaces its details, now two elements.
        alertButton(Msg.PRN_UPD_LAYOUT);
        assertEquals(1, count("SELECT COUNT(*) FROM lblm"));
        assertEquals(2, count("SELECT COUNT(*) FROM lbld"));

        button(3).performClick();
        idle();
        // Saving as new adds a second lblm row with its own two details, so there are 4 lbld rows
        // in all.
        alertButton(Msg.PRN_NEW_LAYOUT);
        assertEquals(2, count("SELECT COUNT(*) FROM lblm"));
        assertEquals(4, count("SELECT COUNT(*) FROM lbld"));
    }

    private RecyclerView layoutList() {
        Fragment f = frag.getChildFragmentManager().findFragmentByTag("select");
        // Child 0 of the "select" dialog's root is the list of saved layouts.
        return (RecyclerView) child(f.requireView(), 0);
    }

    @Test
    public void loadsALayoutBackAndDeletesIt() {
        add(0);
        // The QR code is moved 50 pixels left so that its saved position differs from the default
        // one.
        touch(MotionEvent.ACTION_DOWN, top().getX(), top().getY());
        touch(MotionEvent.ACTION_MOVE, top().getX() - 50, top().getY());
        touch(MotionEvent.ACTION_UP, top().getX(), top().getY());
        add(3);
        type(b.prog, "24");
        child(b.editor, 0, 1, 0, 1).performClick();
        b.fontSpin.setSelection(2);
        idle();
        type(textField(), "Hello");
        SorterView.Img qr = b.sorter.getImgs().get(0), txt = top();
        // Centre, y and displayed width of both elements as they were saved, for comparison after
        // loading.
        float[] want = {qr.getX(), qr.getY(), qr.getWidth() * qr.getScaleX(), txt.getX(), txt.getY(), txt.getWidth() * txt.getScaleX()};
        button(3).performClick();
        idle();
        // The delete row button is pressed twice to clear both elements from the board.
        editorRow(3).performClick();
        idle();
        editorRow(3).performClick();
        idle();
        assertEquals(0, b.sorter.getCount());

        button(4).performClick();
        idle();
        // Loading restores both elements in their order, their geometry to within 1 pixel, and the
        // text's content, size and alignment.
        layoutList().getChildAt(0).performClick();
        idle();
        assertEquals(2, b.sorter.getCount());
        qr = b.sorter.getImgs().get(0);
        txt = b.sorter.getImgs().get(1);
        float[] got = {qr.getX(), qr.getY(), qr.getWidth() * qr.getScaleX(), txt.getX(), txt.getY(), txt.getWidth() * txt.getScaleX()};
        for (int i = 0; i < want.length; i++) assertEquals(want[i], got[i], 1);
        assertEquals("Hello", txt.getText());
        assertEquals(24, txt.getSize());
        assertEquals(1, txt.getAlign());

        button(4).performClick();
        idle();
        // Child 1 of a list row asks to delete that layout, and the positive button confirms it.
        child(layoutList().getChildAt(0), 1).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, count("SELECT COUNT(*) FROM lblm"));
        assertEquals(0, count("SELECT COUNT(*) FROM lbld"));
        // With the only layout gone, vm no longer reports a loaded layout.
        assertFalse(vm.isHasLout());
    }

    @Test
    public void loadedTextKeepsItsFontThroughEditAndSave() {
        add(3);
        b.fontSpin.setSelection(3);
        idle();
        type(textField(), "Hello");
        button(3).performClick();
        idle();
        // Builds a new activity and tab, so the font must come back from the database rather than
        // from the old views.
        openTab();  // a new start: the editor is hidden and the font spinner stands at "Default"
        button(4).performClick();
        idle();
        layoutList().getChildAt(0).performClick();
        idle();
        String font = "Serif";
        assertEquals(font, top().getFont());
        // The font spinner follows the loaded element.
        assertEquals(font, b.fontSpin.getSelectedItem());
        type(textField(), "Hello again");
        assertEquals("Hello again", top().getText());
        assertEquals(font, top().getFont());
        button(3).performClick();
        idle();
        alertButton(Msg.PRN_UPD_LAYOUT);
        // The updated detail row holds both the new text and the kept font.
        assertEquals(1, count("SELECT COUNT(*) FROM lbld WHERE txt = 'Hello again' AND font = '" + font + "'"));
    }

    private void printAndWait() throws InterruptedException {
        // Output from the previous print is cleared so the captured bytes hold only this job.
        TestPrinter.BYTES.reset();
        button(0).performClick();
        // Polls up to 200 times with 20 ms sleeps, about four seconds, while the print reports
        // progress.
        for (int i = 0; i < 200 && vm.isProgress(); i++) {
            Thread.sleep(20);
            idle();
        }
        idle();
        // Fails if the print is still in progress after the wait.
        assertFalse(vm.isProgress());
    }

    /**
     * Both paired with TestPrinter and stored as the session's printer address, so the print finds
     * the paired device.
     */
    private static final String MAC = "00:11:22:33:44:55";

    /** Two columns, three copies, to a paired printer set in the session. */
    private Session printer() {
        // Two columns and three copies.
        type(child(b.lblsize, 1, 1), "2");
        type(child(b.lblsize, 1, 3), "3");
        TestPrinter.pair(MAC, "Label printer");
        Session session = new Session(act);
        session.setAddr(MAC);
        return session;
    }

    @Test
    @Config(shadows = TestPrinter.BluetoothOff.class)
    public void bluetoothRefusedEndsThePrintWithANotice() throws Exception {
        add(0);
        printer();
        // The default adapter is turned off before printing, so the job stops before sending
        // anything.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        printAndWait();
        // The job ends with a Bluetooth toast, and no byte is captured.
        assertEquals(act.getMessage(Msg.PRN_FAIL_BT_ADAPTER), ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestPrinter.BYTES.size());
    }

    @Test
    public void printsColumnsAndCopiesThroughEachCommandSet() throws Exception {
        add(0);
        // With no printer address stored yet, printing only shows a toast.
        button(0).performClick();
        idle();
        assertEquals(act.getMessage(Msg.PRN_FAIL_PRINTER), ShadowToast.getTextOfLatestToast());

        Session session = printer();
        // 50 x 30 mm at 8 dots a mm: two 400-dot columns with a 16-dot gap, 240 dots high
        session.setComm(1);
        // Two 400-dot columns plus a 16-dot gap make 816 dots, which is 102 bytes per row and 102
        // mm at 8 dots a mm; 30 mm gives 240 rows.
        printAndWait();
        String tsc = TestPrinter.text();
        assertTrue(tsc, tsc.startsWith("SIZE 102 mm,30 mm\r\nSPEED 12\r\nDENSITY 15\r\nGAP 3 mm,0 mm\r\nBITMAP 0,0,102,240,0,"));
        // One bitmap and one PRINT line with the copy count 3.
        assertTrue(tsc.contains("PRINT 3,1\r\n"));
        // the TSC job closes the port it opened
        assertFalse(TestPrinter.last.isConnected());

        session.setComm(2);
        printAndWait();
        String cpcl = TestPrinter.text();
        // Command set 2 puts the height 240 and the copy count 3 in its first line, followed by
        // the 102 x 240 image.
        assertTrue(cpcl, cpcl.startsWith("! 0 200 200 240 3\r\nEG 102 240 0 0 "));
        assertTrue(cpcl.endsWith("FORM\r\nPRINT\r\n"));

        session.setComm(3);
        printAndWait();
        String zpl = TestPrinter.text();
        // 24480 is 102 x 240, the image size in bytes; command set 3 sends one full job per copy,
        // so the text holds three job starts.
        assertTrue(zpl, zpl.startsWith("^XA\r\n^FO0,0^GFA,24480,24480,102,"));
        assertEquals(3, zpl.split("\\^XA", -1).length - 1);
        assertTrue(zpl.endsWith("^FS\r\n^XZ\r\n"));

        session.setComm(0);
        printAndWait();
        String hprt = TestPrinter.text();
        // Command set 0 matches command set 1 without the SPEED line and ends with CLS after
        // PRINT.
        assertTrue(hprt, hprt.startsWith("SIZE 102 mm,30 mm\r\nDENSITY 15\r\nGAP 3 mm,0 mm\r\nBITMAP 0,0,102,240,0,"));
        assertTrue(hprt.endsWith("PRINT 3,1\r\nCLS\r\n"));

        // ESC/POS
        session.setComm(4);
        printAndWait();
        byte[] pos = TestPrinter.BYTES.toByteArray();
        // The first two bytes start the job, and the eight after them are the raster header, with
        // width 102 and height 240 given as low and high bytes.
        byte[] head = {0x1B, 0x40, 0x1D, 0x76, 0x30, 0, 102, 0, (byte) 240, 0};
        for (int i = 0; i < head.length; i++) assertEquals(head[i], pos[i]);
        // three copies of raster and a feed to the next 33 mm label
        assertEquals(2 + 3 * (8 + 102 * 240 + 3), pos.length);
        // the middle dot row: the QR code in both columns, the gap between them blank
        int row = 10 + 120 * 102, left = 0, right = 0;
        // Row 120 is the middle of the 240 rows; its raster starts after the 10 leading bytes, so
        // it begins at 10 + 120 x 102. Bytes 0..49 are the left column's 400 dots, and bytes
        // 52..101 the right column's.
        for (int i = 0; i < 50; i++) left |= pos[row + i];
        for (int i = 52; i < 102; i++) right |= pos[row + i];
        assertTrue(left != 0 && right != 0);
        // Bytes 50 and 51 are the 16-dot gap between the columns and stay blank.
        assertEquals(0, pos[row + 50] | pos[row + 51]);
    }

    @Test
    public void dataKeepsScaledElementsAndReplacesThemOnUpdate() {
        add(0);
        type(b.wide, "100");
        add(3);
        SorterView.Img qr = b.sorter.getImgs().get(0);
        Data data = new Data(act);
        // An id of -1 inserts a new layout and returns its id; the last number given is stored as
        // the land flag.
        long id = data.saveLayout(-1, 50, 30, 0, 1, b.sorter);
        try (Cursor m = data.getLabel(id)) {
            assertEquals(50, m.getInt(m.getColumnIndex("wide")));
            assertEquals(30, m.getInt(m.getColumnIndex("high")));
            assertEquals(1, m.getInt(m.getColumnIndex("land")));
        }
        // Detail rows come in board order, with the QR code's id, its displayed 100 x 100 size and
        // its centre x first, then the text element.
        try (Cursor d = data.getLayout(id)) {
            assertEquals(qr.getId(), d.getString(d.getColumnIndex("idd")));
            assertEquals(100, d.getInt(d.getColumnIndex("wide")));
            assertEquals(100, d.getInt(d.getColumnIndex("high")));
            assertEquals(qr.getX(), d.getFloat(d.getColumnIndex("x")), 0.01);
            assertEquals(0, d.getInt(d.getColumnIndex("tipe")));
            assertTrue(d.moveToNext());
            assertEquals(3, d.getInt(d.getColumnIndex("tipe")));
            assertEquals("1234567890", d.getString(d.getColumnIndex("txt")));
            assertFalse(d.moveToNext());
        }
        b.sorter.unloadImage();
        // Saving with an existing id returns that id and replaces its details; after unloadImage
        // one detail row is left.
        assertEquals(id, data.saveLayout(id, 40, 20, 0, 0, b.sorter));
        assertEquals(1, count("SELECT COUNT(*) FROM lblm"));
        assertEquals(1, count("SELECT COUNT(*) FROM lbld"));
        data.delLayout(id);
        // Once the layout is deleted, both lookups return null.
        assertNull(data.getLabel(id));
        assertNull(data.getLayout(id));
    }

    @Test
    public void elementsScaleByTheirKindWithinTheBoard() {
        add(3);
        SorterView.Img txt = top();
        float high = txt.getHeight() * txt.getScaleY();
        // a wide pinch stretches text along x alone, no further than the board
        pinch(txt.getX(), txt.getY(), 40, 400);
        assertEquals(b.sorter.getWidth(), txt.getWidth() * txt.getScaleX(), 1);
        assertEquals(high, txt.getHeight() * txt.getScaleY(), 1);

        // The text is deleted first so that the QR code added next is alone on the board.
        editorRow(3).performClick();
        add(0);
        SorterView.Img qr = top();
        // a QR code keeps its square: a smaller width takes the height along
        type(b.wide, "70");
        assertEquals(70, qr.getWidth() * qr.getScaleX(), 1);
        assertEquals(70, qr.getHeight() * qr.getScaleY(), 1);
    }
}
