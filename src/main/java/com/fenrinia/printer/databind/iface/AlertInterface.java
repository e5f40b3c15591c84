/*
 * Three click callbacks, yes, no and cancel, taking no arguments.
 */
package com.fenrinia.printer.databind.iface;

public interface AlertInterface {
    void yesClick();

    void noClick();

    void cancelClick();
}
