/*
 * Declares the handlers for a label editor: adding items, setting data, height, width, x, y, size,
 * alignment and text from input, plus save, print, load, flip, size, hide, edit, rotate and
 * delete.
 */
package com.fenrinia.printer.databind.iface;

import android.view.View;

public interface LblInterface {
    void add(View view);

    void setData(int value);

    void setH(CharSequence str);

    void setW(CharSequence str);

    void setX(CharSequence str);

    void setY(CharSequence str);

    void setSize(CharSequence str);

    void setAlign(int align);

    void setText(CharSequence str);

    void save();

    void prin();

    void load();

    void flip(View view);

    void size();

    void hide();

    void edit();

    void rotate();

    void dele();
}
