package com.fenrinia.printer.object;

import android.net.Uri;

/**
 * One picture of the image grid: its MediaStore row id, a file URI and whether it is selected.
 */
public class Img {
    private final int id;
    private final Uri uri;
    private final long size;
    private final int width;
    private final int height;

    private boolean selected;

    public Img(int id, Uri uri, long size, int width, int height) {
        this.id = id;
        this.uri = uri;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
