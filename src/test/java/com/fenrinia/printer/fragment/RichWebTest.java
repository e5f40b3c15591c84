/*
 * Robolectric tests of MainActivity's rich text tab and web tab, driven through their buttons.
 * They check the JavaScript sent to RichEditor, the values kept in Session, the loaded URL, view
 * sizes and visibility, toasts and the print dialog. Each test gets a new activity from the ctl
 * field. open() switches tabs, readyEditor() stands in for the editor page loading, and printed()
 * checks the dialog's arguments and the JPEG it names, then closes it. The helpers find views by
 * child position, so they follow the layout order.
 */
package com.fenrinia.printer.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.richeditor.RichEditor;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Duration;

/** The "txt" (rich text) and "web" tabs. Robolectric's WebView draws no page; the jobs still reach the print dialog. */
@RunWith(RobolectricTestRunner.class)
public class RichWebTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own activity, taken to
     * resumed by setup(); ctl is kept to drive pause and stop.
     */
    private final ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity act = ctl.get();
    private Fragment tab;

    /**
     * Runs the tasks already due on the main looper, such as a posted fragment transaction or
     * click result.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * idle() before the lookup lets the tab's fragment transaction complete, so content_frame
     * holds the new fragment.
     */
    private void open(int bar) {
        act.findViewById(bar).performClick();
        idle();
        tab = act.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Rich toolbar button: binding_4 (print) .. binding_21 (bullets), in layout order. */
    private View tool(int binding) {
        // Child 1 of the tab view holds the bar and its child 0 the buttons; e.g. tool(4) is index
        // 0 (print) and tool(7) is index 3 (bold).
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) tab.getView()).getChildAt(1)).getChildAt(0)).getChildAt(binding - 4);
    }

    /** Web bottom button: 0 paste, 1 clear, 2 crop, 3 cancel crop, 4 print. */
    private View webButton(int i) {
        // Found from the seek bar: its parent's child 3 holds the buttons.
        View seek = act.findViewById(R.id.seekBar);
        return ((ViewGroup) ((ViewGroup) seek.getParent()).getChildAt(3)).getChildAt(i);
    }

    /** The editor page has loaded (what the WebView engine reports), so queued calls run. */
    private RichEditor readyEditor() {
        RichEditor edt = act.findViewById(R.id.edtText);
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand.
        shadowOf(edt).getWebViewClient().onPageFinished(edt, "file:///android_asset/editor.html");
        // Advances the main looper by 200 ms, so tasks posted with a delay of up to that long run
        // too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return edt;
    }

    private void clip(String text) {
        ((ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", text));
    }

    /** PrintDialog shown on the tab for the JPEG cacheDir/images/image.jpg; closes it, returns the JPEG's width. */
    private int printed() throws IOException {
        // The print dialog is a child fragment of the tab, tagged "print".
        PrintDialog d = (PrintDialog) tab.getChildFragmentManager().findFragmentByTag("print");
        assertTrue(d.isAdded());
        File jpg = new File(act.getCacheDir(), "images/image.jpg");
        Bundle a = d.getArguments();
        assertEquals(Uri.fromFile(jpg).toString(), a.getString("sendUri"));
        assertEquals("img", a.getString("sendAct"));
        assertEquals("", a.getString("sendCode"));
        assertEquals("", a.getString("sendKuri"));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(jpg)) {
            assertEquals(2, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head); // JPEG
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reads only the image size, not its pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(jpg.getPath(), o);
        // Closed so that a second print in the same test, as in cropAndPrintWebPage, is checked on
        // a new dialog.
        d.dismissNow();
        // Callers compare this with the source view's width, so the image must keep full width.
        return o.outWidth;
    }

    @Test
    public void writeRichText() {
        // Saved before the tab opens; the ready editor must show it.
        new Session(act).setRichText("<b>saved</b>");
        open(R.id.txt);
        RichEditor edt = readyEditor();
        assertEquals("<b>saved</b>", edt.getHtml());

        String[] js = {"RE.setBold()", "RE.setItalic()", "RE.setUnderline()", "RE.setTodo(", "RE.setSuperscript()",
                "RE.setSubscript()", "RE.setJustifyLeft()", "RE.setJustifyCenter()", "RE.setIndent()", "RE.setOutdent()",
                "RE.setJustifyRight()", "'justifyFull'", "RE.setStrikeThrough()", "RE.setNumbers()", "RE.setBullets()"};
        // tool(7 + i) must send js[i]; contains() lets a fragment such as RE.setTodo( or
        // 'justifyFull' match a call that carries more text.
        for (int i = 0; i < js.length; i++) {
            tool(7 + i).performClick();
            assertTrue(js[i], shadowOf(edt).getLastEvaluatedJavascript().contains(js[i]));
        }
        clip("Hello world");
        // Paste sends the clipboard URL-encoded, the space as %20, through an insertText command.
        tool(5).performClick();
        assertTrue(shadowOf(edt).getLastEvaluatedJavascript().contains("insertText', false, decodeURIComponent('Hello%20world')"));
        // Clear sets empty HTML both on the page and in the editor.
        tool(6).performClick();
        assertEquals("javascript:RE.setHtml('');", shadowOf(edt).getLastEvaluatedJavascript());
        assertEquals("", edt.getHtml());

        // The slider, child 2 of the top row, drives the field, Session and the base font size
        // together.
        ViewGroup sizeRow = (ViewGroup) ((ViewGroup) tab.getView()).getChildAt(0);
        EditText field = act.findViewById(R.id.prog);
        ((SeekBar) sizeRow.getChildAt(2)).setProgress(33);
        idle();
        assertEquals("33", field.getText().toString());
        assertEquals(33, new Session(act).getSize());
        assertEquals("javascript:RE.setBaseFontSize('33px');", shadowOf(edt).getLastEvaluatedJavascript());
        // Typed 250 ends at 100 on the bar, in Session and in the font size, so 100 is the
        // ceiling.
        field.setText("250");
        idle();
        assertEquals(100, ((SeekBar) sizeRow.getChildAt(2)).getProgress());
        assertEquals(100, new Session(act).getSize());
        assertEquals("javascript:RE.setBaseFontSize('100px');", shadowOf(edt).getLastEvaluatedJavascript());

        // The page reports what was typed; pause and stop each keep it in Session.
        shadowOf(edt).getWebViewClient().shouldOverrideUrlLoading(edt, "re-callback://<p>typed</p>");
        ctl.pause();
        assertEquals("<p>typed</p>", new Session(act).getRichText());
        // A second report before stop shows that stop saves as well, not only the earlier pause.
        shadowOf(edt).getWebViewClient().shouldOverrideUrlLoading(edt, "re-callback://<p>more</p>");
        ctl.stop();
        assertEquals("<p>more</p>", new Session(act).getRichText());
    }

    @Test
    public void printRichText() throws IOException {
        open(R.id.txt);
        RichEditor edt = readyEditor();
        // tool(4) prints the editor as a JPEG at the editor's own width.
        tool(4).performClick();
        idle();
        assertEquals(edt.getWidth(), printed());
    }

    @Test
    public void loadWebPage() {
        open(R.id.web);
        EditText url = act.findViewById(R.id.txtWeb);
        WebView web = act.findViewById(R.id.webview);
        View progress = ((ViewGroup) tab.getView()).getChildAt(1);
        // An address without a scheme.
        url.setText("example.com");
        // Set before the click, so the load that follows runs the client's callbacks.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        ((ViewGroup) url.getParent()).getChildAt(1).performClick();
        // Applies pending data-binding changes now, so the progress bar's state after the load
        // starts is seen before idle().
        DataBindingUtil.getBinding(tab.getView()).executePendingBindings();
        assertEquals("http://example.com", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        idle(); // the page finishes
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("http://example.com", url.getText().toString());

        clip("example.org/a");
        webButton(0).performClick();
        idle();
        // Paste puts the clipboard text in the field as it is, without adding a scheme.
        assertEquals("example.org/a", url.getText().toString());

        SeekBar seek = act.findViewById(R.id.seekBar);
        // The slider's maximum is the frame width; progress 200 sets both the page and crop views
        // to 200 px wide.
        assertEquals(act.findViewById(R.id.webFrame).getWidth(), seek.getMax());
        seek.setProgress(200);
        idle();
        assertEquals(200, web.getLayoutParams().width);
        assertEquals(200, act.findViewById(R.id.cropImage).getLayoutParams().width);
    }

    @Test
    public void cropAndPrintWebPage() throws IOException {
        // A printer address in Session lets printing go on; errorPaths shows the refusal without
        // one.
        new Session(act).setAddr("00:11:22:33:44:55");
        open(R.id.web);
        WebView web = act.findViewById(R.id.webview);
        CropImageView crop = act.findViewById(R.id.cropImage);
        ((EditText) act.findViewById(R.id.txtWeb)).setText("https://example.com");
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        ((ViewGroup) act.findViewById(R.id.txtWeb).getParent()).getChildAt(1).performClick();
        idle();
        // An address that has its own scheme loads unchanged.
        assertEquals("https://example.com", shadowOf(web).getLastLoadedUrl());

        webButton(2).performClick(); // crop
        idle();
        assertEquals(View.VISIBLE, crop.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // The crop view starts from a snapshot of the page at the page's width.
        assertEquals(web.getWidth(), crop.getCroppedImage().getWidth()); // the page's snapshot
        webButton(4).performClick(); // print the crop
        idle();
        // While the crop view is shown, print sends the cropped image.
        assertEquals(crop.getCroppedImage().getWidth(), printed());

        webButton(3).performClick(); // cancel
        idle();
        assertEquals(View.GONE, crop.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        // After cancel, print sends the whole page again.
        webButton(4).performClick(); // print the page
        idle();
        assertEquals(web.getWidth(), printed());
    }

    @Test
    public void errorPaths() {
        open(R.id.txt);
        tool(5).performClick(); // paste, clipboard empty
        assertEquals(act.getMessage(Msg.PRN_CLIP_EMPT), ShadowToast.getTextOfLatestToast());
        // Reset so the next check, which expects the same message, sees a new toast and not this
        // one.
        ShadowToast.reset();

        open(R.id.web);
        WebView web = act.findViewById(R.id.webview);
        EditText url = act.findViewById(R.id.txtWeb);
        webButton(0).performClick();
        assertEquals(act.getMessage(Msg.PRN_CLIP_EMPT), ShadowToast.getTextOfLatestToast());
        ((ViewGroup) url.getParent()).getChildAt(1).performClick(); // go, no address
        // An empty address sets an error on the field and loads nothing.
        assertEquals(act.getMessage(Msg.PRN_ERR_URL), url.getError().toString());
        assertNull(shadowOf(web).getLastLoadedUrl());

        url.setText("example.com"); // no printer chosen
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        ((ViewGroup) url.getParent()).getChildAt(1).performClick();
        idle();
        webButton(4).performClick();
        idle();
        // With no printer in Session, print only shows a toast and adds no print dialog.
        assertEquals(act.getMessage(Msg.PRN_FAIL_PRINTER), ShadowToast.getTextOfLatestToast());
        assertNull(tab.getChildFragmentManager().findFragmentByTag("print"));
    }
}
