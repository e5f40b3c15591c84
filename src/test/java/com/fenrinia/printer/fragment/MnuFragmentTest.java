/*
 * Robolectric tests that drive the stock list screen through the real activities and check both
 * what it renders and what Data stores. Each test seeds rows with stock(), then open() starts
 * MainActivity from the intent SplashActivity fires and taps the bar button that shows
 * MnuFragment. The tests click views, feed scan or file-picker results back through the shadow
 * activity, and call idle() after each step so that posted work runs before the asserts. Views are
 * often found by child index, so reordering a layout breaks these tests.
 */
package com.fenrinia.printer.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.ScanActivity;
import com.fenrinia.printer.object.Data;
import com.fenrinia.printer.object.Stok;
import com.fenrinia.printerl.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/** The stock list ("dat"): its bar button, the grouped list and search, adding stock, Excel import. */
@RunWith(RobolectricTestRunner.class)
public class MnuFragmentTest {
    /**
     * The application context is shared with the app's Session and Data, so rows written here are
     * the rows the screen reads.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private MainActivity act;
    /**
     * Set by open() and kept so that a test can recreate the activity; open() must run before any
     * helper that reads act.
     */
    private ActivityController<MainActivity> ctl;

    @Test
    public void barButtonOpensStockList() {
        open();
        assertTrue(act.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MnuFragment);
        // Session records the fragment key "dat" when the stock list is shown.
        assertEquals("dat", new Session(ctx).getFrag());
    }

    @Test
    public void listShowsStockUnderHeadsAndSearchFilters() {
        stock("A1", "Drink", "Aqua", "Water");
        stock("F1", "Food", "Roma", "Bread");
        open();
        // Category heads come out upper-cased, and each item shows its price "0" because stock()
        // sets none. Texts stop at Roma because only the rows laid out in the list's height are
        // children.
        assertEquals(List.of("DRINK", "Aqua", "Water", "0", "FOOD", "Roma"), texts(list()));
        assertEquals(List.of("DRINK", "FOOD"), texts(act.findViewById(R.id.tabs)));
        // At the top of the list, no head needs to stick.
        assertEquals(View.GONE, act.findViewById(R.id.stickHead).getVisibility());

        // scrolled past the category head, the brand head sticks on top
        list().scrollBy(0, list().getChildAt(0).getHeight() + 1);
        // Idling settles the scroll; draw() then lets the decoration decide whether the head
        // sticks.
        idle();
        draw();
        // Scrolling one pixel past the first row's height moves the DRINK head off screen, so
        // Bread and its price now fit.
        assertEquals(List.of("Aqua", "Water", "0", "FOOD", "Roma", "Bread", "0"), texts(list()));
        assertEquals(View.VISIBLE, act.findViewById(R.id.stickHead).getVisibility());
        // The sticky head shows the brand of the topmost item.
        assertEquals("Aqua", ((TextView) act.findViewById(R.id.brand)).getText().toString());

        ((ViewGroup) act.findViewById(R.id.btns)).getChildAt(0).performClick();
        idle();
        // The first button in the btns row shows the search bar.
        assertEquals(View.VISIBLE, act.findViewById(R.id.searchBar).getVisibility());
        ((SearchView) act.findViewById(R.id.search)).setQuery("brea", false);
        // "brea" matches the name Bread while ignoring case, and "a1" below matches the code A1,
        // so both name and code are searched.
        idle();
        assertEquals(List.of("FOOD", "Roma", "Bread", "0"), texts(list()));
        ((SearchView) act.findViewById(R.id.search)).setQuery("a1", false);
        idle();
        assertEquals(List.of("DRINK", "Aqua", "Water", "0"), texts(list()));

        // the scan button in the search bar searches for the scanned code
        ((ViewGroup) act.findViewById(R.id.searchBar)).getChildAt(1).performClick();
        // The scan button in the search bar starts ScanActivity for a result.
        ShadowActivity.IntentForResult scan = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The reply carries a codes array and req 996; the first code becomes the query.
        shadowOf(act).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codes", new String[]{"F1"}).putExtra("req", 996));
        idle();
        assertEquals("F1", ((SearchView) act.findViewById(R.id.search)).getQuery().toString());
        assertEquals(List.of("FOOD", "Roma", "Bread", "0"), texts(list()));
    }

