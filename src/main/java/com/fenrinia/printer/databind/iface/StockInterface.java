/*
 * Declares stock dialog actions: confirm, scan and decline.
 */
package com.fenrinia.printer.databind.iface;

public interface StockInterface {
    void yesClick();

    void scan();

    void notClick();
}
