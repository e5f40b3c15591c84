/*
 * Five click callbacks, each taking no arguments and returning nothing.
 */
package com.fenrinia.printer.databind.iface;

public interface WebInterface {
    void webClick();

    void pasteClick();

    void delClick();

    void cropClick();

    void prnClick();
}