    @Test
    public void brandHeadStartsAgainWhenCategoryChanges() {
        stock("A1", "Drink", "Aqua", "Water");
        stock("F1", "Food", "", "Bread");
        stock("F2", "Food", "Aqua", "Cracker");
        open();
        RecyclerView.Adapter<?> adapter = list().getAdapter();
        int[] types = new int[adapter.getItemCount()];
        // Reads each position's view type so the grouping can be checked as a single string.
        for (int i = 0; i < types.length; i++) types[i] = adapter.getItemViewType(i);
        // cat head, brand head, item; cat head, item without brand; brand head, item; filler
        assertEquals("[1, 2, 3, 1, 3, 2, 3, 0]", Arrays.toString(types));
    }

    @Test
    public void addStockWithScannedCode() {
        open();
        // Button index 1 in the row opens the dialog tagged "stock".
        DialogFragment dlg = openDialog(1, "stock");
        View v = dlg.requireView();
        EditText code = v.findViewById(R.id.code);
        ((ViewGroup) code.getParent()).getChildAt(1).performClick();

        // The button next to the code field starts ScanActivity; its first returned code fills the
        // field.
        ShadowActivity.IntentForResult scan = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(act).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("codes", new String[]{"8991234"}).putExtra("req", 996));
        idle();
        assertEquals("8991234", code.getText().toString());

        type(v, R.id.cat, "Food");
        type(v, R.id.name, "Bread");
        type(v, R.id.uin, "pcs");
        type(v, R.id.jual, "12500");
        yes(v).performClick();
        idle();

