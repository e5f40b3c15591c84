/*
 * Declares the click and change handlers for an address screen: a button selector, scan, load,
 * save and print, text and progress changes, and copy, cut, paste and OCR actions aimed at an int
 * target.
 */
package com.fenrinia.printer.databind.iface;

import android.view.View;

public interface AddressInterface {

    void setBtn(int btn);

    void scanClick();

    void loadClick();

    void saveClick();

    void prnClick();

    void txtChange(String mode, CharSequence str);

    void progChange(int level);

    void copyClick(int target);

    void cutClick(int target);

    void pasteClick(int target);

    void pasteClick(View view);

    void ocrClick(View view, int target);

}
