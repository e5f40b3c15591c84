package com.fenrinia.printer.richeditor;

import android.content.Context;
import android.util.AttributeSet;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The library's rich text editor with the two calls it lacks: inserting plain text at the caret
 * and justified alignment. Both run script in the editor page through the library's exec, like
 * its own calls.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text goes over URL-encoded, the way setHtml sends its content, and is inserted as text,
     * not markup.
     */
    public void insertText(String text) {
        try {
            String encoded = URLEncoder.encode(text, "UTF-8").replace("+", "%20");
            exec("javascript:RE.prepareInsert();");
            exec("javascript:RE.restorerange();document.execCommand('insertText', false, decodeURIComponent('" + encoded + "'));");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
        }
    }

    public void setAlignJustify() {
        exec("javascript:document.execCommand('justifyFull', false, null);");
    }
}
