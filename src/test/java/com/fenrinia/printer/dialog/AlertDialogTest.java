/*
 * For each of the three buttons, shows a new confirmation dialog over MainActivity, taps that
 * button and then "Yes" straight away, and checks that the listener heard only the first tap and
 * that the dialog has left the fragment manager. Buttons are found by their text through a
 * depth-first search of the dialog's view.
 */
package com.fenrinia.printer.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrinia.printer.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The three-button confirmation dialog as the tabs show it. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {

    @Test
    public void eachButtonReachesListenerOnceAndClosesDialog() {
        MainActivity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String button : new String[] {"Yes", "No", "Cancel"}) {
            // Each round gets a new record, listener and dialog, so taps from one round cannot
            // leak into the next.
            StringBuilder heard = new StringBuilder();
            AlertDialog dialog = AlertDialog.newInstance("Delete file?", "a.pdf", "Yes", "No", "Cancel");
            dialog.setListener(new AlertDialog.ClickListener() {
                @Override public void yesClick() { heard.append("Yes"); }
                @Override public void noClick() { heard.append("No"); }
                @Override public void cancelClick() { heard.append("Cancel"); }
                @Override public void backClick() { heard.append("Back"); }
            });
            dialog.show(act.getSupportFragmentManager(), "alert");
            // Idling commits the show transaction, so requireView returns the dialog's view.
            shadowOf(Looper.getMainLooper()).idle();

            find(dialog.requireView(), button).performClick();
            // A second tap before the dialog closes, on the same or another button, is not heard.
            find(dialog.requireView(), "Yes").performClick();
            // 500 ms of looper time lets a dismissal that is posted, rather than done at once,
            // finish before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(button, heard.toString());
            assertNull(act.getSupportFragmentManager().findFragmentByTag("alert"));
        }
    }

    private static View find(View view, String text) {
        // Returns the first view in tree order whose text equals the given string, or null, which
        // would make the caller's performClick throw.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
