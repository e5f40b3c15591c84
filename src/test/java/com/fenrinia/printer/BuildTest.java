/*
 * Checks under Robolectric that the app's string resources resolve from both R classes and that
 * Session keeps a language between instances.
 */
package com.fenrinia.printer;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's own pieces: the app's packed resources load, and the first commit's code runs on them. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void appResourceResolves() {
        assertEquals("PrinterL", ctx.getString(com.fenrinia.printerl.R.string.app_name));
        // The ids from both packages' R classes must reach the same text, so code using either
        // class shows one app name.
        assertEquals(ctx.getString(com.fenrinia.printerl.R.string.app_name),
                ctx.getString(com.fenrinia.printer.R.string.app_name));
    }

    @Test
    public void sessionKeepsLanguage() {
        Session session = new Session(ctx);
        assertEquals("", session.getLanguage());
        session.setLanguage("eng");
        // A second Session reads the value back, so setLanguage stores it beyond the instance that
        // set it.
        assertEquals("eng", new Session(ctx).getLanguage());
    }
}
