/*
 * Static data-binding adapters behind custom layout attributes: view width, typeface style, search
 * query text, a Code 128 barcode image, a bitmap loaded through Glide, and localized text or hint.
 * The three message attributes share getMessage, which reads the language from Session on each
 * call and takes the text either from the Msg table or from an Android string resource named by
 * the code.
 */
package com.fenrinia.printer.databind.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.Session;

public class AdapterBind {

    @BindingAdapter("colorWidth")
    public static void setLayoutWidth(View root, int width) {
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // The cast requires the view's parent to be a RelativeLayout; with any other parent it
        // throws ClassCastException.
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) lp;
            rlp.width = width;
        root.setLayoutParams(rlp);
    }

    @BindingAdapter("textStyle")
    public static void setStyle(TextView root, int style) {
        // A null family keeps the view's current font family and only applies the style constant,
        // such as Typeface.BOLD.
        root.setTypeface(null, style);
    }

    @BindingAdapter("queryText")
    public static void setQuery(SearchView root, String query) {
        // Passing false only replaces the text; the query is not submitted.
        root.setQuery(query, false);
    }

    @BindingAdapter("codeText")
    public static void setCode(ImageView root, String code) {
        // Null, empty or longer than 20 characters leaves the image unchanged.
        if (code == null || code.equals("") || code.length() > 20) return;
        int w = root.getWidth();
        // The barcode is a sixth of the view's current width in height, so a 600 px wide view gets
        // a 600 x 100 bitmap; a view with width 0 makes createBitmap throw
        // IllegalArgumentException, which the catch swallows.
        int h = w / 6;
        try {
            Code128Writer writer = new Code128Writer();
            BitMatrix bit = writer.encode(code, BarcodeFormat.CODE_128, w, h);
            // The new bitmap starts fully transparent and only the set modules are painted black,
            // so the spaces show the view's background.
            Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    if (bit.get(i, j)) result.setPixel(i, j, Color.BLACK);
                }
            }
            Glide.with(root).load(result).into(root);
        } catch (IllegalArgumentException e) { }
    }

    @BindingAdapter("customImg")
    public static void setBitmap(ImageView root, Bitmap bitmap) {
        Glide.with(root).load(bitmap).into(root);
    }

    @BindingAdapter("messageText")
    public static void setText(TextView root, String code) {
        root.setText(getMessage(root.getContext(), code));
    }

    @BindingAdapter("messageHint")
    public static void setHint(EditText root, String code) {
        root.setHint(getMessage(root.getContext(), code));
    }

    @BindingAdapter("messageCode")
    public static void setMessage(TextView root, String code, String lang) {
        root.setText(getMessage(root.getContext(), code));
    }

    /**
     * For language "id" the code is looked up in Msg; otherwise the code is used as the name of a
     * string resource, and an unknown name makes getIdentifier return 0, giving an empty string.
     */
    private static String getMessage(Context ctx, String code) {
        String msg;
        String lang = new Session(ctx).getLanguage();
        String pack = ctx.getPackageName();

        if (lang.equals("id")) {
            msg = Msg.getMessage(code);
        } else {
            int strId = ctx.getResources().getIdentifier(code, "string", pack);
            if (strId > 0) msg = ctx.getString(strId);
            else msg = "";
        }
        return msg;
    }
}
