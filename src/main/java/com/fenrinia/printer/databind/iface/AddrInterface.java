/*
 * Declares the handlers that a bound label-or-address editing layout calls: text, size and
 * alignment edits, loading, saving, printing, and adding, flipping, rotating, editing, deleting
 * and hiding items.
 */
package com.fenrinia.printer.databind.iface;

import android.view.View;

public interface AddrInterface {
    void load();

    void setText(CharSequence str);

    void size();

    void setAlign(int align);

    void setSize(CharSequence str);

    void setValue(View view);

    void setValue(View view, boolean set);

    /**
     * The one setValue overload that returns a boolean, taking an int action together with the
     * view.
     */
    boolean setValue(View view, int action);

    void save();

    void prin();

    void add(View view);

    void flip(View view);

    void rotate();

    void edit();

    void dele();

    void hide();

}
