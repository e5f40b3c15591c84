/*
 * Declares image actions for a layout: select, camera and delete.
 */
package com.fenrinia.printer.databind.iface;

public interface ImgInterface {
    void sele();

    void cam();

    void dele();
}
