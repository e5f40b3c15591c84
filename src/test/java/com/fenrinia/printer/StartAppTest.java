/*
 * Launches the app as the launcher would, checks that the splash screen fades out, finishes and
 * hands its intent to MainActivity, and checks that MainActivity shows the address fragment in its
 * content frame. It then prints every visible non-empty text of the window, and of any dialog
 * showing over it, by walking the view tree depth first. Finally it draws the window into a bitmap
 * and writes it as a PNG, so the screen qualifiers in the config decide the picture's size.
 */
package com.fenrinia.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.fragment.AdrFragment;
import com.fenrinia.printerl.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as the launcher does (README "Start the app"): the launcher intent from the
 * manifest, Splash hands on to MainActivity, whose texts (and those of a dialog over it) are printed
 * and whose screen is saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsAddressTab() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity declares the launcher entry, and
        // the next line then fails with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent only names its component, so the class is loaded by name; this unchecked cast
        // is why the method suppresses the warning.
        Class<? extends Activity> cls = (Class<? extends Activity>)
                Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, resume and visible, so Splash has already set its transition
        // and called finish by the time it is inspected.
        Activity splash = Robolectric.buildActivity(cls, launch).setup().get();
        assertEquals(SplashActivity.class, splash.getClass());
        // The shadow records the animations passed to overridePendingTransition; these ids come
        // from the R class of SplashActivity's package, not from this package's R.
        assertEquals(com.fenrinia.printerl.R.anim.fade_in, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(com.fenrinia.printerl.R.anim.fade_out, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
        // Splash has to finish itself, or it would stay on the back stack under MainActivity.
        assertTrue(splash.isFinishing());

        // getNextStartedActivity removes the intent Splash started, and MainActivity is built from
        // it so it receives whatever Splash put in it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling the main looper runs the fragment transactions committed during setup before the
        // content frame is queried.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AdrFragment);

        View decor = main.getWindow().getDecorView();
        print(decor);
        // getLatestDialog is null when no dialog was created; the isShowing check skips one that
        // was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) print(dialog.getWindow().getDecorView());
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Native graphics mode, set on the class, is what makes draw() put real pixels into the
        // bitmap.
        decor.draw(new Canvas(bmp));
        // The path is relative, so it resolves against the test run's working directory, and the
        // target directory must already exist or the stream cannot be opened.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    private static void print(View view) {
        // isShown checks the whole parent chain, so a view under a hidden ancestor is skipped
        // along with its subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        // Children are visited in index order, so texts print parent first and then top to bottom
        // of the tree.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
