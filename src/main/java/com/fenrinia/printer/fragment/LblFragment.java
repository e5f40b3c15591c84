/*
 * Builds a printable label out of QR code, barcode, picture and text items on a board, fills item
 * text from columns of a stock row, saves and reloads layouts, and prints through one of five
 * printer drivers. The view model `sticker` holds the label size, orientation, copies and the
 * current item's edit values, while `binding.sorter` holds the items themselves. A layout loads in
 * steps: `load(long)` reads the label geometry, `size()` fits the board to it, and only then is
 * `loadItem` posted to rebuild the items. `prin` draws every item onto one bitmap, scales it to
 * the label width in 8-pixel units, tiles it across the columns and hands the strip to the driver
 * the session names, on a worker thread. The `mute` flag pairs each programmatic text change with
 * the text callback that change fires.
 */
package com.fenrinia.printer.fragment;

import static com.fenrinia.printer.activity.MainActivity.LABEL_BAR;
import static com.fenrinia.printer.activity.MainActivity.LABEL_PIC;
import static com.fenrinia.printer.activity.MainActivity.LABEL_QR;
import static com.fenrinia.printer.activity.MainActivity.LABEL_TXT;

import ZPL.ZPLPrinterHelper;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.example.tscdll.TSCActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.fenrinia.printer.CPCL;
import com.fenrinia.printer.Func;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.PicActivity;
import com.fenrinia.printer.camerax.BitmapUtils;
import com.fenrinia.printer.databind.binding.LblBinding;
import com.fenrinia.printer.databind.iface.LblInterface;
import com.fenrinia.printer.databinding.FragmentLblBinding;
import com.fenrinia.printer.dialog.AlertDialog;
import com.fenrinia.printer.dialog.ImgDialog;
import com.fenrinia.printer.dialog.LayoutDialog;
import com.fenrinia.printer.io.BTPrinting;
import com.fenrinia.printer.io.Pos;
import com.fenrinia.printer.library.SorterView;
import com.fenrinia.printer.object.Data;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import tspl.HPRTPrinterHelper;

/**
 * Carries out the `LblInterface` actions that the layout binding calls, since `onCreateView`
 * passes this fragment to `binding.setAct`.
 */
public class LblFragment extends Fragment implements LblInterface {
    private MainActivity act;
    private Context ctx;
    /**
     * Gives access to stock rows, label records and saved layouts; `onCreate` builds it from the
     * activity.
     */
    private Data dat;
    private Cursor cur;
    private FragmentManager frg;
    /**
     * View model bound to the layout as `vm`; the editing fields read from and write to it.
     */
    private LblBinding sticker;
    private FragmentLblBinding binding;
    /**
     * Lists the field labels in `fields`, so a position in the field spinner is also an index into
     * `cols`.
     */
    private ArrayAdapter<String> fieldAdapter;
    private ArrayAdapter<SorterView.Img> layAdapter;
    private SimpleCursorAdapter datAdapter;
    private PowerMenu menu;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Id of the image whose values were last copied into the editing panel. Touch handling
     * compares it to the current image to see whether the selection moved.
     */
    private String curId;
    /**
     * Parallel lists: the label at index i of `fields` names the stock column at index i of
     * `cols`. Every lookup goes `fields.indexOf(label)` and then `cols.get(i)`, so both lists must
     * keep the same order and length.
     */
    private List<String> fields, cols;
    /**
     * `oldX`/`oldY` keep the editor panel's position, saved by `hide` and restored by `edit`.
     * `curX`/`curY` hold the drag offset between the panel and the finger. `density` converts text
     * sizes to pixels in `genText`.
     */
    private float oldX, oldY, curX, curY, density;
    /**
     * Room available for the board, measured once after the first layout pass; `size()` fits the
     * label's aspect ratio inside it.
     */
    private int iwide, ihigh;
    /**
     * Id of the layout last loaded or saved; 0 means none, which makes `save` create a new record
     * without asking.
     */
    private long id;
    /**
     * `mute` swallows the next `setText` callback once. `load` tells the block that `size()` posts
     * to rebuild the items after the board is resized.
     */
    private boolean mute, load;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getContext();
        // The cast requires a `MainActivity` host; any other context throws `ClassCastException`
        // here.
        act = (MainActivity)(ctx);
        // Dialogs are shown on this child manager, so their results reach the listener registered
        // on it below.
        frg = getChildFragmentManager();
        dat = new Data(act);
        // This cursor stays open for the fragment's life (closed in onDestroy) and is shared by the
        // row spinner, its adapter and every field lookup. Readers must move it to the wanted row first.
        cur = dat.getCurStok();

