/*
 * Declares the print-control handlers for a plugin screen: check, an auto toggle, print with an
 * int argument, page navigation from first to last, set and reset, and the hori, vert and flip
 * transforms.
 */
package com.fenrinia.printer.databind.iface;

import android.view.View;

public interface PluginInterface {

    void check(View view);

    void setAuto(View view);

    void prin(int x);

    void first();

    void prev();

    void set();

    void reset();

    void hori();

    void vert();

    void flip();

    void next();

    void last();
}
