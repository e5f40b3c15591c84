/*
 * Drives SplashActivity and MainActivity under Robolectric to check the version gate, the bottom
 * bar's fragment switching and the chosen language. Versions reach the app either through a
 * Firestore document written by signs or directly through Session. Each test then builds an
 * activity and idles the main looper so posted work runs. It then checks the started intents, the
 * dialogs, the shown fragment and the values Session keeps. The ses field reads the same stored
 * values the app writes.
 */
package com.fenrinia.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databinding.ActivityMainBinding;
import com.fenrinia.printer.dialog.SetDialog;
import com.fenrinia.printer.fragment.AdrFragment;
import com.fenrinia.printer.fragment.ImgFragment;
import com.fenrinia.printer.fragment.LblFragment;
import com.fenrinia.printer.fragment.PdfFragment;
import com.fenrinia.printer.fragment.RichFragment;
import com.fenrinia.printer.fragment.WebFragment;
import com.fenrinia.printerl.SplashActivity;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Issue 6: forced update notice, bottom bar and language, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final Session ses = new Session(ctx);

    @After
    public void clearVersion() {
        // The Firestore stand-in lives as long as the process: leave no version for other tests.
        signs("versi", null);
    }

    /**
     * Merges one field into the signs/printerl document and leaves its other fields alone;
     * clearVersion writes a null value this way.
     */
    private static void signs(String field, Object value) {
        FirebaseFirestore.getInstance().collection("signs").document("printerl")
                .set(Collections.singletonMap(field, value), SetOptions.merge());
    }

    private static void idle() {
        // Runs the tasks queued on the main thread, such as fragment transactions and posted
        // callbacks, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static ActivityMainBinding bar(Activity main) {
        // Any view of the bar's layout leads back to its binding; adr is the view used here.
        return DataBindingUtil.findBinding(main.findViewById(R.id.adr));
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String label(LinearLayout tab) {
        // Expects a tab whose second child is its TextView label.
        return ((TextView) tab.getChildAt(1)).getText().toString();
    }

    private static Activity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void storedNewerVersionForcesUpdate() {
        // 306 counts as newer here; 305 and 304 further down do not force an update.
        signs("versi", "306");
        MainActivity main = main();
        // MainActivity copies the stored version into Session. The loop below drains the
        // activities it started, so later checks see only those the splash starts.
        assertEquals(306, ses.getVersi());
        while (shadowOf(main).getNextStartedActivity() != null) ;

        Activity splash = splash();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The notice cannot be cancelled, and the splash starts nothing until one of its buttons
        // is pressed.
        assertTrue(notice.isShowing());
        assertFalse(shadowOf(notice).isCancelable());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The positive button opens the app's store page through a market URI and finishes the
        // splash.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.fenrinia.printerl", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void versionAboveWithoutStoreOpensWebOrCancels() {
        ses.setVersi(306);
        // With checkActivities on, an intent that no activity resolves fails to start. The market
        // URI therefore has no handler, and only the registered browser answers the web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "https://play.google.com/store/apps/details?id=com.fenrinia.printerl";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        Activity splash = splash();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(web, shadowOf(splash).getNextStartedActivity().getDataString());

        // A fresh splash shows the notice again; its negative button quits without starting
        // anything.
        Activity quit = splash();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(quit.isFinishing());
        assertNull(shadowOf(quit).getNextStartedActivity());
    }

    @Test
    public void versionEqualOrBelowGoesOn() {
        // Versions that are not above the app's own let the splash start MainActivity and finish.
        for (int versi : new int[]{305, 304}) {
            ses.setVersi(versi);
            Activity splash = splash();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void barSwapsFragmentsAndKeepsChoice() {
        MainActivity main = main();
        ActivityMainBinding bar = bar(main);
        // Each row holds a tab button, the fragment it must show and the name Session must store
        // for it.
        Object[][] tabs = {{bar.txt, RichFragment.class, "txt"}, {bar.img, ImgFragment.class, "img"},
                {bar.pdf, PdfFragment.class, "pdf"}, {bar.web, WebFragment.class, "web"},
                {bar.adr, AdrFragment.class, "adr"}, {bar.lbl, LblFragment.class, "lbl"}};
        for (Object[] tab : tabs) {
            LinearLayout button = (LinearLayout) tab[0];
            button.performClick();
            idle();
            assertEquals(tab[1], shown(main).getClass());
            assertEquals(Integer.valueOf(button.getId()), bar.getSel());
            assertEquals(tab[2], ses.getFrag());
        }
        Fragment lbl = shown(main);
        // Clicking the tab already shown keeps the same fragment instance instead of replacing it.
        bar.lbl.performClick();
        idle();
        assertSame(lbl, shown(main));

        // The prn button opens SetDialog with the tag set, but it leaves both the bar selection
        // and the stored tab at lbl.
        bar.prn.performClick();
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("set") instanceof SetDialog);
        assertEquals(Integer.valueOf(R.id.lbl), bar.getSel());
        assertEquals("lbl", ses.getFrag());

        // A new MainActivity starts on the stored lbl tab.
        assertEquals(LblFragment.class, shown(main()).getClass());
    }

    @Test
    public void storedTabChoosesStartFragment() {
        String[] stored = {"", "prn", "pdf"};
        // An empty value and prn both fall back to AdrFragment, since prn is the settings button
        // and not a tab; pdf is kept.
        Class<?>[] expect = {AdrFragment.class, AdrFragment.class, PdfFragment.class};
        for (int i = 0; i < stored.length; i++) {
            ses.setFrag(stored[i]);
            MainActivity main = main();
            assertEquals(expect[i], shown(main).getClass());
            // The stored value is rewritten to adr whenever it fell back, so prn becomes adr.
            assertEquals(stored[i].equals("pdf") ? "pdf" : "adr", ses.getFrag());
        }
    }

    @Test
    public void languageFromNetworkThenChangedInSettings() {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        // With no stored language, the network country id becomes the language and the labels come
        // out in it.
        shadowOf(tm).setNetworkCountryIso("id");
        MainActivity main = main();
        ActivityMainBinding bar = bar(main);
        assertEquals("id", ses.getLanguage());
        assertEquals("Alamat", label(bar.adr));

        bar.prn.performClick();
        idle();
        SetDialog set = (SetDialog) main.getSupportFragmentManager().findFragmentByTag("set");
        // Choosing eng in the dialog stores it and relabels the bar that is already shown.
        set.requireView().findViewById(R.id.eng).performClick();
        idle();
        assertEquals("eng", ses.getLanguage());
        assertEquals("Address", label(bar.adr));
        assertEquals("Picture", label(bar.img));
    }

    @Test
    public void storedLanguagePicksTexts() {
        ses.setLanguage("id");
        MainActivity main = main();
        assertEquals("Gambar", label(bar(main).img));
        // With id the message comes from Msg; with eng it comes from the string resources.
        assertEquals(Msg.getMessage(Msg.PRN_FAIL_BT), main.getMessage(Msg.PRN_FAIL_BT));

        ses.setLanguage("eng");
        main = main();
        assertEquals("Picture", label(bar(main).img));
        assertEquals(ctx.getString(R.string.prn_fail_bt), main.getMessage(Msg.PRN_FAIL_BT));
    }
}