        // Receives the result of `PicActivity`. Only an OK result that carries an intent reaches
        // `actResult`; a cancel is dropped.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if(result.getResultCode() == AppCompatActivity.RESULT_OK) {
                if(result.getData() != null) actResult(result.getData());
            }
        });
        // Results posted under the key "dialog" on the child manager go to `fragResult`, which
        // branches on the bundle's own "key" entry.
        frg.setFragmentResultListener("dialog", this, this::fragResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cur.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding so that layout expressions can call this fragment and read
        // the view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lbl, container, false);
        sticker = new LblBinding();
        // Seeds the has-layout flag from the data store before the first layout is chosen.
        sticker.setHasLout(dat.hasLayout());
        binding.setAct(this);
        binding.setVm(sticker);

        // The menu order QR, Barcode, image, Text gives the index that `addItem` compares against
        // `LABEL_QR`, `LABEL_BAR` and `LABEL_TXT`. The same order is used by `kinds` in
        // `layAdapter`, which indexes by item type, so the two must agree with those constants.
        menu = new PowerMenu.Builder(ctx)
                .addItem(new PowerMenuItem("QR Code", false))
                .addItem(new PowerMenuItem("Barcode", false))
                .addItem(new PowerMenuItem(Msg.getMessage(Msg.PRN_TAB_IMG), false))
                .addItem(new PowerMenuItem("Text", false))
                .setAnimation(MenuAnimation.ELASTIC_BOTTOM_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(act, R.color.design_default_color_primary_dark))
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener((i, item) -> {
                    // `addItem` receives the clicked position, so picking "Barcode" passes 1.
                    addItem(i);
                    menu.dismiss();
                })
                .build();

        // An empty id matches no image, so the first touch on a non-empty board copies that image
        // into the panel.
        curId = "";
        // The first four names map to system typefaces in `genText`. Any name appended from assets
        // below is loaded from "fonts/<name>" instead.
        List<String> fonts = new ArrayList<>();
        fonts.add("Default");
        fonts.add("Monospace");
        fonts.add("SansSerif");
        fonts.add("Serif");

        // Labels shown to the user; each one is also what an image stores as its field, so a bound
        // image is identified by its label text.
        fields = new ArrayList<>();
        fields.add(Msg.getMessage(Msg.PRN_FIELD_CODE));
        fields.add(Msg.getMessage(Msg.PRN_FIELD_CAT));
        fields.add(Msg.getMessage(Msg.PRN_FIELD_BRAND));
        fields.add(Msg.getMessage(Msg.PRN_FIELD_NAME));
        fields.add(Msg.getMessage(Msg.PRN_FIELD_UIN));
        fields.add(Msg.getMessage(Msg.PRN_FIELD_PACK));
        fields.add(Msg.getMessage(Msg.PRN_FIELD_PRICE));
        fields.add(Msg.getMessage(Msg.PRN_FIELD_NOTE));

        // Column names in the stock cursor, in the same order as the labels above.
        cols = new ArrayList<>();
        cols.add("id");
        cols.add("cat");
        cols.add("brand");
        cols.add("name");
        cols.add("uin");
        cols.add("pack");
        cols.add("price");
        cols.add("note");

        fieldAdapter = new ArrayAdapter<>(act, android.R.layout.simple_spinner_dropdown_item,
                fields);
        binding.fieldSpin.setAdapter(fieldAdapter);
        // Binds the current image to the chosen field, then fills its text from the selected stock
        // row. For example, choosing the seventh label reads column "price"; an empty or null
        // value keeps the label itself as the text.
        binding.fieldSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // With no images there is nothing to bind, so the selection changes only the
                // spinner.
                if(binding.sorter.getCount() == 0) return;
                SorterView.Img obj = binding.sorter.getCurImg();
                String txt = fields.get(i);
                obj.setField(txt);

                // With no stock rows, or a row position that cannot be reached, the image shows
                // the field label.
                if(cur.getCount() > 0) {
                    if (cur.moveToPosition(binding.datSpin.getSelectedItemPosition())) {
                        int j = binding.fieldSpin.getSelectedItemPosition();
                        // The spinner's own selected position is used here, which equals `i`
                        // inside this callback.
                        String def = cur.getString(cur.getColumnIndex(cols.get(j)));
                        if(def != null && !def.equals("")) txt = def;
                    }
                }
                // `setText` returns early on unchanged text and keeps its own length rules for QR
                // and barcode items, so the image may keep its old content.
                setText(txt, obj);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // An `IOException` or a null list leaves only the four built-in names.
        try {
            String[] names = act.getAssets().list("fonts");
            if(names != null) fonts.addAll(Arrays.asList(names));
        } catch (IOException ignored) { }
        ArrayAdapter<String> fontAdapter = new ArrayAdapter<>(act, android.R.layout.simple_spinner_dropdown_item,
                fonts);
        binding.fontSpin.setAdapter(fontAdapter);
        // Redraws the current image with the new font. This also runs when `loadItem` sets the
        // selection, which is why `loadItem` selects the current image's own font.
        binding.fontSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(binding.sorter.getCount() == 0) return;
                SorterView.Img obj = binding.sorter.getCurImg();
                String txt = fonts.get(i);
                obj.setFont(txt);
                // The size passed is the image as shown, its base size times its scale, and the
                // size comes from the view model's current value.
                Bitmap bmp = genText(obj.getText(), txt, sticker.getProg(), obj.getAlign(),
                        (int)(obj.getWidth() * obj.getScaleX()), (int)(obj.getHeight() * obj.getScaleY()), true);
                obj.setDrawable(new BitmapDrawable(getResources(), bmp));
                binding.sorter.invalidate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Backed by the sorter's own image list, so `notifyDataSetChanged` is enough to show items
        // that were added or removed.
        layAdapter = new ArrayAdapter<SorterView.Img>(act, android.R.layout.simple_spinner_dropdown_item,
                binding.sorter.getImgs()) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                @SuppressLint({"ViewHolder", "InflateParams"}) View rowView = super.getView(position, convertView, parent);
                TextView textView = (TextView) rowView;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                SorterView.Img item = binding.sorter.getImgs().get(position);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                String text = item.getText();
                // Indexed by `getTipe()`, in the same order as the add menu.
                String[] kinds = new String[]{
                        "QR Code",
                        "Barcode",
                        Msg.getMessage(Msg.PRN_TAB_IMG),
                        "Text",
                };
                // A text item reads, for example, "Text: 1234567890"; a picture has empty text and
                // shows only its kind.
                textView.setText(kinds[item.getTipe()] + (text.equals("")? "" : ": " + text));
                return rowView;
            }

            @Override
            public View getDropDownView(int pos, View cView, ViewGroup parent) {
                return getView(pos, cView, parent);
            }
        };
        binding.spinLayout.setAdapter(layAdapter);
        // Makes the chosen image current and copies its values into the panel.
        binding.spinLayout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // `curId` is updated together with the selection, so the next touch does not treat
                // this image as a new choice.
                binding.sorter.selectObject(i);
                curId = binding.sorter.getCurImg().getId();
                setCurrent();

                // If the chosen entry is not the last, the list is refreshed and the spinner moved
                // back to the last entry, the position this class selects after each change.
                if(i < binding.sorter.getCount() - 1) {
                    layAdapter.notifyDataSetChanged();
                    binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        // Posted so that the edit button is hidden after the first layout pass, when the editor
        // panel starts out showing.
        binding.btnedt.post(() -> binding.btnedt.setVisibility(View.GONE));

        // The adapter binds "name" into `text1`, but `getView` below replaces it with "id - name".
        String[] From = new String[] { "name" };
        int[] To = new int[]{ android.R.id.text1 };
        // Shares the fragment's cursor, so drawing a row moves that cursor away from the selected
        // stock row.
        datAdapter = new SimpleCursorAdapter(act, android.R.layout.simple_spinner_dropdown_item,
                cur, From, To) {
            @SuppressLint("Range")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                @SuppressLint({"ViewHolder", "InflateParams"}) View rowView = super.getView(position, convertView, parent);
                TextView textView = (TextView) rowView;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Because of this move, the row spinner's listener and the field lookups
                // reposition the cursor before they read it.
                if(cur.moveToPosition(position)) {
                    textView.setText(cur.getString(cur.getColumnIndex("id")) + " - " +
                            cur.getString(cur.getColumnIndex("name")));
                }
                return rowView;
            }

            @Override
            public View getDropDownView(int pos, View cView, ViewGroup parent) {
                return getView(pos, cView, parent);
            }
        };
        binding.datSpin.setAdapter(datAdapter);
        // Choosing a stock row moves the cursor to it and refills every image bound to a field.
        // Unbound images return early inside `setText(obj)`.
        binding.datSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(binding.sorter.getCount() > 0) {
                    // This positioning is what `setText(obj)` relies on, since it reads the cursor
                    // where it stands.
                    if (cur.moveToPosition(i)) {
                        for(SorterView.Img obj: binding.sorter.getImgs()) setText(obj);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        // Used by `genText` to turn a text size into pixels.
        density = getResources().getDisplayMetrics().density;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Posted so that the views are measured. The height available is the distance from the
        // board's top to the buttons' top, and `size()` then fits the board into it.
        binding.sorter.post(() -> {
            iwide = binding.sorter.getWidth();
            ihigh = binding.buttons.getTop() - binding.board.getTop();
            size();
        });
        // One listener serves both views: the editor panel is dragged, while touches on the board
        // keep the panel in step with the selected image.
        binding.sorter.setOnTouchListener(touchListener);
        binding.editor.setOnTouchListener(touchListener);
        // Starting hidden through `hide` also records the panel's position, which `edit` later
        // animates back to.
        binding.editor.post(this::hide);
    }

    @Override
    public void setData(int pos) {
        // Unbinds the current image by clearing its field, then recomputes whether any image on
        // the board is still bound. The `pos` argument is not read.
        sticker.setData(false);
        if(binding.sorter.getCount() > 0) {
            // An empty field is what `setText(obj)` and `isData()` use to tell an unbound image.
            binding.sorter.getCurImg().setField("");
            boolean has = false;
            for(SorterView.Img obj: binding.sorter.getImgs()) {
                if(obj.isData()) {
                    has = true;
                    break;
                }
            }
            sticker.setHasData(has);
        }
        else sticker.setHasData(false);
    }

    @Override
    public void flip(View v) {
        CheckBox vc = (CheckBox)v;
        // The landscape flag swaps and rotates the images that `genText`, `genQRCode` and
        // `genBarCode` make after this point.
        sticker.setLand(vc.isChecked());
    }

    @Override
    public void setAlign(int pos) {
        // Skipping an unchanged value also means `setCurrent` does not redraw an image whose
        // alignment already matches the view model.
        if(pos == sticker.getAlign()) return;

        // Alignment 3 derives the text size from the width, so the size slider is disabled for it.
        binding.seek.setEnabled(pos != 3);
        sticker.setAlign(pos);
        SorterView.Img obj = binding.sorter.getCurImg();
        obj.setAlign(pos);
        // Only a text item is drawn from its alignment, so QR, barcode and picture images stay.
        if(obj.getTipe() != LABEL_TXT) return;
        Bitmap bmp = genText(obj.getText(), obj.getFont(), sticker.getProg(), pos,
                (int)(obj.getWidth() * obj.getScaleX()), (int)(obj.getHeight() * obj.getScaleY()), true);
        obj.setDrawable(new BitmapDrawable(getResources(), bmp));
        // After a fitted redraw the scale is reset, so the new bitmap is shown at its own size.
        if(pos == 3) obj.resetScale();
        binding.sorter.invalidate();
    }

    @Override
    public void rotate() {
        // Toggles the editor between 0 and 90 degrees: 90 − 0 = 90, and 90 − 90 = 0.
        binding.editor.setRotation(90 - binding.editor.getRotation());
    }

    @Override
    public void load() {
        // With no stored labels there is nothing to pick, so a message is shown instead of the
        // dialog.
        if(dat.getList(0).size() == 0) {
            act.dispToast(Msg.PRN_FAIL_LABEL);
            return;
        }
        // The picked layout comes back through `fragResult` under the key "lay".
        LayoutDialog.newInstance(0).show(frg, "select");
    }

    /**
     * Clears the board and the item list, then reads the label's geometry into the view model. The
     * items themselves load later in `loadItem`.
     */
    private void load(long id) {
        this.id = id;
        binding.sorter.unloadAll();
        sticker.setCount(0);
        layAdapter.notifyDataSetChanged();
        if(binding.editor.getVisibility() == View.VISIBLE) hide();

        // This local cursor hides the fragment's stock cursor within this method; a null cursor
        // leaves the board empty with `id` already set.
        Cursor cur = dat.getLabel(id);
        if(cur == null) return;
        sticker.setNwide(cur.getInt(cur.getColumnIndex("wide")));
        sticker.setNhigh(cur.getInt(cur.getColumnIndex("high")));
        sticker.setKind(cur.getInt(cur.getColumnIndex("tipe")));
        sticker.setLand(cur.getInt(cur.getColumnIndex("land")) == 1);
        cur.close();
        // Setting `load` before `size()` makes its posted block post `loadItem` once the board has
        // the new label's proportions, so items are placed on the resized board.
        load = true;
        size();
    }

    /**
     * Rebuilds each saved item from the layout rows of `id`. It expects `getLayout` to return a
     * cursor already on its first row, or null when there are none.
     */
    public void loadItem() {
        Cursor cur = dat.getLayout(id);
        if(cur == null) return;
        // `do/while` reads the first row before `moveToNext`, so the cursor must not be moved
        // beforehand.
        do {
            // `idd` is passed as the item's name; for a picture it is also the file name under the
            // app's files directory.
            String name = cur.getString(cur.getColumnIndex("idd"));
            int wide = cur.getInt(cur.getColumnIndex("wide"));
            int high = cur.getInt(cur.getColumnIndex("high"));
            float x = cur.getFloat(cur.getColumnIndex("x"));
            float y = cur.getFloat(cur.getColumnIndex("y"));
            String text = cur.getString(cur.getColumnIndex("txt"));
            int tipe = cur.getInt(cur.getColumnIndex("tipe"));
            String field = cur.getString(cur.getColumnIndex("field"));
            // A bound item takes its text from the stock row selected in the row spinner, through
            // `this.cur`, not from the saved text.
            if(field != null && !field.equals("")) {
                int i = binding.datSpin.getSelectedItemPosition();
                if(this.cur.getCount() > 0 && i > -1) {
                    if(this.cur.moveToPosition(i)) {
                        // The saved field label picks the column, for example the fourth label
                        // maps to "name". A label not in `fields` shows as plain text.
                        i = fields.indexOf(field);
                        if(i > -1) text = this.cur.getString(this.cur.getColumnIndex(cols.get(i)));
                        else text = field;
                        // A null column shows the field label, as the field spinner does.
                        if(text == null) text = field;
                    }
                    else text = field;
                }
                else text = field;
            }
            int size = cur.getInt(cur.getColumnIndex("size"));
            String font = cur.getString(cur.getColumnIndex("font"));
            if(font == null || font.equals("")) font = "Default";
            int align = cur.getInt(cur.getColumnIndex("align"));
            Bitmap bmp = null;
            float scalex = 1, scaley = 1;
            // Each type is regenerated from its stored size rather than stored as an image, except
            // pictures, which are read from their file.
            switch(tipe) {
                case LABEL_QR:
                    // QR codes are square, so only the stored width is used.
                    bmp = genQRCode(text, wide);
                    break;
                case LABEL_BAR:
                    // In landscape the stored width and height are swapped, because `genBarCode`
                    // rotates its result by 90°. A stored 300×100 becomes a 100×300 code that
                    // turns back into 300×100.
                    if(sticker.isLand()) {
                        int tmp = high;
                        high = wide;
                        wide = tmp;
                    }
                    bmp = genBarCode(text, wide, high);
                    break;
                case LABEL_TXT:
                    bmp = genText(text, font, size, align, wide, high, true);
                    break;
                default:
                    // Pictures load from the copy that `actResult` saved under the same name.
                    Uri imgUri = Uri.fromFile(new File(act.getFilesDir(), name));
                    try {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                            bmp = MediaStore.Images.Media.getBitmap(act.getContentResolver(), imgUri);
                        else
                            bmp = ImageDecoder.decodeBitmap(ImageDecoder.createSource(act.getContentResolver(), imgUri));
                        if(sticker.isLand()) bmp = BitmapUtils.rotateBitmap(bmp, 90, false, false);
                        // The scale maps the decoded (and possibly rotated) bitmap to the stored
                        // size, e.g. a 200 wide item from an 800 px bitmap gets 0.25. On an
                        // `IOException` the message is toasted and the scale stays 1.
                        scalex = wide / (float)bmp.getWidth();
                        scaley = high / (float)bmp.getHeight();
                    } catch (IOException e) {
                        act.showToast(e.getMessage());
                    }
                    break;
            }
            // `x` and `y` are the item's centre, matching `prin`, which subtracts half the shown
            // size to find the corner.
            binding.sorter.loadImage(ctx, bmp, name, tipe, text, field, x, y, scalex, scaley, size, align);
            // The font is set on the image that is current after `loadImage`.
            binding.sorter.getCurImg().setFont(font);
        } while (cur.moveToNext());
        cur.close();

        // The font spinner shows the current image's font, so a selection it makes keeps that font.
        binding.fontSpin.setSelection(((ArrayAdapter<String>) binding.fontSpin.getAdapter())
                .getPosition(binding.sorter.getCurImg().getFont()));
        if(binding.editor.getVisibility() == View.GONE) edit();
        layAdapter.notifyDataSetChanged();
        sticker.setCount(binding.sorter.getCount());
        sticker.setText(binding.sorter.getCurImg().getText());
        binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
    }

    @Override
    public void save() {
        // An empty board is refused; with no layout id a new one is made, otherwise the user
        // chooses between new and update.
        if(sticker.getCount() == 0) act.dispToast(Msg.PRN_LABL_EMPT);
        else if(id == 0) saveLayout(-1);
        else confLayout();
        sticker.setHasLout(true);
    }

    private void confLayout() {
        String head = Msg.getMessage(Msg.PRN_SAVE_LAYOUT);
        String msg = "";
        String btnYes = Msg.getMessage(Msg.PRN_NEW_LAYOUT);
        String btnNo = Msg.getMessage(Msg.PRN_LBL_CANCEL);
        String btnBack = Msg.getMessage(Msg.PRN_UPD_LAYOUT);
        AlertDialog dg = AlertDialog.newInstance(head, msg, btnYes, btnNo, btnBack);
        // `yesClick` saves a new record with −1 and `cancelClick` overwrites the current `id`.
        // `noClick` and `backClick` do nothing.
        dg.setListener(new AlertDialog.ClickListener() {
            @Override
            public void yesClick() {
                saveLayout(-1);
            }

            @Override
            public void noClick() { }

            @Override
            public void backClick() { }

            @Override
            public void cancelClick( ) {
                // Passing the current id here overwrites that layout rather than adding one.
                saveLayout(id);
            }
        });
        dg.show(getChildFragmentManager(), "label");
    }

    private void saveLayout(long id) {
        // The store returns the id of the record written, which becomes the current layout. The
        // fixed 0 is passed as the label kind.
        this.id = dat.saveLayout(id,
                sticker.getWide(),
                sticker.getHigh(),
                0,
                sticker.isLand()? 1:0,
                binding.sorter);
        act.showToast(Msg.getMessage(Msg.PRN_LABL_SAVE) + " " + this.id);
    }

    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchListener = (view, motionEvent) -> {
        // Tells the editor panel apart from the board; the return value then consumes editor
        // events but leaves board events for the sorter's own handling.
        boolean ed = (view.getId() == binding.editor.getId());
        switch(motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if(ed) {
                    // Keeps the finger over the same point of the panel: a panel at x 100 touched
                    // at raw x 130 gives −30, so a finger at 200 places it at 170.
                    curX = view.getX() - motionEvent.getRawX();
                    curY = view.getY() - motionEvent.getRawY();
                }
                else if(binding.sorter.getCount() > 0 &&
                        !binding.sorter.getCurImg().getId().equals(curId)) {
                    // The listener runs before the sorter handles this event, so at `ACTION_DOWN`
                    // it sees the selection left by earlier touches. `ACTION_UP` checks again for
                    // a change made during this gesture.
                    SorterView.Img obj = binding.sorter.getCurImg();
                    curId = obj.getId();
                    layAdapter.notifyDataSetChanged();
                    sticker.setData(obj.isData());
                    binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
                }
                // Returning true only for the editor lets it receive the `MOVE` and `UP` events;
                // false lets the sorter handle its own drag.
                return ed;
            case MotionEvent.ACTION_MOVE:
                if(ed) {
                    float y = motionEvent.getRawY() + curY;
                    // Limits the panel's top to between 40 px above the base's top and 100 px
                    // above its bottom, e.g. a base spanning 0–1200 allows −40 to 1100.
                    y = Math.min(Math.max(y, binding.base.getTop() - 40), binding.base.getBottom() - 100);
                    view.setX(motionEvent.getRawX() + curX);
                    view.setY(y);
                }
                else if(binding.sorter.getCount() > 0) {
                    // Mirrors the dragged image's centre into the X and Y fields. It is read
                    // before the sorter handles this move, so the exact values come from
                    // `setCurrent` on release.
                    SorterView.Img obj = binding.sorter.getCurImg();
                    if (obj != null) {
                        sticker.setX((int) obj.getX());
                        sticker.setY((int) obj.getY());
                    }
                }
                return ed;
            case MotionEvent.ACTION_UP:
                if(!ed) {
                    if(binding.sorter.getCount() > 0) {
                        if (!binding.sorter.getCurImg().getId().equals(curId)) {
                            SorterView.Img obj = binding.sorter.getCurImg();
                            curId = obj.getId();
                            layAdapter.notifyDataSetChanged();
                            binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
                            sticker.setData(obj.isData());
                        }
                    }
                    // Each release on a non-empty board copies the current image's values into the
                    // panel, including its new position.
                    if(binding.sorter.getCount() > 0) setCurrent();
                }
                return ed;
        }
        return false;
    };

    @Override
    public void prin() {
        // The editor is hidden before composing, so the panel is out of the way while printing.
        if(binding.editor.getVisibility() == View.VISIBLE) hide();
        if(sticker.getCount() == 0) {
            act.dispToast(Msg.PRN_LABL_EMPT);
            return;
        }
        Session session = new Session(act);
        String addr = session.getAddr();
        // An empty address means no printer has been chosen.
        if(addr.equals("")) {
            act.dispToast(Msg.PRN_FAIL_PRINTER);
            return;
        }
        // The progress flag is cleared by each driver's worker thread when it ends, or below when
        // Bluetooth cannot start.
        sticker.setProgress(true);

        // Returns null on devices without Bluetooth, which the check below turns into a message.
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null || !btAdapter.isEnabled()) {
            // Bluetooth takes a moment to come on, so the print is tried again shortly instead of
            // waiting on this thread. A refused switch-on, or no Bluetooth at all, ends the job.
            if (btAdapter != null && btAdapter.enable()) binding.sorter.postDelayed(this::prin, 500);
            else {
                act.dispToast(Msg.PRN_FAIL_BT_ADAPTER);
                sticker.setProgress(false);
            }
            return;
        }

        // The board is redrawn on a white bitmap of its own size, so the print does not depend on
        // how the sorter draws items on screen.
        Bitmap base = Bitmap.createBitmap(binding.sorter.getWidth(), binding.sorter.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas cBase = new Canvas(base);
        cBase.drawColor(Color.WHITE);

        for(SorterView.Img obj: binding.sorter.getImgs()) {
            Bitmap val;
            // The shown size is base size times scale: 200 × 0.5 gives 100, and a centre at 150
            // puts the left edge at 100.
            int awide = (int)(obj.getWidth() * obj.getScaleX());
            int ahigh = (int)(obj.getHeight() * obj.getScaleY());
            int aleft = (int)(obj.getX() - awide/2.0f);
            int atop = (int)(obj.getY() - ahigh/2.0f);
            // The code generators rotate their output in landscape, so they get the size swapped.
            // `genText` swaps for itself and gets the unswapped size.
            int wide = sticker.isLand()? ahigh: awide;
            int high = sticker.isLand()? awide: ahigh;
            switch(obj.getTipe()) {
                case LABEL_QR:
                    val = genQRCode(obj.getText(), wide);
                    break;
                case LABEL_BAR:
                    val = genBarCode(obj.getText(), wide, high);
                    break;
                case LABEL_TXT:
                    // `false` leaves out the red outline that the on-screen text images carry.
                    val = genText(obj.getText(), obj.getFont(), obj.getSize(), obj.getAlign(), awide, ahigh, false);
                    break;
                default:
                    // A picture is printed from a copy of its current bitmap, resized to its shown
                    // width.
                    val = Func.reSize(obj.getBitmap().copy(Bitmap.Config.ARGB_8888, true), awide);
                    break;
            }
            if (val != null) cBase.drawBitmap(val, aleft, atop, null);
        }
        // Print geometry is in units of 8 pixels. A label width of 50 scales the composed board to
        // 400 pixels wide, and each driver below gets strip.getWidth()/8 back as its width.
        base = Func.reSize(base, sticker.getWide() * 8);

        // Places `col` copies side by side with a gap of `hgap` × 8 px. A 400 px base, two columns
        // and a gap of 2 give 816 px wide; the height is the label height × 8, and anything drawn
        // lower is cut off.
        Bitmap strip = Bitmap.createBitmap(base.getWidth() * sticker.getCol() +
                sticker.getHgap() * 8 * (sticker.getCol()-1), sticker.getHigh() * 8,
                Bitmap.Config.ARGB_8888);
        Canvas cStrip = new Canvas(strip);
        cStrip.drawColor(Color.WHITE);
        // Copy i starts at (base width + gap) × i, so 0 and 416 in the example above.
        for(int i=0; i < sticker.getCol(); i++) {
            Bitmap copy = base.copy(Bitmap.Config.ARGB_8888, true);
            cStrip.drawBitmap(copy, (copy.getWidth() + sticker.getHgap() * 8) * i, 0, null);
        }
        Glide.with(this)
                .load(strip)
                .into(binding.preview);
        // The session's setting picks the driver: 1 TSC, 2 CPCL, 3 ZPL, 4 ESC, and any other value
        // the HPRT driver.
        switch (session.getComm()) {
            case 1:
                tsc(strip, addr);
                break;
            case 2:
                cpcl(strip, addr);
                break;
            case 3:
                zpl(strip, addr);
                break;
            case 4:
                esc(strip, addr);
                break;
            default:
                hprt(strip, addr);
                break;
        }
    }

    private void tsc(Bitmap strip, String addr) {
        TSCActivity printer = new TSCActivity();
        Thread startPrinting = new Thread(() -> {
            try {
                // The port opens only while the status reads "-1", and the job runs only if a
                // second status check no longer reads "-1".
                if(printer.status().equals("-1")) printer.openport(addr);
                if (!printer.status().equals("-1")) {
                    // The width is given in the same 8-pixel units, so an 816 px strip is 102,
                    // followed by the label height and the vertical gap.
                    printer.setup(strip.getWidth()/8, sticker.getHigh(), 12, 15,
                            0, sticker.getVgap(), 0);
                    printer.sendbitmap(0, 0, strip);
                    // `getRow` sets how many copies of the strip are printed.
                    printer.printlabel(sticker.getRow(), 1);
                    printer.clearbuffer();
                    // The port is this job's own, so it is closed once the job is sent.
                    printer.closeport(500);
                }
            } catch (Exception err) {
                // Errors are reported through `runOnUiThread`, since this code runs on the worker
                // thread.
                act.runOnUiThread(() ->
                        Func.showToast(act, Msg.getMessage(Msg.PRN_ERR_NULL)));
            }
            sticker.setProgress(false);
        });
        startPrinting.start();
    }

    private void hprt(Bitmap strip, String addr) {
        Thread startPrinting = new Thread(() -> {
            try {
                // The HPRT port is static and is opened only when closed; this method does not
                // close it, so a later job finds it open.
                if(!HPRTPrinterHelper.IsOpened()) HPRTPrinterHelper.PortOpen("Bluetooth," + addr);
                if(HPRTPrinterHelper.IsOpened()) {
                    // This driver takes its sizes as strings, in the same 8-pixel width units and
                    // label height.
                    HPRTPrinterHelper.printAreaSize("" + (strip.getWidth()/8), "" + sticker.getHigh());
                    HPRTPrinterHelper.Density("15");
                    HPRTPrinterHelper.Gap(sticker.getVgap() + "", "0");
                    int cnt = 0;
                    int status;
                    do {
                        cnt++;
                        // Print is sent only after the image went through, so a result of 0 or
                        // below from either call sends the job once more without a second copy
                        // of a printed label. There are at most two attempts.
                        status = HPRTPrinterHelper.printImage("0", "0", strip, true);
                        if(status > 0) status = HPRTPrinterHelper.Print("" + sticker.getRow(), "1");
                        HPRTPrinterHelper.CLS();
                    } while (status <= 0 && cnt < 2);
                }
            } catch (Exception err) {
                act.runOnUiThread(() ->
                        Func.showToast(act, Msg.getMessage(Msg.PRN_ERR_NULL)));
            }
            sticker.setProgress(false);
        });
        startPrinting.start();
    }

    private void cpcl(Bitmap strip, String addr) {
        new CPCL(act);
        Thread startPrinting = new Thread(() -> {
            int status = 0;
            try {
                int cnt = 0;
                do {
                    cnt++;
                    // Opening is tried at most twice; 0 is success, so two failures skip printing
                    // and show the error.
                    status = CPCL.PortOpen("Bluetooth," + addr);
                } while (cnt < 2 && status != 0);

                if(status == 0) {
                    // The last argument is true only when a vertical gap is set.
                    CPCL.print(strip, strip.getWidth()/8, sticker.getHigh(),
                            sticker.getRow(), sticker.getVgap() > 0);
                }
            } catch (Exception e) {
                // An exception counts as failure so that the error message is shown below.
                status = -1;
            }
            if(status != 0) act.runOnUiThread(() ->
                    Func.showToast(act, Msg.getMessage(Msg.PRN_ERR_NULL)));
            sticker.setProgress(false);
        });
        startPrinting.start();
    }

    private void zpl(Bitmap strip, String addr) {
        ZPLPrinterHelper zpl = ZPLPrinterHelper.getZPL(act);
        Thread startPrinting = new Thread(() -> {
            int status = 0;
            try {
                int cnt = 0;
                do {
                    cnt++;
                    status = zpl.PortOpen("Bluetooth," + addr);
                } while (cnt < 2 && status != 0);

                // Each copy is sent as its own start/print/end block, so `getRow` of 3 sends three
                // blocks.
                if(status == 0) for(int i = 0; i < sticker.getRow(); i++) {
                    zpl.start();
                    zpl.printBitmap("0", "0", strip);
                    zpl.end();
                }
            } catch (Exception e) {
                status = -1;
            }
            if(status != 0) {
                act.runOnUiThread(() ->
                        Func.showToast(act, Msg.getMessage(Msg.PRN_ERR_NULL)));
            }
            sticker.setProgress(false);
        });
        startPrinting.start();
    }

    private void esc(Bitmap strip, String addr) {
        BTPrinting printing = new BTPrinting();
        Pos termal = new Pos();
        termal.Set(printing);

        Thread startPrinting = new Thread(() -> {
            boolean connected;
            try {
                int cnt = 0;
                do {
                    cnt++;
                    // Connecting is tried at most twice; an exception in either try counts as not
                    // connected.
                    connected = printing.Open(addr, act);
                } while (cnt < 2 && !connected);
            } catch (Exception e) {
                connected = false;
            }

            if(connected) {
                termal.POS_Reset();
                // The height argument is 0 without a gap, and otherwise the label height plus the
                // gap, e.g. 30 + 2 = 32.
                termal.PrinterA(strip, strip.getWidth()/8, sticker.getVgap() == 0? 0:sticker.getHigh() + sticker.getVgap(), sticker.getRow());
                // this worker thread has no looper, so the delayed close runs on the main one
                new Handler(Looper.getMainLooper()).postDelayed(printing::Close, 500);
            }
            else {
                act.runOnUiThread(() ->
                        Func.showToast(act, Msg.getMessage(Msg.PRN_ERR_NULL)));
            }
            sticker.setProgress(false);
        });
        startPrinting.start();
    }

    @Override
    public void dele() {
        // Removes the current image; the list, the count and the data flag are then recomputed
        // from what is left.
        binding.sorter.unloadImage();
        layAdapter.notifyDataSetChanged();
        int count = binding.sorter.getCount();
        sticker.setCount(count);
        // An emptied board hides the editor, and with no images nothing is bound.
        if(count == 0) {
            hide();
            sticker.setHasData(false);
        }
        else {
            // The data flag is true when at least one remaining image is bound to a field.
            boolean has = false;
            for(SorterView.Img obj: binding.sorter.getImgs()) {
                if(obj.isData()) {
                    has = true;
                    break;
                }
            }
            sticker.setHasData(has);
            binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
        }
        // Re-read from the store, since this method does not change saved layouts.
        sticker.setHasLout(dat.hasLayout());
    }

    @Override
    public void edit() {
        // Returns the panel to the position `hide` saved. Making it visible at the start of the
        // animation lets the growth be seen.
        binding.editor.animate()
                .x(oldX)
                .y(oldY)
                .scaleX(1)
                .scaleY(1)
                .setDuration(500)
                .withStartAction(() -> binding.editor.setVisibility(View.VISIBLE))
                .start();
        // The edit button shrinks and is removed only at the end, so it is not tappable once gone.
        binding.btnedt.animate()
                .scaleX(0)
                .scaleY(0)
                .setDuration(300)
                .withEndAction(() -> binding.btnedt.setVisibility(View.GONE))
                .start();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)act.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view holds focus, since its window token is
        // needed.
        if(imm != null && act.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(
                    act.getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void size() {
        hideKeyboard();

        // `sticker.setSize()` runs before the posted block, which then reads `getNwide()` and
        // `getNhigh()`.
        sticker.setSize();
        // Posted so that it runs after pending layout and works from the sizes measured in
        // `onViewCreated`.
        binding.board.post(() -> {
            // The height the label would need at full width: 1000 px and a 50×30 label give 600,
            // which fits if 800 px is available.
            int hig = (int)(sticker.getNhigh() * iwide/(float)sticker.getNwide());
            if(hig < ihigh) {
                ViewGroup.LayoutParams params = binding.board.getLayoutParams();
                params.height = hig;
                params.width = iwide;
                binding.board.setLayoutParams(params);
                params = binding.sorter.getLayoutParams();
                params.height = hig;
                params.width = iwide;
                binding.sorter.setLayoutParams(params);
            }
            else {
                // A label too tall for full width is fitted to the height instead: a 30×50 label
                // in 800 px gives 480 px wide.
                int wid = (int)(sticker.getNwide() * ihigh/(float)sticker.getNhigh());
                ViewGroup.LayoutParams params = binding.board.getLayoutParams();
                params.height = ihigh;
                params.width = wid;
                binding.board.setLayoutParams(params);
                params = binding.sorter.getLayoutParams();
                params.height = ihigh;
                params.width = wid;
                binding.sorter.setLayoutParams(params);
            }
            // Items load only after the resize, and only once per `load(long)`, because the flag
            // is cleared here.
            if(load) {
                load = false;
                binding.sorter.post(this::loadItem);
            }
        });
    }

    @Override
    public void hide() {
        int[] loc = new int[2];
        // The position is saved before the panel moves, so `edit` can bring it back to where the
        // user left it.
        oldX = binding.editor.getX();
        oldY = binding.editor.getY();
        binding.btnedt.getLocationOnScreen(loc);
        // The panel shrinks toward the left edge just above the edit button, then becomes `GONE`.
        binding.editor.animate()
                .x(0f)
                .y(loc[1] - binding.btnedt.getHeight())
                .scaleX(0)
                .scaleY(0)
                .setDuration(400)
                .withEndAction(() -> binding.editor.setVisibility(View.GONE))
                .start();
        // The edit button appears only when there are items to edit.
        if(sticker.getCount() > 0) {
            binding.btnedt.animate()
                    .scaleX(1)
                    .scaleY(1)
                    .setDuration(600)
                    .withStartAction(() -> binding.btnedt.setVisibility(View.VISIBLE))
                    .start();
        }
    }

    @Override
    public void add(View v) {
        // The menu is offset by its own size, so it opens above and to the left of the button's
        // centre.
        menu.showAsDropDown(v, v.getMeasuredWidth()/2 - menu.getContentViewWidth(),
                -v.getMeasuredHeight()/2 - menu.getContentViewHeight());
    }

    @Override
    public void setText(CharSequence s) {
        // When mute is set, this call only clears it and returns. setCurrent and addItem set it
        // just before changing the view model's text, so that change is not applied a second time
        // to the current image.
        if(mute) {
            mute = false;
            return;
        }
        // Applies the typed text to the current image, then stores it in the view model.
        setText(s.toString(), binding.sorter.getCurImg());
        sticker.setText(s.toString());
    }

    private void setText(SorterView.Img obj) {
        String field = obj.getField();
        // Unbound images keep their text.
        if(field == null || field.equals("")) return;

        // A field label that is not in `fields` leaves the image unchanged.
        int j = fields.indexOf(obj.getField());
        if(j < 0) return;

        // Reads the cursor where it stands, so the caller must position it first, as the row
        // spinner's listener does.
        String val = cur.getString(cur.getColumnIndex(cols.get(j)));
        // A null column shows the field label, as the field spinner does.
        setText(val == null? field: val, obj);
    }

    private void setText(String txt, SorterView.Img obj) {
        if(obj == null) return;
        // Unchanged text does nothing, which keeps repeated selections from redrawing.
        if(txt.equals(obj.getText())) return;

        int width = obj.getWidth();
        int height = obj.getHeight();
        // A QR image changes only for text longer than 10 characters, e.g. 12 characters redraw
        // it, while 8 leave both the image and its stored text as they were.
        if(obj.getTipe() == LABEL_QR && txt.length() > 10) {
            Bitmap code = genQRCode(txt, width);
            // A text the code cannot hold leaves the image and its stored text unchanged too.
            if(code == null) return;
            obj.setDrawable(new BitmapDrawable(getResources(), code));
            obj.setText(txt);
            binding.sorter.invalidate();
        }
        else if(obj.getTipe() == LABEL_BAR && txt.length() > 5 && txt.length() < 32) {
            // Barcodes accept 6 to 31 characters; in landscape the size is swapped because
            // `genBarCode` rotates its output.
            int wide = sticker.isLand()? height: width;
            int high = sticker.isLand()? width: height;
            Bitmap code = genBarCode(txt, wide, high);
            if(code == null) return;
            obj.setDrawable(new BitmapDrawable(getResources(), code));
            obj.setText(txt);
            binding.sorter.invalidate();
        }
        else if(obj.getTipe() == LABEL_TXT) {
            // Text is redrawn at its shown size, and the scale is then reset, so the new bitmap
            // carries that size itself.
            width = (int)(obj.getWidth() * obj.getScaleX());
            height = (int)(obj.getHeight() * obj.getScaleY());
            Bitmap bmp = genText(txt, obj.getFont(), obj.getSize(), obj.getAlign(), width, height, true);
            obj.setDrawable(new BitmapDrawable(getResources(), bmp));
            obj.setText(txt);
            obj.resetScale();
            binding.sorter.invalidate();
        }
    }

    private void addItem(int pos) {
        int width = binding.sorter.getWidth();
        int height = binding.sorter.getHeight();
        Bitmap bmp = null;
        switch(pos) {
            case LABEL_QR:
                // A width of 0 makes `genQRCode` size the code to three quarters of the board's
                // shorter side.
                bmp = genQRCode("1234567890", 0);
                break;
            case LABEL_BAR:
                bmp = genBarCode("1234567890", 0, 0);
                break;
            case LABEL_TXT:
                // New text takes half the board in each direction and the size currently set in
                // the view model.
                bmp = genText("1234567890", "", sticker.getProg(), 0, width/2, height/2, true);
                break;
            default:
                // A picture is added later: the dialog's result goes through `fragResult` and
                // `PicActivity` to `actResult`.
                new ImgDialog().show(frg, "img");
                return;
        }

        // A random name keeps each item's id distinct.
        String name = UUID.randomUUID().toString();
        // Every new item starts at the board's centre with a scale of 1 and the text 1234567890.
        binding.sorter.loadImage(ctx, bmp, name, pos, "1234567890", "",
                width/2f, height/2f, 1, 1, sticker.getProg(), 0);
        if(binding.editor.getVisibility() == View.GONE) edit();
        layAdapter.notifyDataSetChanged();
        sticker.setCount(binding.sorter.getCount());
        sticker.setData(false);
        // `mute` is set only if the view model's text really changes. Only then does the text
        // callback fire; otherwise a set flag would swallow the user's next edit.
        mute = !TextUtils.equals("1234567890", sticker.getText());
        sticker.setText("1234567890");
        binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
    }

    private void setCurrent() {
        SorterView.Img obj = binding.sorter.getCurImg();
        if(obj == null) return;
        // Position and shown size come from the image, so the fields match what the board draws.
        sticker.setX((int)obj.getX());
        sticker.setY((int)obj.getY());
        sticker.setW((int)(obj.getWidth() * obj.getScaleX()));
        sticker.setH((int)(obj.getHeight() * obj.getScaleY()));
        sticker.setTipe(obj.getTipe());
        // mute keeps the programmatic size and text changes below from being applied back to the
        // image. The binding skips an unchanged text, so it is set only when the text changes.
        mute = !TextUtils.equals(obj.getText(), sticker.getText());
        sticker.setProg(obj.getSize());
        sticker.setData(obj.isData());
        // Redraws a text image only when its alignment differs from the view model's current
        // value.
        setAlign(obj.getAlign());
        if(obj.isData()) {
            // Selecting the field can fire the field spinner's listener, which rebinds the image
            // and refills its text from the stock row.
            int i = fieldAdapter.getPosition(obj.getField());
            if (i > -1) binding.fieldSpin.setSelection(i);
        }
        sticker.setText(obj.getText());
    }

    private Bitmap genText(String text, String font, int tSize, int align, int w, int h, boolean border) {
        // In landscape the text is laid out upright in a box with swapped sides and rotated at the
        // end: 300×100 is drawn as 100×300 and turned back into 300×100.
        int wid = sticker.isLand()? h: w;
        int hig = sticker.isLand()? w: h;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        Typeface typeface;
        // Names other than the four built-ins are loaded from the "fonts" asset folder.
        switch(font) {
            case "Monospace":
                typeface = Typeface.MONOSPACE;
                break;
            case "SansSerif":
                typeface = Typeface.SANS_SERIF;
                break;
            case "Serif":
                typeface = Typeface.SERIF;
                break;
            case "Default":
            case "":
                typeface = Typeface.DEFAULT;
                break;
            // A name missing from assets makes `createFromAsset` throw, which this method does not
            // catch.
            default:
                AssetManager am = act.getAssets();
                typeface = Typeface.createFromAsset(am, String.format("fonts/%s", font));
                break;
        }
        paint.setTypeface(typeface);
        // The size is multiplied by screen density, e.g. 20 on a 2.0 screen gives 40 px.
        float textSize = tSize * density;
        paint.setTextSize(textSize);
        if(align == 3) {
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Align 3 fits the text to the width. The size is scaled by width over measured text
            // width, e.g. 20 px text measuring 100 px in a 300 px box becomes 60 px. Empty or blank
            // text measures 0 and keeps its size.
            if(bounds.width() > 0) textSize = textSize * wid / bounds.width();
            paint.setTextSize(textSize);
        }
        StaticLayout staticLayout;
        while(true) {
            Layout.Alignment alignment;
            // 0 aligns to the start, 1 to the opposite side, and 2 or 3 to the centre.
            if (align == 0) alignment = Layout.Alignment.ALIGN_NORMAL;
            else if (align == 1) alignment = Layout.Alignment.ALIGN_OPPOSITE;
            else alignment = Layout.Alignment.ALIGN_CENTER;

            staticLayout = new StaticLayout(text, paint, wid,
                    alignment, 1, 0, false);
            // If the fitted size still wraps, the size is lowered 1 px at a time until each line of
            // the text lays out on one line.
            if(align == 3 && staticLayout.getLineCount() > text.split("\n", -1).length) {
                textSize -= 1f;
                paint.setTextSize(textSize);
            }
            else break;
        }
        // Fitted text sets its own height, the laid-out height plus 4 px for the margins. Other
        // alignments keep the box height and clip text beyond it.
        if(align == 3) hig = staticLayout.getHeight() + 4;
        Bitmap bitmap = Bitmap.createBitmap(wid, hig, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        // The 2 px inset keeps the text inside the outline drawn below.
        canvas.translate(2, 2);
        staticLayout.draw(canvas);
        // The red outline marks the item's bounds on screen only; `prin` passes false.
        if(border) {
            Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
            line.setColor(Color.RED);
            canvas.drawLine(0, 0, wid - 3, 0, line);
            canvas.drawLine(0, 0, 0, hig - 3, line);
            canvas.drawLine(wid - 3, 0, wid - 3, hig - 3, line);
            canvas.drawLine(0, hig - 3, wid - 3, hig - 3, line);
        }
        canvas.restore();
        return sticker.isLand()? BitmapUtils.rotateBitmap(bitmap, 90, false, false): bitmap;
    }

    private Bitmap genQRCode(String txt, int width) {
        // With no width given, the code takes three quarters of the board's shorter side: an
        // 800×600 board gives 450.
        if(width == 0) {
            width = (int)(Math.min(binding.sorter.getWidth(), binding.sorter.getHeight()) * 3 / 4f);
        }
        Writer codeWriter = new QRCodeWriter();
        // The QR code holds the text itself, in ISO-8859-1.
        Map<EncodeHintType, ?> hints = Collections.singletonMap(EncodeHintType.CHARACTER_SET, "ISO-8859-1");
        Bitmap bmp = null;
        try {
            // The code is encoded at the bitmap's own size, so each matrix cell maps to one pixel.
            BitMatrix bitMatrix = codeWriter.encode(txt, BarcodeFormat.QR_CODE, width, width, hints);
            // A new bitmap starts transparent, so only dark cells are painted, and `prin` draws it
            // onto white.
            bmp = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < width; y++) {
                    if(bitMatrix.get(x, y)) bmp.setPixel(x, y, Color.BLACK);
                }
            }
        }
        catch (WriterException e) {
            e.printStackTrace();
        }
        // A text the QR code cannot hold gives null, which callers draw nothing for.
        return sticker.isLand() && bmp != null? BitmapUtils.rotateBitmap(bmp, 90, false, false): bmp;
    }

    private Bitmap genBarCode(String txt, int wide, int high) {
        // Texts longer than 32 characters are refused before encoding.
        if(txt.length() > 32) return null;
        // Default size: three quarters of the board side that becomes the width after rotation,
        // and a quarter of that for the height, e.g. 800 gives 600×150.
        if(wide == 0) {
            wide = (int)((sticker.isLand()? binding.sorter.getHeight(): binding.sorter.getWidth()) * 3 / 4f);
            high = (int)(wide/4f);
        }
        // The bars take the top 60% of the height and the text fills the rest, so 150 gives 90 px
        // of bars.
        int h2 = (int)(high * 0.6f);
        Writer codeWriter = new Code128Writer();
        Bitmap bmp = null;
        try {
            // Each column of a one-dimensional code's matrix is uniform, so copying only the top
            // rows gives bars of that height.
            BitMatrix bitMatrix = codeWriter.encode(txt, BarcodeFormat.CODE_128, wide, wide);
            bmp = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < wide; x++) {
                for (int y = 0; y < h2; y++) {
                    if(bitMatrix.get(x, y)) bmp.setPixel(x, y, Color.BLACK);
                }
            }
            // The human-readable text goes under the bars, in the space left below `h2`.
            drawTextToBitmap(txt, bmp, wide, h2);
        }
        catch (WriterException | IllegalArgumentException e) {
            // Code 128 takes ASCII alone, so other text gives null as well.
            e.printStackTrace();
            bmp = null;
        }
        // Rotation in landscape uses `Func.rotate`, while the other generators use
        // `BitmapUtils.rotateBitmap`.
        return sticker.isLand() && bmp != null? Func.rotate(bmp, 90): bmp;
    }

    private void drawTextToBitmap(String gText, Bitmap bitmap, int w, int h){
        try {
            // Half the bar height sets the text size: 90 px bars give 45 px text, with its
            // baseline at 135 in a 150 px bitmap.
            int textSize = h/2;
            Canvas canvas = new Canvas(bitmap);
            // new antialised Paint
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // text color
            paint.setColor(Color.BLACK);
            // text size in pixels
            paint.setTextSize(textSize);
            float tw = paint.measureText(gText, 0, gText.length());
            // Centred by measured width: 600 px wide and 200 px of text start at 200.
            canvas.drawText(gText, (int)(w - tw)/2, h + textSize, paint);
        } catch (Exception ignored) { }
    }

    @Override
    public void setX(CharSequence s) {
        if(binding.sorter.getCount() == 0) return;
        if(s == null || s.toString().equals("")) return;
        try {
            int num = Integer.parseInt(s.toString());
            SorterView.Img obj = binding.sorter.getCurImg();
            // The first parse only validates the input. The clamp then keeps the image inside the
            // board: a 200 px image on an 800 px board gets a centre between 100 and 700, so 50
            // becomes 100.
            num = (int) (obj.getWidth() * obj.getScaleX())/2;
            num = Math.max(num, Math.min(binding.sorter.getWidth() - num,
                    Integer.parseInt(s.toString())));
            binding.sorter.setX(num);
        } catch(NumberFormatException ignored) { }
    }

    @Override
    public void setY(CharSequence s) {
        if(binding.sorter.getCount() == 0) return;
        if(s == null || s.toString().equals("")) return;
        try {
            int num = Integer.parseInt(s.toString());
            SorterView.Img obj = binding.sorter.getCurImg();
            // The same clamp as for x, using the shown height and the board height.
            num = (int) (obj.getHeight() * obj.getScaleY())/2;
            num = Math.max(num, Math.min(binding.sorter.getHeight() - num,
                    Integer.parseInt(s.toString())));
            binding.sorter.setY(num);
        } catch(NumberFormatException ignored) { }
    }

    @Override
    public void setW(CharSequence s) {
        if(binding.sorter.getCount() == 0) return;
        if(s == null || s.toString().equals("")) return;
        try {
            // The width is kept between 50 px and the board width, so 20 becomes 50.
            int num = Math.max(50, Math.min(binding.sorter.getWidth(),
                    Integer.parseInt(s.toString())));
            binding.sorter.setW(num);

            SorterView.Img obj = binding.sorter.getCurImg();
            // Only text is redrawn; the other types are just resized by the sorter.
            if(obj.getTipe() == LABEL_TXT) {
                Bitmap bmp = genText(obj.getText(), obj.getFont(), obj.getSize(), obj.getAlign(), num,
                        (int)(obj.getHeight() * obj.getScaleY()), true);
                obj.setDrawable(new BitmapDrawable(getResources(), bmp));
                obj.resetScale();
                binding.sorter.invalidate();
                // Writes the image's width back to the view model after the redraw.
                sticker.setW(obj.getWidth());
            }
        } catch(NumberFormatException ignored) { }
    }

    @Override
    public void setH(CharSequence s) {
        if(binding.sorter.getCount() == 0) return;
        if(s == null || s.toString().equals("")) return;
        try {
            // The height is limited to between 50 px and the board height.
            int num = Math.max(50, Math.min(binding.sorter.getHeight(),
                    Integer.parseInt(s.toString())));
            SorterView.Img obj = binding.sorter.getCurImg();
            // Text is redrawn before the sorter applies the height, using the new height and the
            // current shown width.
            if(obj.getTipe() == LABEL_TXT) {
                Bitmap bmp = genText(obj.getText(), obj.getFont(), obj.getSize(), obj.getAlign(),
                        (int) (obj.getWidth() * obj.getScaleX()),
                        num, true);
                obj.setDrawable(new BitmapDrawable(getResources(), bmp));
                obj.resetScale();
                binding.sorter.invalidate();
            }

            // The height is applied to every type, after any text redraw.
            binding.sorter.setH(num);
        } catch(NumberFormatException ignored) { }
    }

    @Override
    public void setSize(CharSequence s) {
        if(binding.sorter.getCount() == 0) return;
        if(s == null || s.toString().equals("")) return;
        try {
            int num = Integer.parseInt(s.toString());
            // The view model keeps the size for any type, but only text images store and use it.
            sticker.setProg(num);

            SorterView.Img obj = binding.sorter.getCurImg();
            // The new size reaches the image only through this branch, so codes and pictures keep
            // theirs.
            if(obj.getTipe() == LABEL_TXT) {
                Bitmap bmp = genText(obj.getText(), obj.getFont(), num, obj.getAlign(),
                        (int) (obj.getWidth() * obj.getScaleX()),
                        (int) (obj.getHeight() * obj.getScaleY()), true);
                obj.setSize(num);
                obj.resetScale();
                obj.setDrawable(new BitmapDrawable(getResources(), bmp));
                binding.sorter.invalidate();
            }
        } catch(NumberFormatException ignored) { }
    }

    private void actResult(Intent data) {
        try {
            Uri imgUri = data.getData();
            Bitmap bmp;
            // Devices below Android P use `MediaStore` to decode, and later ones use
            // `ImageDecoder`.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
                bmp = MediaStore.Images.Media.getBitmap(act.getContentResolver(), imgUri);
            else
                bmp = ImageDecoder.decodeBitmap(ImageDecoder.createSource(act.getContentResolver(), imgUri));

            // In landscape the sides are swapped to match the rotated bitmap that is placed below.
            int width = sticker.isLand()? bmp.getHeight(): bmp.getWidth();
            int height = sticker.isLand()? bmp.getWidth(): bmp.getHeight();
            // The scale never enlarges the picture and fits it inside the board: 1600×1200 on
            // 800×600 gives min(1, 0.5, 0.5) = 0.5.
            float scale = Math.min(1, binding.sorter.getWidth()/(float)(width));
            scale = Math.min(scale, binding.sorter.getHeight()/(float)(height));
            String name = UUID.randomUUID().toString();

            try {
                // The unrotated bitmap is saved as PNG under the item's name, which is the file
                // `loadItem` reads back and rotates if needed.
                FileOutputStream fos = new FileOutputStream(new File(act.getFilesDir(), name));
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (IOException e) {
                act.showToast(e.getMessage());
            }

            // Rotation comes after saving, so the stored file stays upright.
            if(sticker.isLand()) bmp = BitmapUtils.rotateBitmap(bmp, 90, false, false);
            // The picture is placed at half its unscaled width and height, scaled alike on both
            // axes.
            binding.sorter.loadImage(ctx, bmp, name, LABEL_PIC, "", "", width/2f, height/2f, scale, scale, 0, 0);
            if(binding.editor.getVisibility() == View.GONE) edit();
            layAdapter.notifyDataSetChanged();
            sticker.setCount(binding.sorter.getCount());
            sticker.setText("");
            binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
            setCurrent();
        } catch(IOException e) {
            act.dispToast(Msg.PRN_FAIL_PIC);
        }
    }

    private void fragResult(String requestKey, Bundle res) {
        String key = res.getString("key");
        if(key == null) return;
        switch (key) {
            case "lay":
                // A negative position clears the has-layout flag and the layout id, so the next
                // save creates a new record.
                long pos = res.getLong("pos");
                // Any other value is loaded as a layout id.
                if (pos < 0) {
                    sticker.setHasLout(false);
                    id = 0;
                } else load(res.getLong("pos"));
                break;
            case "img": {
                // The picked image's URI goes to `PicActivity` with the action "pic", and its
                // result comes back through `launcher` to `actResult`.
                Intent intent = new Intent(ctx, PicActivity.class);
                intent.setData(Uri.parse(res.getString("uri")));
                intent.setAction("pic");
                launcher.launch(intent);
                break;
            }
        }
    }
}
