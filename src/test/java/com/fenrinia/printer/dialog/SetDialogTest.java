/*
 * Robolectric tests of the printer settings dialog, opened from MainActivity's printer button or
 * from the print dialog's gear, checking that its choices reach Session and the Firestore "macs"
 * records. Each test builds a fresh MainActivity after pairing one printer, opens the dialog with
 * open(), and drives it mostly through views found by their shown text, such as printer rows by
 * address and radio buttons by label. Each tap or text change is followed by idle(), so
 * main-looper work like list updates and stored settings runs before the assertions. A fresh
 * Session is read at each check to see what was stored.
 */
package com.fenrinia.printer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.TestPrinter;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databinding.DialogPrintBinding;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The printer settings dialog as the bar's printer button opens it. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: on the default 470dp one the dialog leaves its printer list no height.
@Config(shadows = TestPrinter.class)
public class SetDialogTest {
    /**
     * Bonded in start() before each test, so the Bluetooth list holds this printer; doc() would
     * key its record as 001122AABB01.
     */
    private static final String MAC = "00:11:22:AA:BB:01";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void start() {
        TestPrinter.pair(MAC, "Label58");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps the bar's printer button and returns the SetDialog's view, found under the tag "set";
     * the assertion fails the test at once if the tap showed no dialog.
     */
    private View open() {
        activity.findViewById(R.id.prn).performClick();
        idle();
        SetDialog set = (SetDialog) activity.getSupportFragmentManager().findFragmentByTag("set");
        assertNotNull(set);
        return set.requireView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing exactly this text, or null. */
    private static TextView text(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void tap(View root, String label) {
        text(root, label).performClick();
        idle();
    }

    /**
     * Finds the address text inside the printer list and clicks the whole row holding it, as a
     * user tapping the row would; in these tests each such tap toggles that printer's choice on or
     * off.
     */
    private static void tapRow(View root, String addr) {
        RecyclerView list = root.findViewById(R.id.printer);
        list.findContainingItemView(text(list, addr)).performClick();
        idle();
    }

    /**
     * Reads the record keyed by the MAC with every character outside A-Z and 0-9 removed, so
     * "00:11:22:AA:BB:03" becomes "001122AABB03".
     */
    private static DocumentSnapshot doc(String mac) {
        return FirebaseFirestore.getInstance().collection("macs")
                .document(mac.replaceAll("[^A-Z0-9]", "")).get().getResult();
    }

    /** The print dialog's settings button. */
    private static View gear(View v) {
        // Recognises the settings button by the resource its drawable was created from, read
        // through Robolectric's shadow, so the icon ic_menu_preferences is the match; the search
        // is depth-first like text().
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && shadowOf(((ImageView) v).getDrawable())
                .getCreatedFromResId() == android.R.drawable.ic_menu_preferences) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = gear(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Sets the field text and idles so the dialog's reaction to the change, such as storing the
     * size, has run before the caller checks Session.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle();
    }

    /** Lists by Bluetooth and taps the bonded printer's row. */
    private static void choose(View root) {
        tap(root, "Bluetooth");
        tapRow(root, MAC);
    }

    /**
     * Closes with the exit button and opens a fresh dialog, so later assertions see only what was
     * stored, not the old views.
     */
    private View reopen(View root) {
        root.findViewById(R.id.exit).performClick();
        idle();
        return open();
    }

    @Test
    public void findsBondedAndDiscoveredPrintersAndChoosesOne() {
        View root = open();
        // Tapping Bluetooth starts discovery; the ACTION_FOUND broadcast then delivers a
        // discovered printer as the system would.
        tap(root, "Bluetooth");
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        BluetoothDevice found = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:02");
        shadowOf(found).setName("Found80");
        activity.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        idle();

        RecyclerView list = root.findViewById(R.id.printer);
        // Two rows: the bonded MAC and the discovered one.
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(root, "00:11:22:AA:BB:02");
        assertEquals("00:11:22:AA:BB:02", new Session(ctx).getAddr());
        assertTrue(text(root, "Found80 (00:11:22:AA:BB:02)").isShown());

        // A second tap on the chosen row clears the choice: the stored address becomes empty and
        // the "name (address)" line disappears.
        tapRow(root, "00:11:22:AA:BB:02");
        assertEquals("", new Session(ctx).getAddr());
        assertNull(text(root, "Found80 (00:11:22:AA:BB:02)"));
    }

    @Test
    @Config(shadows = TestPrinter.BluetoothOff.class)
    public void bluetoothOffListsPrintersOnceTurnedOn() {
        View root = open();
        tap(root, "Bluetooth");
        RecyclerView list = root.findViewById(R.id.printer);
        // With the BluetoothOff shadow the first listing is empty; only after the STATE_ON
        // broadcast does the bonded printer appear and become choosable.
        assertEquals(0, list.getAdapter().getItemCount());

        // The user turns Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON);
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle();
        tapRow(root, MAC);
        assertEquals(MAC, new Session(ctx).getAddr());
    }

    @Test
    public void locationAnswerOnFirstRunStartsNoBluetoothSearch() {
        View root = open();
        // Opening the dialog on first run asks for a permission; granting it through
        // onRequestPermissionsResult must not start discovery, and after exit no receiver for
        // ACTION_FOUND is left registered.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        root.findViewById(R.id.exit).performClick();
        idle();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(BluetoothDevice.ACTION_FOUND)));
    }

    @Test
    public void labelSizeAndMediaAreStoredAndShownAgain() {
        View root = open();
        choose(root);
        // Each field is stored as typed, without pressing exit.
        type(root, R.id.wide, "58");
        type(root, R.id.high, "40");
        type(root, R.id.gap, "2");
        tap(root, ctx.getString(R.string.prn_type_cont));
        Session session = new Session(ctx);
        assertEquals(58, session.getLabelWide());
        assertEquals(40, session.getLabelHigh());
        assertEquals(2, session.getLabelGap());
        assertTrue(session.isCont());

        root = reopen(root);
        assertTrue(text(root, "Label58 (" + MAC + ")").isShown());
        assertEquals("58", ((EditText) root.findViewById(R.id.wide)).getText().toString());
        assertEquals("40", ((EditText) root.findViewById(R.id.high)).getText().toString());
        assertEquals("2", ((EditText) root.findViewById(R.id.gap)).getText().toString());
        assertTrue(((CompoundButton) text(root, ctx.getString(R.string.prn_type_cont))).isChecked());
    }

    @Test
    public void sizeTextThatIsNoNumberKeepsTheStoredValue() {
        View root = open();
        choose(root);
        // "-5" leaves the width at 0; once "70" is stored, neither "7x" nor the empty text
        // replaces it.
        type(root, R.id.wide, "-5");
        assertEquals(0, new Session(ctx).getLabelWide());
        type(root, R.id.wide, "70");
        type(root, R.id.wide, "7x");
        type(root, R.id.wide, "");
        assertEquals(70, new Session(ctx).getLabelWide());
    }

    @Test
    public void commandSetIsStored() {
        View root = open();
        choose(root);
        // HPRT is checked once a printer is chosen.
        assertTrue(((CompoundButton) text(root, "HPRT")).isChecked());
        String[] labels = {"TSC", "CPCL", "ZPL", "ESC/POS", "HPRT"};
        // Each label's stored code in tap order, HPRT being -1; the last tap, ZPL, must still be
        // checked after reopening.
        int[] codes = {1, 2, 3, 4, -1};
        for (int i = 0; i < labels.length; i++) {
            tap(root, labels[i]);
            assertEquals(codes[i], new Session(ctx).getComm());
        }
        tap(root, "ZPL");
        assertTrue(((CompoundButton) text(reopen(root), "ZPL")).isChecked());
    }

    @Test
    public void languageRadioStoresIdOrEng() {
        View root = open();
        // The ind radio stores "id" and eng stores "eng".
        root.findViewById(R.id.ind).performClick();
        idle();
        assertEquals("id", new Session(ctx).getLanguage());
        root.findViewById(R.id.eng).performClick();
        idle();
        assertEquals("eng", new Session(ctx).getLanguage());
    }

    @Test
    public void overlaySwitchOpensTheSystemSettingsForTheApp() {
        View root = open();
        // The switch starts unchecked; tapping it starts the system overlay-permission screen with
        // a package: URI naming this app.
        CompoundButton perm = root.findViewById(R.id.chkperm);
        assertFalse(perm.isChecked());
        perm.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:" + ctx.getPackageName(), started.getData().toString());
    }

    @Test
    public void closingTellsThePrintDialogToReadThePrinterAgain() throws Exception {
        // A 40 x 40 blank PNG is enough for the print dialog to open; its view model starts with
        // no printer address.
        File png = new File(ctx.getCacheDir(), "label.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PrintDialog.newInstance(Uri.fromFile(png), "", "", "img").show(activity.getSupportFragmentManager(), "print");
        idle();
        PrintDialog print = (PrintDialog) activity.getSupportFragmentManager().findFragmentByTag("print");
        DialogPrintBinding printBind = DataBindingUtil.getBinding(print.requireView());
        assertEquals("", printBind.getVm().getAddr());

        // The settings dialog opened from the gear is a child fragment of the print dialog, so it
        // is found through print's child fragment manager; after exit the print dialog's view
        // model holds the chosen MAC.
        gear(print.requireView()).performClick();
        idle();
        View root = print.getChildFragmentManager().findFragmentByTag("set").requireView();
        choose(root);
        root.findViewById(R.id.exit).performClick();
        idle();
        assertEquals(MAC, printBind.getVm().getAddr());
    }

    @Test
    public void firstSightingCreatesAnUnregisteredRecord() {
        // A newly paired MAC, so its record does not exist before the first choice.
        TestPrinter.pair("00:11:22:AA:BB:03", "First");
        View root = open();
        tap(root, "Bluetooth");
        tapRow(root, "00:11:22:AA:BB:03");
        // The first choice writes reg false and a beg time with no end, and leaves Session's beg
        // at -1.
        DocumentSnapshot doc = doc("00:11:22:AA:BB:03");
        assertEquals(false, doc.get("reg"));
        assertNotNull(doc.getTimestamp("beg"));
        assertNull(doc.get("end"));
        assertEquals(-1, new Session(ctx).getBeg());
    }

    @Test
    public void laterSightingsRefreshTheEndAndStoreTheTrialDates() {
        TestPrinter.pair("00:11:22:AA:BB:04", "Later");
        View root = open();
        tap(root, "Bluetooth");
        // Taps alternate choose, clear, choose, so this is the second choice of the printer.
        tapRow(root, "00:11:22:AA:BB:04");
        tapRow(root, "00:11:22:AA:BB:04");
        tapRow(root, "00:11:22:AA:BB:04");
        DocumentSnapshot doc = doc("00:11:22:AA:BB:04");
        Session session = new Session(ctx);
        // The second choice copies beg into Session and the record gains an end, while Session's
        // end stays -1.
        assertEquals(doc.getTimestamp("beg").toDate().getTime(), session.getBeg());
        assertNotNull(doc.getTimestamp("end"));
        assertEquals(-1, session.getEnd());

        // Clear and choose again: after this third choice Session's end equals the end the record
        // held after the second choice; reg stays false and Session's mac stays empty.
        tapRow(root, "00:11:22:AA:BB:04");
        tapRow(root, "00:11:22:AA:BB:04");
        assertEquals(doc.getTimestamp("end").toDate().getTime(), session.getEnd());
        assertEquals(false, doc("00:11:22:AA:BB:04").get("reg"));
        assertEquals("", session.getMac());
    }

    /** Firestore while the phone is offline: every read fails. */
    @Implements(DocumentReference.class)
    public static class Offline {
        /**
         * Every document read completes with an IOException, so any lookup after choosing a
         * printer fails.
         */
        @Implementation
        protected Task<DocumentSnapshot> get() {
            return Tasks.forException(new IOException("offline"));
        }
    }

    /**
     * instrumentedPackages lets Robolectric apply the Offline shadow to Firestore's own classes,
     * which it does not instrument by default.
     */
    @Test
    @Config(shadows = Offline.class, instrumentedPackages = "com.google.firebase.firestore")
    public void offlineLookupGivesUpAndDropsTheChoice() {
        // With the lookup failing, the choice is dropped: no stored address and no "name
        // (address)" line.
        View root = open();
        choose(root);
        assertEquals("", new Session(ctx).getAddr());
        assertNull(text(root, "Label58 (" + MAC + ")"));
    }

    @Test
    public void choosingAnotherPrinterMovesTheChoice() {
        View root = open();
        tap(root, "Bluetooth");
        // A second printer found by discovery beside the bonded one.
        BluetoothDevice found = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:AA:BB:05");
        shadowOf(found).setName("Other");
        Intent intent = new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found);
        activity.sendBroadcast(intent);
        idle();
        tapRow(root, MAC);
        // Choosing another printer moves the choice: the first row's check box clears and the new
        // printer becomes the stored address.
        tapRow(root, "00:11:22:AA:BB:05");
        assertEquals("00:11:22:AA:BB:05", new Session(ctx).getAddr());
        RecyclerView list = root.findViewById(R.id.printer);
        assertFalse(((CompoundButton) list.findContainingItemView(text(list, MAC)).findViewById(R.id.chk)).isChecked());
        assertTrue(text(root, "Other (00:11:22:AA:BB:05)").isShown());

        // After reopening, the discovered printer is not listed again until the same ACTION_FOUND
        // broadcast arrives.
        root = reopen(root);
        assertNull(text(root, "Other (00:11:22:AA:BB:05)"));
        activity.sendBroadcast(intent);
        idle();
        assertTrue(text(root, "Other (00:11:22:AA:BB:05)").isShown());
    }
}
