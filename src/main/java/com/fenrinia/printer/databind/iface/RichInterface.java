/*
 * Declares the rich-text editor toolbar handlers: load, image, landscape toggle, clipboard, undo
 * and redo, character styles, alignment, indentation, lists, quote and headings, plus OCR, check,
 * print, save and delete.
 */
package com.fenrinia.printer.databind.iface;

import android.view.View;

public interface RichInterface {
    void load();

    void image();

    void setLand(View view);

    void copy();

    void paste();

    /**
     * Receives the value as a CharSequence from bound text input, unlike RichBinding, which stores
     * prog as an int.
     */
    void progChange(CharSequence prog);

    void undo();

    void redo();

    void bold();

    void italic();

    void strikethrough();

    void superscript();

    void subscript();

    void left();

    void center();

    void rite();

    void justify();

    void line();

    void indent();

    void outdent();

    void bullet();

    void number();

    void quote();

    void heading(int level);

    void ocr(View view);

    void check();

    void print();

    void save();

    void del();

}