        Stok s = new Data(ctx).getStok("8991234");
        assertEquals("Bread", s.getName());
        assertEquals("Food", s.getCat());
        assertEquals("pcs", s.getUin());
        assertEquals(12500f, s.getPrice(), 0f);
        // A null dialog means saving dismissed it.
        assertNull(dlg.getDialog());
        // 12500 is shown with a dot thousands separator, "12.500". No brand head appears because
        // the brand was left empty.
        assertEquals(List.of("FOOD", "Bread", "12.500"), texts(list()));
    }

    @Test
    public void rotatingWithStockDialogOpenKeepsTheApp() {
        stock("A1", "Drink", "Aqua", "Water");
        open();
        openDialog(1, "stock");
        // recreate() rebuilds the activity while the child dialog is showing, so act must be read
        // again from ctl.
        ctl.recreate();
        act = ctl.get();
        idle();
        assertTrue(act.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof MnuFragment);
        // The list is rebuilt from Data after recreation.
        assertEquals(List.of("DRINK", "Aqua", "Water", "0"), texts(list()));
    }

    @Test
    public void longPressOnStockEditsIt() {
        stock("A1", "Drink", "Aqua", "Water");
        open();
        // Position 2 is the first item row, after the category head and the brand head.
        list().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.mnu).performLongClick();
        idle();
        MnuFragment mnu = (MnuFragment) act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        View v = ((DialogFragment) mnu.getChildFragmentManager().findFragmentByTag("stock")).requireView();
        assertEquals(ctx.getString(R.string.stk_edt), ((TextView) v.findViewById(R.id.title)).getText().toString());
        assertEquals("Water", ((EditText) v.findViewById(R.id.name)).getText().toString());
        type(v, R.id.jual, "4000");
        yes(v).performClick();
        idle();
        assertEquals(4000f, new Data(ctx).getStok("A1").getPrice(), 0f);
        // The edited price 4000 is shown as "4.000".
        assertEquals(List.of("DRINK", "Aqua", "Water", "4.000"), texts(list()));
    }

    @Test
    public void saveNeedsCodeCategoryNameUnitAndAnUnusedCode() {
        stock("A1", "Drink", "Aqua", "Water");
        open();
        View v = openDialog(1, "stock").requireView();
        // The messages are in the order the save checks run: code, category, name, unit.
        String[] missing = {Msg.PRN_EMPTY_CODE, Msg.PRN_EMPTY_CAT, Msg.PRN_EMPTY_NAME, Msg.PRN_EMPTY_UIN};
        int[] fields = {R.id.code, R.id.cat, R.id.name, R.id.uin};
        String[] values = {"a1", "Snack", "Chips", "pcs"};
        // Each pass clicks save and expects the toast for the first empty field, then fills that
        // field, so the next click fails on the next check.
        for (int i = 0; i < fields.length; i++) {
            yes(v).performClick();
            assertEquals(Msg.getMessage(missing[i]), ShadowToast.getTextOfLatestToast());
            type(v, fields[i], values[i]);
        }
        // The lower-case "a1" still counts as taken because A1 exists.
        yes(v).performClick();
        assertEquals(Msg.getMessage(Msg.PRN_CODE_EXISTS), ShadowToast.getTextOfLatestToast());
        // The rejected save leaves the existing row untouched.
        assertEquals("Water", new Data(ctx).getStok("A1").getName());
    }

    @Test
    public void importExcelSheetStoresRows() throws Exception {
        // Builds a real .xls with jxl in the cache dir, so the import reads a file through a file
        // Uri.
        File xls = new File(ctx.getCacheDir(), "stock.xls");
        WritableWorkbook wb = Workbook.createWorkbook(xls);
        WritableSheet sh = wb.createSheet("stock", 0);
        // a sheet without the last column, the weight, which no stock column keeps
        String[] head = {"cat", "brand", "code", "name", "unit", "buy", "sale", "pack"};
        for (int c = 0; c < head.length; c++) sh.addCell(new Label(c, 0, head[c]));
        // Integer values become Number cells and strings become Label cells; the pack column stays
        // text.
        Object[][] rows = {{"Food", "Roma", "f1", "Bread", "pcs", 9000, 12500, "10"},
                           {"Drink", "Aqua", "A1", "Water", "btl", 3000, 4000, "24"}};
        for (int r = 0; r < rows.length; r++)
            for (int c = 0; c < head.length; c++)
                sh.addCell(rows[r][c] instanceof Integer ? new Number(c, r + 1, (Integer) rows[r][c])
                        : new Label(c, r + 1, (String) rows[r][c]));
        // Both write() and close() must run before the file is read.
        wb.write();
        wb.close();

        open();
        DialogFragment dlg = openDialog(2, "excel");
        // The excel dialog starts an ACTION_GET_CONTENT picker at once; the result Uri points at
        // the file.
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xls)));
        idle();
        View v = dlg.requireView();
        // The preview shows one row per data row; the header row is not counted.
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.list)).getAdapter().getItemCount());

        v.findViewById(R.id.btn_save).performClick();
        idle();
        // The code "f1" is stored upper-cased as "F1".
        Stok s = new Data(ctx).getStok("F1");
        assertEquals("Bread", s.getName());
        assertEquals("Food", s.getCat());
        assertEquals("Roma", s.getBrand());
        assertEquals("pcs", s.getUin());
        assertEquals(12500f, s.getPrice(), 0f);
        assertEquals(9000f, s.getBprice(), 0f);
        assertEquals("10", s.getPack());
        assertNull(dlg.getDialog());
        // A1 from the sheet overwrote nothing seeded here and now shows price 4000; Bread lies
        // below the visible rows.
        assertEquals(List.of("DRINK", "Aqua", "Water", "4.000", "FOOD", "Roma"), texts(list()));
    }

    private void open() {
        // The splash screen starts MainActivity, and reusing its intent gives MainActivity the
        // same extras the app passes.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ctl = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        act = ctl.get();
        // The dat button in the bar swaps MnuFragment into content_frame.
        act.findViewById(R.id.dat).performClick();
        idle();
    }

    /** Taps the stock screen's button at index i of its button row and returns the dialog it shows. */
    private DialogFragment openDialog(int i, String tag) {
        ((ViewGroup) act.findViewById(R.id.btns)).getChildAt(i).performClick();
        idle();
        // The dialogs are child fragments of MnuFragment, not of the activity.
        MnuFragment mnu = (MnuFragment) act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return (DialogFragment) mnu.getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Seeds one row in the stok table keyed by id, with the unit fixed to "pcs" and no price.
     */
    private void stock(String id, String cat, String brand, String name) {
        Stok s = new Stok();
        s.setId(id);
        s.setCat(cat);
        s.setBrand(brand);
        s.setName(name);
        s.setUin("pcs");
        new Data(ctx).update("stok", s.getValues(), id);
    }

    private static void type(View v, int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    /** The dialog's save button: first in the button row below its scroll view. */
    private static View yes(View v) {
        // The dialog's root holds a card whose third child is the button row.
        ViewGroup card = (ViewGroup) ((ViewGroup) v).getChildAt(0);
        return ((ViewGroup) card.getChildAt(2)).getChildAt(0);
    }

    private RecyclerView list() {
        return act.findViewById(R.id.list);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A TextView is listed before its children, and empty texts are skipped; EditTexts count
        // as well, so typed values show up.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Draws the screen once, as a frame does; the list's decoration binds the sticky head then. */
    private void draw() {
        View decor = act.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size, which setup() in open() has already given
        // it.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static void idle() {
        // Runs all tasks queued on the main looper so that posted clicks, results and fragment
        // transactions finish.
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
