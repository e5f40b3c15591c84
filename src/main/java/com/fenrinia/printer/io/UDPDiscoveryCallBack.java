package com.fenrinia.printer.io;

/**
 * Results of a UDPDiscovery sweep. The calls come on the thread that runs the sweep.
 */
public interface UDPDiscoveryCallBack {
    void onDiscoverStarted();

    /**
     * mac is as the printer sends it, e.g. "00-11-22-33-44-55".
     */
    void onDiscoveredIpMac(String ip, String mac);

    void onDiscoveredIpName(String ip, String name);

    void onDiscoveredMacIpName(String mac, String ip, String name);

    /**
     * status is true after an address sweep that found printers, so their names can be asked
     * next; it is false after a name query, when nothing answered or when the network failed.
     */
    void onDiscoverFinished(boolean status);
}
