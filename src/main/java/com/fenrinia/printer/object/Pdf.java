/*
 * Describes one PDF entry by its content Uri, name, folder, date and byte size, and provides four
 * comparators for sorting lists of them. The getters turn stored values into display text: a
 * missing name or folder becomes an empty string, the date is formatted for the default locale,
 * and the size is made readable through the Activity held in ctx. The selected flag is bindable.
 */
package com.fenrinia.printer.object;

import android.app.Activity;
import android.net.Uri;
import android.text.format.Formatter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class Pdf extends BaseObservable{
    private String name;
    private String fold;
    private Date tgl;
    private long size;

    private Uri uri;

    private boolean selected;
    private final Activity ctx;

    /**
     * Upper-casing both names makes the order ignore case, so "apple" sorts before "Banana".
     * Because getName turns null into "", a missing name sorts first.
     */
    public static Comparator<Pdf> NameAsc = (s1, s2) -> {
        String name1 = s1.getName().toUpperCase();
        String name2 = s2.getName().toUpperCase();

        return name1.compareTo(name2);
    };

    public static Comparator<Pdf> NameDsc = (s1, s2) -> {
        String name1 = s1.getName().toUpperCase();
        String name2 = s2.getName().toUpperCase();

        return name2.compareTo(name1);
    };

    /**
     * The date comparators call compareTo on tgl directly, so every Pdf sorted this way needs a
     * date set.
     */
    public static Comparator<Pdf> DateAsc = (s1, s2) -> {
        Date tgl1 = s1.getDate();
        Date tgl2 = s2.getDate();

        return tgl1.compareTo(tgl2);
    };

    public static Comparator<Pdf> DateDsc = (s1, s2) -> {
        Date tgl1 = s1.getDate();
        Date tgl2 = s2.getDate();

        return tgl2.compareTo(tgl1);
    };

    public Pdf(Activity ctx, Uri uri, String name, String fold, Date tgl, long size){
        this.ctx = ctx;

        this.uri = uri;

        this.name = name;
        this.fold = fold;

        this.tgl = tgl;

        this.size = size;
    }

    public Uri getUri(){
        return uri;
    }

    public void setUri(Uri uri){
        this.uri = uri;
    }

    public String getFold(){
        // A folder shorter than two characters after trimming, such as " a ", is treated as no
        // folder.
        if (fold == null || fold.trim().length() < 2) {
            return "";
        }
        return fold;
    }

    public void setFold(String t){
        fold = t;
    }

    public String getName(){
        if (name == null){
            return "";
        }
        return name;
    }

    public void setName(String nam) { name = nam; }

    public String getTgl(){
        // The pattern gives day, abbreviated month name, year and 24-hour time, with month names
        // in the default locale.
        SimpleDateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
        if (tgl == null){
            return "";
        }
        return df.format(tgl);
    }

    public Date getDate(){
        return tgl;
    }

    public void setTgl(Date d){
        tgl = d;
    }

    public String getSize(){
        // Converted on each call into short text with a unit such as kB or MB, using ctx for
        // resources.
        return Formatter.formatFileSize(ctx, size);
    }

    public void setSize(long size){
        this.size = size;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
