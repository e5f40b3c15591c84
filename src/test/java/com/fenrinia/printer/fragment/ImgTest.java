/*
 * Exercises the image tab and the picker dialog against photos made for each test: real PNG files
 * on external storage plus matching rows in a test media provider that replaces the platform one.
 * Each test opens MainActivity, switches to the image tab or shows ImgDialog, and then acts on the
 * album spinner and photo grid. Deletion is checked on the files, and printing is checked through
 * the "print" dialog's arguments. The static helpers for idling, tapping a view by its text,
 * answering the "dele" confirmation and reading print arguments are package-visible and work on
 * any host fragment. The setup inserts three photos with modification times 100, 200 and 300, and
 * the grids list them newest first.
 */
package com.fenrinia.printer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.dialog.ImgDialog;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.object.Album;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The "img" tab and the image picker dialog. The photos are files on external storage with their
 * rows in MediaStore, as a device's media scanner leaves them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgTest {
    /**
     * The resolver goes to the Media provider registered in photos(), so the test's inserts and
     * the app's queries and deletes all hit the same in-memory table.
     */
    private final ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * Paths of the three photo files, kept so tests can check that a file exists and compare it
     * with Uri.fromFile in the print arguments.
     */
    private String dogOld, dogNew, cat;

    @Before
    public void photos() throws Exception {
        // Grants the external-storage permission on the shadow application before any activity is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers Media under the MediaStore authority so that calls to it no longer reach
        // Robolectric's own provider.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // "Dogs" in bucket 22 gets two photos and "cats" in bucket 11 gets one; by modification
        // time the newest-first order is fido (300), tom (200), rex (100).
        dogOld = photo("Dogs", "22", "rex.png", 100);
        cat = photo("cats", "11", "tom.png", 200);
        dogNew = photo("Dogs", "22", "fido.png", 300);
    }

    private String photo(String album, String bucket, String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + album + "/" + name);
        // Creates the album folder so the FileOutputStream below can open the file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // A real 4 x 4 PNG is written so that the app can decode the file and the delete tests
            // have a file to remove.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The row carries the columns a media scanner fills: path, size, dimensions, modification
        // time and bucket id and name.
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DATA, file.getPath());
        v.put(MediaStore.MediaColumns.SIZE, file.length());
        v.put(MediaStore.MediaColumns.WIDTH, 4);
        v.put(MediaStore.MediaColumns.HEIGHT, 4);
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        v.put(MediaStore.MediaColumns.BUCKET_ID, bucket);
        v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, album);
        cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        // The path is returned so tests can build the Uri the app is expected to hand on.
        return file.getPath();
    }

    /**
     * The device's media store: rows of images queried and deleted by SQL as the platform's
     * provider does. (Robolectric's own media provider deletes only one row by its Uri.)
     */
    public static class Media extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) makes an in-memory database, so each test's provider starts
         * empty and the rows vanish with it.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The column names are the values of the MediaColumns constants used in photo(), so
            // inserts and queries by those constants line up.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER, width INTEGER,"
                    + " height INTEGER, date_modified INTEGER, bucket_id TEXT, bucket_display_name TEXT)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String sort) {
            // The Uri is ignored and every query reads the single images table, with the caller's
            // selection, arguments and sort order passed straight to SQL.
            return db.query("images", cols, sel, args, null, null, sort);
        }
        @Override public Uri insert(Uri uri, ContentValues v) {
            // The new row id is appended to the given Uri, as content providers do on insert.
            return ContentUris.withAppendedId(uri, db.insert("images", null, v));
        }
        @Override public int delete(Uri uri, String sel, String[] args) {
            // Deletes by the caller's selection, so one call can remove several rows at once.
            return db.delete("images", sel, args);
        }
        @Override public int update(Uri uri, ContentValues v, String sel, String[] args) {
            throw new UnsupportedOperationException();
        }
        @Override public String getType(Uri uri) {
            return null;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view showing the given text under root. */
    static boolean tapText(View root, String text) {
        // Depth-first search; a match returns performClick's result, so a matching view that has
        // no click listener gives false and the search goes on with the next sibling.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()))
            return root.performClick();
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (tapText(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    /** Answers the delete confirmation; it closes half a second later. */
    static void answer(Fragment host, String code) {
        // The confirmation is the host's child fragment tagged "dele".
        Fragment dlg = host.getChildFragmentManager().findFragmentByTag("dele");
        assertNotNull(dlg);
        assertTrue(tapText(dlg.getView(), Msg.getMessage(code)));
        // Moves the main looper clock 600 ms ahead, past the half-second close, so the dialog's
        // delayed work has run before the test checks files and grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static Bundle printed(Fragment host) {
        // The print dialog is the host's child tagged "print"; its arguments carry the Uri and
        // action the tests check.
        Fragment d = host.getChildFragmentManager().findFragmentByTag("print");
        assertTrue(d instanceof PrintDialog);
        return d.getArguments();
    }

    private Fragment openTab() {
        // Built directly without the splash screen, so the tab opens with whatever the session
        // already holds.
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        act.findViewById(R.id.img).performClick();
        idle();
        // The tab's fragment is whatever content_frame holds after the click.
        return act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String albumName(Spinner sp, int pos) {
        // The spinner's items are Album objects, so names are read through getName.
        return ((Album) sp.getItemAtPosition(pos)).getName();
    }

    @Test
    public void albumListStartsWithAllPicturesThenFoldersByName() {
        // Stores bucket 22 as the last folder before the tab opens, so the tab's own restore is
        // what gets tested.
        new Session(RuntimeEnvironment.getApplication()).setImgLastFold("22");
        Fragment f = openTab();
        Spinner sp = f.getView().findViewById(R.id.spinner);
        assertEquals(3, sp.getCount());
        assertEquals(Msg.getMessage(Msg.PRN_ALL_PICT), albumName(sp, 0));
        // "cats" comes before "Dogs", so folders are sorted without regard to case; a plain string
        // order would put the capital D first.
        assertEquals("cats", albumName(sp, 1));
        assertEquals("Dogs", albumName(sp, 2));
        // the remembered album is chosen again
        assertEquals(2, sp.getSelectedItemPosition());
        // Only the two photos of bucket 22 are in the grid.
        assertEquals(2, ((RecyclerView) f.getView().findViewById(R.id.thelist)).getChildCount());
    }

    @Test
    public void browseAlbumAndPrintPhoto() {
        Fragment f = openTab();
        Spinner sp = f.getView().findViewById(R.id.spinner);
        RecyclerView grid = f.getView().findViewById(R.id.thelist);
        // With no remembered folder the spinner stays on all pictures, showing all three photos.
        assertEquals(0, sp.getSelectedItemPosition());
        assertEquals(3, grid.getChildCount());

        // Choosing "Dogs" narrows the grid to its two photos and stores its bucket id as the last
        // folder.
        sp.setSelection(2);
        idle();
        assertEquals(2, grid.getChildCount());
        assertEquals("22", new Session(f.requireContext()).getImgLastFold());

        // The first cell is the newest Dogs photo, fido at time 300, so this tap prints dogNew.
        grid.getChildAt(0).performClick();
        idle();
        Bundle args = printed(f);
        assertEquals(Uri.fromFile(new File(dogNew)).toString(), args.getString("sendUri"));
        assertEquals("img", args.getString("sendAct"));
    }

    @Test
    public void selectAndDeletePhotos() {
        Fragment f = openTab();
        RecyclerView grid = f.getView().findViewById(R.id.thelist);
        // Child 2 of the tab's root holds the mode buttons: 0 deletes the selection and 1 leaves
        // selection mode.
        ViewGroup btns = (ViewGroup) ((ViewGroup) f.getView()).getChildAt(2);
        // A long click starts selection mode with that photo selected and shows the exit button.
        grid.getChildAt(0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, btns.getChildAt(1).getVisibility());
        assertTrue(grid.getChildAt(0).findViewById(R.id.sel).isSelected());
        // In selection mode a plain tap adds a photo to the selection instead of printing it.
        grid.getChildAt(1).performClick();
        idle();
        assertTrue(grid.getChildAt(1).findViewById(R.id.sel).isSelected());
        grid.getChildAt(2).performClick();
        idle();
        // A second tap on the same photo removes it from the selection again.
        grid.getChildAt(2).performClick();
        idle();
        assertFalse(grid.getChildAt(2).findViewById(R.id.sel).isSelected());

        // The delete button first shows the "dele" confirmation.
        btns.getChildAt(0).performClick();
        idle();
        // Yes removes the files of the two selected photos, the first two in newest-first order,
        // and refreshes the grid to the one left.
        answer(f, Msg.PRN_LBL_YES);
        assertFalse(new File(dogNew).exists());
        assertFalse(new File(cat).exists());
        assertTrue(new File(dogOld).exists());
        assertEquals(1, grid.getChildCount());
        // selection is over: the exit button is hidden and a tap prints
        assertEquals(View.GONE, btns.getChildAt(1).getVisibility());
        // After deletion the only cell is rex, so a plain tap prints it.
        grid.getChildAt(0).performClick();
        idle();
        assertEquals(Uri.fromFile(new File(dogOld)).toString(), printed(f).getString("sendUri"));
    }

    @Test
    public void refusedDeleteKeepsSelectionAndExitLeavesIt() {
        Fragment f = openTab();
        RecyclerView grid = f.getView().findViewById(R.id.thelist);
        ViewGroup btns = (ViewGroup) ((ViewGroup) f.getView()).getChildAt(2);
        grid.getChildAt(0).performLongClick();
        idle();
        btns.getChildAt(0).performClick();
        idle();
        // Answering No removes nothing and leaves selection mode as it was.
        answer(f, Msg.PRN_LBL_NO);
        assertTrue(new File(dogNew).exists());
        assertEquals(View.VISIBLE, btns.getChildAt(0).getVisibility());
        assertTrue(grid.getChildAt(0).findViewById(R.id.sel).isSelected());

        // The exit button hides both mode buttons and every cell's selection mark.
        btns.getChildAt(1).performClick();
        idle();
        assertEquals(View.GONE, btns.getChildAt(0).getVisibility());
        assertEquals(View.GONE, btns.getChildAt(1).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.sel).getVisibility());
        // Outside selection mode, cell 1 in newest-first order is tom, so the tap prints it.
        grid.getChildAt(1).performClick();
        idle();
        assertEquals(Uri.fromFile(new File(cat)).toString(), printed(f).getString("sendUri"));
    }

    @Test
    public void imageDialogReturnsTappedPhotoToCaller() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle[] got = new Bundle[1];
        // Collects the dialog's result; the listener is bound to the activity's lifecycle.
        act.getSupportFragmentManager().setFragmentResultListener("dialog", act, (k, b) -> got[0] = b);
        // The dialog is shown on the activity's own fragment manager, so its result goes to the
        // listener set just above.
        new ImgDialog().show(act.getSupportFragmentManager(), "img");
        idle();
        ImgDialog dlg = (ImgDialog) act.getSupportFragmentManager().findFragmentByTag("img");
        RecyclerView grid = dlg.getView().findViewById(R.id.thelist);
        // The picker starts with all three photos.
        assertEquals(3, grid.getChildCount());

        // Tapping cell 1, tom in newest-first order, sends key "img" with that file's Uri and
        // dismisses the dialog.
        grid.getChildAt(1).performClick();
        idle();
        assertEquals("img", got[0].getString("key"));
        assertEquals(Uri.fromFile(new File(cat)).toString(), got[0].getString("uri"));
        assertNull(act.getSupportFragmentManager().findFragmentByTag("img"));
    }
}
