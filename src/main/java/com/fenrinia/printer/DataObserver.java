/*
 * Fans out two kinds of string events to registered callbacks: change sends a dir to every
 * Listener and scan sends a code to every Scanner, in the order they were added.
 */
package com.fenrinia.printer;

import java.util.ArrayList;
import java.util.List;

public class DataObserver {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Scanner> scanners = new ArrayList<>();
    
    public interface Listener { public void change(String dir); }
    public interface Scanner { public void scan(String code); }

    /**
     * A callback that adds or clears while this loop runs makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public void change(String dir) {
        for (Listener listener : listeners) listener.change(dir);
    }
    public void scan(String code) {
        for (Scanner scanner : scanners) scanner.scan(code);
    }

    public void addListener(Listener listener) { listeners.add(listener); }
    public void addScanner(Scanner scanner) { scanners.add(scanner); }

    public void removeAll() {
        listeners.clear();
        scanners.clear();
    }

    public void removeListeners() { listeners.clear(); }
    public void removeScanners() { scanners.clear(); }
}
