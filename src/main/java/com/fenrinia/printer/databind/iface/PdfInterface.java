/*
 * Declares PDF screen actions: pick, show, print, sort by view, select and delete.
 */
package com.fenrinia.printer.databind.iface;

import android.view.View;

public interface PdfInterface {
    void pick();

    void show();

    void prin();

    void sort(View view);

    void sele();

    void dele();
}
