package com.fenrinia.printer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens: bitmap scaling and rotation, toasts, permission checks and
 * reading cursor columns by name.
 */
public class Func {

    /**
     * Scales to the given width and keeps the aspect ratio, e.g. 200x100 to width 400 gives 400x200.
     */
    public static Bitmap reSize(Bitmap bmp, int width) {
        int high = Math.max(1, Math.round((float) bmp.getHeight() * width / bmp.getWidth()));
        return Bitmap.createScaledBitmap(bmp, width, high, true);
    }

    public static Bitmap reSize(Bitmap bmp, float factor) {
        int wide = Math.max(1, Math.round(bmp.getWidth() * factor));
        int high = Math.max(1, Math.round(bmp.getHeight() * factor));
        return Bitmap.createScaledBitmap(bmp, wide, high, true);
    }

    /**
     * Returns a rotated copy; at 90 or 270 degrees width and height swap.
     */
    public static Bitmap rotate(Bitmap bmp, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
    }

    public static void showToast(Context ctx, String text) {
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean hasPermission(Context ctx, String permission) {
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String getStr(Cursor c, String col) {
        return c.getString(c.getColumnIndexOrThrow(col));
    }

    public static float getFloat(Cursor c, String col) {
        return c.getFloat(c.getColumnIndexOrThrow(col));
    }

    public static int getInt(Cursor c, String col) {
        return c.getInt(c.getColumnIndexOrThrow(col));
    }

    /**
     * The column holds epoch milliseconds; a null column gives null.
     */
    public static Date getDate(Cursor c, String col) {
        int i = c.getColumnIndexOrThrow(col);
        return c.isNull(i) ? null : new Date(c.getLong(i));
    }

    /**
     * A null date gives an empty string.
     */
    public static String strDate(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
