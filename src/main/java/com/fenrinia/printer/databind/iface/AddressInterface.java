package com.fenrinia.printer.databind.iface;

import android.view.View;

public interface AddressInterface {

    void setBtn(int act);

    void scanClick();

    void loadClick();

    void saveClick();

    void prnClick();

    void txtChange(String mode, CharSequence str);

    void progChange(int level);

    void copyClick(int act);

    void cutClick(int act);

    void pasteClick(int act);

    void pasteClick(View view);

    void ocrClick(View view, int act);

}
