/*
 * Confirm, cancel and rotate callbacks; rotate gets true to turn right, false left.
 */
package com.fenrinia.printer.databind.iface;

public interface PictInterface {
    void yesClick();

    void noClick();

    void rotate(boolean right);
}
