/*
 * Robolectric tests of MainActivity's PDF tab. Each test writes one-page PDFs under external
 * storage with chosen modification times, opens the tab, and waits until the scan thread's results
 * show in the RecyclerView. It then drives row clicks, the sort menu, selection, deletion and
 * rescans, and checks the shown names, the folders kept in Session and the print arguments. With
 * no PDF found, the tab opens the document picker, and the Docs provider serves the picked file.
 * openTab must run first, since names(), button() and sortBy() read the views it stores.
 */
package com.fenrinia.printer.fragment;

import static com.fenrinia.printer.fragment.ImgTest.answer;
import static com.fenrinia.printer.fragment.ImgTest.idle;
import static com.fenrinia.printer.fragment.ImgTest.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The "pdf" tab: PDF files on external storage, scanned by a worker thread. */
@RunWith(RobolectricTestRunner.class)
public class PdfTest {
    /**
     * Robolectric's external storage directory; pdf() writes each test's files under it, so the
     * tab's scan can find them.
     */
    private final File root = Environment.getExternalStorageDirectory();
    private MainActivity act;
    private Fragment frag;
    private RecyclerView list;

    /**
     * Runs before each test, so the permission is already held when openTab starts the activity.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Writes a blank one-page PDF at root/path, creating missing folders, and returns it. The
     * modification time is set only after save, since saving rewrites the file and would replace
     * it. The tests use these times only through their order, e.g. 1_000_000_000_000 before
     * 1_100_000_000_000.
     */
    private File pdf(String path, long modified) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            d.save(f);
        }
        f.setLastModified(modified);
        return f;
    }

    /**
     * Polls up to 500 times with 10 ms sleeps, about five seconds, and runs idle() after each
     * sleep so work posted by the scan thread reaches the UI. The final check is asserted, so a
     * condition never met fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * setup() takes the activity to resumed; the pdf bar button then swaps the tab into
     * content_frame, and its list is kept for the other helpers.
     */
    private void openTab() {
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
        act.findViewById(R.id.pdf).performClick();
        frag = act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        list = frag.getView().findViewById(R.id.pdflist);
    }

    /** Shown file names, top to bottom; the last row is the empty one. */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        // Stops one short of the child count to skip the empty last row, so with only that row
        // shown the result is empty. Each row's name sits in child 0 of its child 1, so a row
        // layout change breaks this lookup.
        for (int i = 0; i < list.getChildCount() - 1; i++)
            out.add(((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getChildAt(0)).getText().toString());
        return out;
    }

    private void waitForNames(String... names) throws InterruptedException {
        // The comparison is ordered, so this also waits for the expected sort order, not just the
        // set of names.
        waitFor(() -> names().equals(Arrays.asList(names)));
    }

    /**
     * Buttons of the btns bar by position; as these tests use them, 0 deletes the selection, 2
     * opens the sort menu and 3 rescans.
     */
    private View button(int i) {
        return ((ViewGroup) frag.getView().findViewById(R.id.btns)).getChildAt(i);
    }

    private void sortBy(int item) {
        button(2).performClick();
        idle();
        // The popup from button 2 is a window of its own, so it is looked for among the shadow
        // window manager's views, taking the last one as the newest.
        List<View> wins = ((ShadowWindowManagerImpl) Shadow.extract(act.getWindowManager())).getViews();
        ListView menu = menuList(wins.get(wins.size() - 1));
        // Positions as checked in sortsByDateAndByNameBothWays: 0 newest first, 1 oldest first, 2
        // names ascending, 3 names descending.
        menu.performItemClick(menu.getChildAt(item), item, menu.getItemIdAtPosition(item));
        idle();
    }

    /**
     * Depth-first search that returns the first ListView in v's tree, or null when there is none.
     */
    private static ListView menuList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = menuList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    @Test
    public void listsPdfsRemembersFoldersAndPrintsOne() throws Exception {
        // Two PDFs in different folders plus a text file that must not be listed.
        pdf("Download/old.pdf", 1_000_000_000_000L);
        File recent = pdf("Documents/work/new.pdf", 1_100_000_000_000L);
        new File(root, "Download/note.txt").createNewFile();
        openTab();
        Session ses = new Session(act);
        // The scan runs on its own thread and what it finds reaches the shown list only on the UI
        // thread, which has not run yet here.
        for (int i = 0; i < 500 && ses.getFileDir().size() < 2; i++) Thread.sleep(10);
        // Two folders are kept, Download and Documents/work; note.txt lies in Download, so it adds
        // none.
        assertEquals(2, ses.getFileDir().size());
        // The adapter still holds only the empty row at this point.
        assertEquals(1, list.getAdapter().getItemCount());
        // new.pdf is newer (1_100_000_000_000 against 1_000_000_000_000), so the default order
        // puts it first.
        waitForNames("new.pdf", "old.pdf");
        // Compared as sets, since the order of the kept folders is not checked.
        assertEquals(new HashSet<>(Arrays.asList(new File(root, "Download").getPath(), recent.getParent())),
                new HashSet<>(ses.getFileDir()));

        // The top row is new.pdf; a click prints it with its file URI and the "pdf" action.
        list.getChildAt(0).performClick();
        idle();
        Bundle args = printed(frag);
        assertEquals(Uri.fromFile(recent).toString(), args.getString("sendUri"));
        assertEquals("pdf", args.getString("sendAct"));
    }

    /** The system's downloads documents, as the picker hands them out. */
    public static class Docs extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets it before
         * the picked document is read.
         */
        static File file;

        /**
         * Every URI under the authority opens this one file, read-only, so any document id serves
         * it.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public boolean onCreate() { return true; }
        /**
         * Queries give null, so only openFile and getType serve anything.
         */
        @Override public Cursor query(Uri uri, String[] c, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void nothingFoundOpensPickerAndPrintsPickedDocument() throws Exception {
        // This test writes no PDF to external storage, so the scan finds none and the tab opens
        // the picker.
        Docs.file = File.createTempFile("doc", ".pdf");
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            d.save(Docs.file);
        }
        // Registers Docs under the downloads documents authority, so the content URI below
        // resolves to it.
        Robolectric.setupContentProvider(Docs.class, "com.android.providers.downloads.documents");
        openTab();
        Intent[] pick = new Intent[1];
        // Each call takes the next started-for-result intent off the queue; other started
        // activities are passed over until the open-document one appears.
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(act).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_OPEN_DOCUMENT.equals(next.intent.getAction())) pick[0] = next.intent;
            return pick[0] != null;
        });
        assertEquals("application/pdf", pick[0].getType());

        // A URI under the registered authority, so reading it reaches Docs.openFile.
        Uri doc = Uri.parse("content://com.android.providers.downloads.documents/document/7");
        // Delivers the picker's answer as if the user chose doc.
        shadowOf(act).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(doc));
        idle();
        // The printed URI is the picked content URI itself.
        assertEquals(doc.toString(), printed(frag).getString("sendUri"));
    }

    @Test
    public void sortsByDateAndByNameBothWays() throws Exception {
        // Times give b oldest, a middle and C newest; the capital C shows whether name order
        // ignores case.
        pdf("Download/b.pdf", 1_000_000_000_000L);
        pdf("Download/C.pdf", 1_200_000_000_000L);
        pdf("Download/a.pdf", 1_100_000_000_000L);
        openTab();
        // The default order is newest first.
        waitForNames("C.pdf", "a.pdf", "b.pdf");
        sortBy(1);
        assertEquals(Arrays.asList("b.pdf", "a.pdf", "C.pdf"), names());
        // Name order ignores case: a, b, C, where plain character order would put C before a.
        sortBy(2);
        assertEquals(Arrays.asList("a.pdf", "b.pdf", "C.pdf"), names());
        // Descending names, again ignoring case.
        sortBy(3);
        assertEquals(Arrays.asList("C.pdf", "b.pdf", "a.pdf"), names());
        // Item 0 brings back newest first.
        sortBy(0);
        assertEquals(Arrays.asList("C.pdf", "a.pdf", "b.pdf"), names());
    }

    @Test
    public void selectDeleteAndReload() throws Exception {
        File old = pdf("Download/old.pdf", 1_000_000_000_000L);
        File recent = pdf("Download/new.pdf", 1_100_000_000_000L);
        openTab();
        waitForNames("new.pdf", "old.pdf");
        // A long click starts selection: the pressed row is checked and the other rows' checkboxes
        // show.
        list.getChildAt(0).performLongClick();
        idle();
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.checkbox)).isChecked());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.checkbox).getVisibility());

        // Delete asks first; answering yes removes only the checked file from disk.
        button(0).performClick();
        idle();
        answer(frag, Msg.PRN_LBL_YES);
        assertFalse(recent.exists());
        assertTrue(old.exists());
        // The list reloads without it and selection ends, hiding the checkboxes again.
        waitForNames("old.pdf");
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.checkbox).getVisibility());

        // A file added after the scan shows only once button 3 rescans.
        pdf("Download/later.pdf", 1_200_000_000_000L);
        button(3).performClick();
        waitForNames("later.pdf", "old.pdf");
    }
}
