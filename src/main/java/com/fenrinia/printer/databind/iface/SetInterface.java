/*
 * Declares the settings screen handlers: progress, type and TSPL selection by index, continuous
 * mode, and height, width and gap given as typed text.
 */
package com.fenrinia.printer.databind.iface;

public interface SetInterface {
    void setProg();

    void setTipe(int idx);

    void setCont(boolean cont);

    void setHigh(CharSequence str);

    void setWide(CharSequence str);

    void setGap(CharSequence str);

    void setTSPL(int idx);

}
