/*
 * Declares the menu actions a layout can invoke: add, search and clear search, scan, and xls.
 */
package com.fenrinia.printer.databind.iface;

public interface MenuInterface {

    void add();

    void search();

    void unsearch();

    void scan();

    void xls();

}
