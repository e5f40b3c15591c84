package com.fenrinia.printer.object;

import java.util.Comparator;

/**
 * An image folder (MediaStore bucket) shown in the folder spinner.
 */
public class Album {
    private final String id;
    private final String name;

    /**
     * Upper-casing makes the order case-insensitive.
     */
    public static Comparator<Album> NameAsc = (s1, s2) -> {
        String name1 = s1.getName().toUpperCase();
        String name2 = s2.getName().toUpperCase();

        return name1.compareTo(name2);
    };

    public Album(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
