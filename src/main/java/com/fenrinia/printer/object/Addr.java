package com.fenrinia.printer.object;

/**
 * A saved address. The text is stored in addr.txt and the key in addr.idd; the key is the text
 * upper-cased with everything but ASCII letters removed, the same form SelectDialog searches in.
 */
public class Addr {
    private final String addr;

    public Addr(String addr) {
        this.addr = addr;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * "Jl. Merdeka 5" gives "JLMERDEKA".
     */
    public String getKey() {
        return addr.replaceAll("[^a-zA-Z]", "").toUpperCase();
    }
}
