/*
 * Drives the address tab the way a user does: the app is started through SplashActivity into
 * MainActivity, the tab is opened, and text is typed into list rows found by adapter position.
 * Buttons are reached by their child index, and the preview row's data-binding model is polled
 * until the background render hands over a bitmap. Assertions read the Session the app writes, the
 * address rows in Data, the saved JPEG, and the dialogs that the tab's fragment adds by tag. Any
 * label size must be written to the session before start(), and every helper except addrRows()
 * needs start() to have run first.
 */
package com.fenrinia.printer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.binding.AddressBinding;
import com.fenrinia.printer.databinding.ItemAddrViewBinding;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.dialog.SelectDialog;
import com.fenrinia.printer.dialog.SetDialog;
import com.fenrinia.printer.object.Addr;
import com.fenrinia.printer.object.Data;
import com.fenrinia.printerl.SplashActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The address tab (issue 10), run from the app's start with a 50 x 30 mm gap label unless a test says otherwise. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdrFragmentTest {
    /**
     * Application context shared with the app under test, so Session and Data here read and write
     * the same stored values the app uses.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Values set here before start() are seen by the app, and values the app stores are read back
     * here in the assertions.
     */
    private final Session sess = new Session(ctx);
    /**
     * Both act and vm are replaced on each start(), so a second start() in one test works against
     * a fresh activity and binding.
     */
    private MainActivity act;
    private AddressBinding vm;

    // Rows: 0 recipient, 1 sender, 2 courier, 3 booking code, 4 contact, 5 preview.
    private void start() {
        // The splash screen runs first, and the intent it starts next is used to build
        // MainActivity, so the main screen opens as it would from a normal launch.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        act = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Opens the address tab; the idle that follows lets the fragment transaction and the
        // list's first layout finish before rows are looked up.
        act.findViewById(R.id.adr).performClick();
        idle();
        // The preview model is taken from row 5's binding, and render() reads its bitmap.
        vm = ((ItemAddrViewBinding) DataBindingUtil.getBinding(row(5))).getVm();
    }

    private void startSized() {
        // Without a stored size the tab opens the settings dialog instead, as
        // firstRunWithoutLabelSizeOpensSettings shows, so the size has to be stored before
        // start().
        sess.setLabelWide(50);
        sess.setLabelHigh(30);
        start();
    }

    private void idle() {
        // Drains the tasks posted to the main looper, so clicks, text watchers, toasts and
        // fragment transactions have taken effect before the next assertion.
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int pos) {
        RecyclerView list = act.findViewById(R.id.main);
        // RecyclerView binds holders only near the visible range, so the row is scrolled into view
        // first; otherwise findViewHolderForAdapterPosition would return null and the next line
        // would throw.
        list.scrollToPosition(pos);
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private EditText field(int pos, int id) {
        // The id is looked up inside the one row, so the field comes from the row asked for.
        return row(pos).findViewById(id);
    }

    private void type(int pos, int id, String text) {
        // setText fires the app's text listeners, which store the value in the session and redraw
        // the preview; idle lets those posted steps run.
        field(pos, id).setText(text);
        idle();
    }

    /** Taps button i under a row's text field (rows 0, 1, 3, 4). */
    private void tap(int pos, int id, int i) {
        ((ViewGroup) ((ViewGroup) field(pos, id).getParent()).getChildAt(2)).getChildAt(i).performClick();
        // Lets the click's toast, dialog, clipboard change or text update land before the caller
        // checks it.
        idle();
    }

    /** Taps button i in the preview row's bar: 0..3 are layouts 0..3, 4 and 5 are -1 and -2, 7 prints. */
    private void tapView(int i) {
        ((ViewGroup) ((ViewGroup) ((ViewGroup) row(5)).getChildAt(0)).getChildAt(0)).getChildAt(i).performClick();
        idle();
    }

    /** Waits for the render thread to hand over a preview other than old. */
    private Bitmap render(Bitmap old) throws InterruptedException {
        // Polls up to 200 times with 25 ms sleeps, about five seconds in all, and idles each pass
        // so the handover posted to the main thread can run; passing null waits for the first
        // preview.
        for (int i = 0; i < 200 && vm.getBmp() == old; i++) { Thread.sleep(25); idle(); }
        assertTrue(vm.getBmp() != old);
        return vm.getBmp();
    }

    /**
     * The tab's dialogs are children of the fragment in content_frame, so they are looked up in
     * its child manager by tag; the result is null while none with that tag is shown.
     */
    private Fragment child(String tag) {
        return act.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getChildFragmentManager().findFragmentByTag(tag);
    }

    private int addrRows() {
        // Both the helper and the cursor are closed by try-with-resources, so each count opens and
        // closes its own database access.
        try (Data data = new Data(ctx); Cursor c = data.getAddress("")) { return c.getCount(); }
    }

    @Test
    public void composeStoresTextsRedrawsPreviewAndShowsCode() throws Exception {
        // The fields are typed one row at a time, each followed by an idle, so every row's
        // listener stores its own value before the next row is typed.
        startSized();
        type(4, R.id.txtDetail, "0812 555");
        type(2, R.id.courier, "JNE");
        type(3, R.id.txtKode, "JNE1234567");
        type(0, R.id.txtTuju, "Budi\nJl. Merdeka 5");
        type(1, R.id.txtAsal, "Ani, Bandung");
        // Waits for a preview drawn after the typing, then checks that every field reached its own
        // session entry.
        Bitmap first = render(null);
        assertEquals("Budi\nJl. Merdeka 5", sess.getAddrTuju());
        assertEquals("Ani, Bandung", sess.getAddrAsal());
        assertEquals("JNE", sess.getAddrKuri());
        assertEquals("JNE1234567", sess.getAddrKode());
        assertEquals("0812 555", sess.getAddrDeta());

        // Layout 3 gives a different picture from layout 0, so the next render must differ in
        // pixels, not only in object identity.
        tapView(3);
        Bitmap twoCols = render(first);
        assertFalse(twoCols.sameAs(first));
        ((SeekBar) row(5).findViewById(R.id.seek)).setProgress(20);
        idle();
        // Moving the seek bar to 20 triggers one more redraw, which must again change the pixels.
        assertFalse(render(twoCols).sameAs(twoCols));

        // The booking code is shown as a Code 128 image that reads back as the code.
        ImageView barcode = ((ItemAddrViewBinding) DataBindingUtil.getBinding(row(5))).barcode;
        // The barcode image is set asynchronously, so it is polled the same way as the preview,
        // for about five seconds at most.
        for (int i = 0; i < 200 && barcode.getDrawable() == null; i++) { Thread.sleep(25); idle(); }
        Bitmap bars = ((BitmapDrawable) barcode.getDrawable()).getBitmap();
        int w = bars.getWidth(), h = bars.getHeight();
        int[] px = new int[w * h];
        bars.getPixels(px, 0, w, 0, 0, w, h);
        // ZXing's RGBLuminanceSource reads only RGB, so the alpha channel is turned into black or
        // white first: a pixel with alpha above 127 counts as a bar, and anything more transparent
        // counts as background.
        for (int i = 0; i < px.length; i++) px[i] = Color.alpha(px[i]) > 127 ? Color.BLACK : Color.WHITE;
        assertEquals("JNE1234567", new Code128Reader().decode(new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText());

        // A second start builds new activities, so the fields below can only hold the texts if the
        // app refills them from the stored session.
        start();
        // Waits for the new activity's first preview, since vm now belongs to the new binding.
        render(null);
        assertEquals("Budi\nJl. Merdeka 5", field(0, R.id.txtTuju).getText().toString());
        assertEquals("Ani, Bandung", field(1, R.id.txtAsal).getText().toString());
        assertEquals("JNE", field(2, R.id.courier).getText().toString());
        assertEquals("JNE1234567", field(3, R.id.txtKode).getText().toString());
        assertEquals("0812 555", field(4, R.id.txtDetail).getText().toString());
    }

    @Test
    public void printSavesPreviewAndOpensPrintDialog() throws Exception {
        startSized();
        type(2, R.id.courier, "JNE");
        type(3, R.id.txtKode, "JNE1234567");
        type(0, R.id.txtTuju, "Budi");
        type(1, R.id.txtAsal, "Ani");
        render(null);
        tapView(7);
        // Printing writes the preview to images/image.jpg in the cache directory, and the print
        // dialog receives that file's Uri.
        File jpg = new File(ctx.getCacheDir(), "images/image.jpg");
        Bitmap saved = BitmapFactory.decodeFile(jpg.getPath());
        // The saved image matches the gap preview size in previewSizeFollowsGapAndContinuousMedia:
        // 50 x 48 = 2400 by 30 x 48 = 1440.
        assertEquals(2400, saved.getWidth());
        assertEquals(1440, saved.getHeight());
        // The dialog's arguments carry the image Uri, the booking code, the courier and the action
        // "img".
        PrintDialog print = (PrintDialog) child("print");
        assertNotNull(print);
        assertEquals(Uri.fromFile(jpg).toString(), print.getArguments().getString("sendUri"));
        assertEquals("JNE1234567", print.getArguments().getString("sendCode"));
        assertEquals("JNE", print.getArguments().getString("sendKuri"));
        assertEquals("img", print.getArguments().getString("sendAct"));
    }

    @Test
    public void addressBookSavesLoadsAndDeletes() throws Exception {
        startSized();
        // Button 1 loads from the address book; with no saved address it only shows a toast and
        // adds no "select" dialog.
        tap(0, R.id.txtTuju, 1);
        assertEquals(act.getMessage(Msg.PRN_FAIL_DATA), ShadowToast.getTextOfLatestToast());
        assertTrue(child("select") == null);

        type(0, R.id.txtTuju, "Budi\nJl. Merdeka 5");
        // Button 0 saves the current recipient text to the address book.
        tap(0, R.id.txtTuju, 0);
        assertEquals(act.getMessage(Msg.PRN_ADDR_SAVE), ShadowToast.getTextOfLatestToast());
        type(0, R.id.txtTuju, "Ani\nJl. Sudirman 9");
        tap(0, R.id.txtTuju, 0);
        // The two texts have different letter keys, so they form two rows rather than one.
        assertEquals(2, addrRows());

        tap(0, R.id.txtTuju, 1);
        View box = child("select").getView();
        // With two saved rows the search box stays hidden, while
        // searchFiltersSavedAddressesByLetters shows it visible with five rows.
        assertEquals(View.GONE, box.findViewById(R.id.search).getVisibility());
        RecyclerView list = box.findViewById(R.id.list);
        assertEquals(2, list.getChildCount());
        // Rows are ordered by key: ANIJLSUDIRMAN, then BUDIJLMERDEKA.
        list.getChildAt(0).findViewById(R.id.del).performClick();
        idle();
        // Deleting asks first, so the row count stays at 2 until the positive button is pressed.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(act.getMessage(Msg.PRN_LBL_OK), ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(act.getMessage(Msg.PRN_LBL_CANCEL), ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(2, addrRows());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, addrRows());
        assertEquals(1, list.getChildCount());

        // Tapping the remaining row fills the recipient field and the session with its text and
        // closes the dialog.
        list.getChildAt(0).performClick();
        idle();
        assertTrue(child("select") == null);
        assertEquals("Budi\nJl. Merdeka 5", field(0, R.id.txtTuju).getText().toString());
        assertEquals("Budi\nJl. Merdeka 5", sess.getAddrTuju());
    }

    @Test
    public void clipboardCopiesCutsAndPastesPerRow() {
        startSized();
        type(0, R.id.txtTuju, "Budi");
        // On row 0, button 2 puts the field's text on the system clipboard and shows a toast.
        tap(0, R.id.txtTuju, 2);
        ClipboardManager clip = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Budi", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(act.getMessage(Msg.PRN_CLIP_COPY), ShadowToast.getTextOfLatestToast());
        // Button 3 empties the field, and the emptied value is stored in the session as well.
        tap(0, R.id.txtTuju, 3);
        assertEquals("", field(0, R.id.txtTuju).getText().toString());
        assertEquals("", sess.getAddrTuju());

        // On rows 1, 3 and 4, button 2 fills the field from the clipboard, which still holds the
        // earlier text after row 0 was cleared.
        tap(1, R.id.txtAsal, 2);
        tap(3, R.id.txtKode, 2);
        tap(4, R.id.txtDetail, 2);
        assertEquals("Budi", field(1, R.id.txtAsal).getText().toString());
        assertEquals("Budi", field(3, R.id.txtKode).getText().toString());
        assertEquals("Budi", field(4, R.id.txtDetail).getText().toString());
        assertEquals("Budi", sess.getAddrKode());
        assertEquals("Budi", sess.getAddrDeta());
    }

    @Test
    public void firstRunWithoutLabelSizeOpensSettings() {
        // Robolectric gives each test a fresh application, so no label size is stored here and the
        // tab opens the settings dialog with an error toast.
        start();
        assertEquals(act.getMessage(Msg.PRN_ERR_SIZE), ShadowToast.getTextOfLatestToast());
        assertTrue(child("set") instanceof SetDialog);
    }

    @Test
    public void addrKeyKeepsOnlyLettersUpperCased() {
        try (Data data = new Data(ctx)) {
            // Keys keep only the letters, upper-cased: "Jl. Merdeka 5" gives JLMERDEKA, and so
            // does "JL MERDEKA 7!".
            assertTrue(data.saveAddr(new Addr("Jl. Merdeka 5")) > 0);
            // The second save has the same key, so it returns -1 and no new row is added, yet the
            // stored text becomes the newer one, as the cursor below shows.
            assertEquals(-1, data.saveAddr(new Addr("JL MERDEKA 7!")));
        }
        try (Data data = new Data(ctx); Cursor c = data.getAddress("")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // Column 0 holds the address text and column 2 its key.
            assertEquals("JL MERDEKA 7!", c.getString(0));
            assertEquals("JLMERDEKA", c.getString(2));
        }
    }

    @Test
    public void searchFiltersSavedAddressesByLetters() {
        try (Data data = new Data(ctx)) {
            // The addresses are written straight through Data before the app starts, so the dialog
            // opens with five rows and with its search box visible.
            for (String a : new String[]{"Jl. Merdeka 5", "Merdeka Barat 12", "Jl. Sudirman 9", "Toko Ani", "Budi, Bandung"})
                data.saveAddr(new Addr(a));
        }
        startSized();
        tap(0, R.id.txtTuju, 1);
        View box = child("select").getView();
        SearchView search = box.findViewById(R.id.search);
        RecyclerView list = box.findViewById(R.id.list);
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(5, list.getChildCount());
        // The query's letters form MERDEKA, which matches the keys JLMERDEKA and MERDEKABARAT, so
        // two rows remain.
        search.setQuery("merdeka 5", false);
        idle();
        assertEquals(2, list.getChildCount());
        // A query with no letters leaves all five rows shown.
        search.setQuery("9", false);
        idle();
        assertEquals(5, list.getChildCount());
    }

    @Test
    public void previewSizeFollowsGapAndContinuousMedia() throws Exception {
        startSized();
        type(0, R.id.txtTuju, "Budi");
        type(1, R.id.txtAsal, "Ani");
        Bitmap gap = render(null);
        // A gap label is drawn at 48 pixels per millimetre in both directions, so 50 x 30 mm gives
        // 2400 x 1440.
        assertEquals(50 * 48, gap.getWidth());
        assertEquals(30 * 48, gap.getHeight());
        // Continuous media: the height is 1.5 times the width, also for a turned layout (-2).
        sess.setCont(true);
        // The tap both picks layout -2 and makes the app redraw, so the continuous flag stored
        // just before it is used; 1.5 x 50 mm = 75 mm, which is 3600 pixels.
        tapView(5);
        Bitmap cont = render(gap);
        assertEquals(50 * 48, cont.getWidth());
        assertEquals(75 * 48, cont.getHeight());
    }
}
