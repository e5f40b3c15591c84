package com.fenrinia.printer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.fenrinia.printer.Func;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.PicActivity;
import com.fenrinia.printer.camerax.BitmapUtils;
import com.fenrinia.printer.databind.binding.AddrBinding;
import com.fenrinia.printer.databind.iface.AddrInterface;
import com.fenrinia.printer.databinding.DialogAddrBinding;
import com.fenrinia.printer.library.SorterAddr;
import com.fenrinia.printer.object.Data;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import tspl.HPRTPrinterHelper;

/**
 * Dialog untuk menyusun dan mencetak label alamat
 */

@SuppressWarnings("deprecation")
public class AddrDialog extends DialogFragment implements AddrInterface {

    private DialogAddrBinding binding;        // Variabel binding
    private float oldX, oldY;                 // posisi X dan Y toolbox
    private float density;                    // Density untuk mengatur ukuran font
    private MainActivity act;                 // Activity induk
    private Session sess;                     // Shared prefs
    private ArrayAdapter<SorterAddr.Img> layAdapter;
    private String curId;                     // ID item sekarang
    private AddrBinding sticker;              // ViewModel untuk listener dan variabel
    private int iwide, ihigh;                 // Lebar dan tinggi papan
    private boolean ibar;                     // Label lebih lebar dari tingginya

    private Context ctx;
    private boolean mute;                     // Buka/tutup listener ketika pindah item
    private long templ;                       // ID template untuk penyimpanan
    private boolean load;                     // Mode load item dari database
    private boolean init;                     // Susun ulang item sesudah ukuran papan diketahui

    private float curX;  // koordinat X touch relatif thd mulai geser
    private float curY;  // koordinat Y touch relatif thd mulai geser

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // buat dialog fullscreen

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                // The window resizes for the keyboard, so the editor fields stay visible while
                // typing.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        act = (MainActivity)getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_addr, container, false);

        sess = new Session(act);
        int wide = sess.getLabelWide();
        int high = sess.getLabelHigh();
        // With no saved height, a 7:10 portrait ratio is assumed. For example, a width of 70 gives
        // a height of 100.
        if (high == 0) high = (int)((wide * 10f) / 7f);
        sticker = new AddrBinding();
        sticker.setLand(sess.isAddrLand());
        sticker.setNwide(wide);
        sticker.setNhigh(high);
        // ibar decides whether the landscape barcode runs along the width or the height of the
        // label.
        ibar = wide > high;

        binding.setAct(this);
        binding.setVm(sticker);

        // binding sudah dibuat, sekarang sorter dapat diakses

        act = (MainActivity)getActivity();
        curId = "";

        // Daftar fonts untuk spinner, nama file ada di subfolder assets/fonts

        final List<String> fonts = new ArrayList<>();
        // The first four names are the built-in typefaces matched in genText. Anything after them
        // is a file name under assets/fonts.
        fonts.add("Default");
        fonts.add("Monospace");
        fonts.add("SansSerif");
        fonts.add("Serif");
        try {
            String[] files = act.getAssets().list("fonts");
            if (files != null) fonts.addAll(Arrays.asList(files));
        } catch (IOException ignored) {}

        // Adapter untuk daftar fonts, font dipakai untuk item yang sedang dipilih

        ArrayAdapter<String> adapter = new ArrayAdapter<>(act, android.R.layout.simple_spinner_dropdown_item, fonts);
        binding.fontSpin.setAdapter(adapter);
        binding.fontSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                SorterAddr.Img img = binding.sorter.getCurImg();
                String font = fonts.get(pos);
                img.setFont(font);
                Bitmap bitmap = genText(img.getText(), font, sticker.getProg(), img.getAlign(),
                        (int)(img.getWidth() * img.getScaleX()), (int)(img.getHeight() * img.getScaleY()), true);
                img.setDrawable(new BitmapDrawable(getResources(), bitmap));
                binding.sorter.invalidate();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Adapter untuk daftar item label, label berisi jenis item dan teksnya

        layAdapter = new ArrayAdapter<SorterAddr.Img>(act, android.R.layout.simple_spinner_dropdown_item, binding.sorter.getImgs()){
            @NonNull
            @Override
            public View getView(int pos, View view, @NonNull ViewGroup parent) {
                view = super.getView(pos, view, parent);
                TextView tv = (TextView)view;
                // In scaled pixels (sp), so the spinner text follows the user's font scale.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                // ambil item dari daftar
                SorterAddr.Img item = binding.sorter.getImgs().get(pos);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                // ambil teks item
                String tek = item.getText();
                String[] kinds = new String[]{"QR Code", "Barcode", Msg.getMessage(Msg.PRN_TAB_IMG), "Text"};
                // susun string untuk daftar spinner
                tv.setText(kinds[item.getTipe()] + (tek.equals("") ? "" : ": " + tek));
                return view;
            }

            @NonNull
            @Override
            public View getDropDownView(int pos, View view, @NonNull ViewGroup parent) {
                view = super.getDropDownView(pos, view, parent);
                TextView tv = (TextView)view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                // ambil item dari daftar
                SorterAddr.Img item = binding.sorter.getImgs().get(pos);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                // ambil teks item
                String tek = item.getText();
                String[] kinds = new String[]{"QR Code", "Barcode", Msg.getMessage(Msg.PRN_TAB_IMG), "Text"};
                // susun string untuk daftar spinner
                tv.setText(kinds[item.getTipe()] + (tek.equals("") ? "" : ": " + tek));
                return view;
            }
        };

        binding.spinLayout.setAdapter(layAdapter);
        binding.spinLayout.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                binding.sorter.selectObject(pos);
                curId = binding.sorter.getCurImg().getId();
                setCurrent();
                // perbaiki label untuk spinner
                if (pos < binding.sorter.getCount() - 1) {
                    layAdapter.notifyDataSetChanged();
                    binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Density screen untuk konversi ukuran font ke piksel

        density = getResources().getDisplayMetrics().density;

        return binding.getRoot();
    }

    /**
     * Pasang listener sesudah view dibuat
     */

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ctx = getContext();
        // ambil dimensi papan, berhubung di onCreate masih 0 terpaksa pakai post
        // init ditambahkan untuk menyusun posisi item sesudah ukuran papan diatur
        binding.sorter.post(() -> {
            iwide = binding.sorter.getWidth();
            ihigh = binding.buttons.getTop() - binding.board.getTop();
            init = true;
            size();
        });

        // listener dibuat 1 saja untuk sorter dan editor
        binding.sorter.setOnTouchListener(touchListener);
        binding.editor.setOnTouchListener(touchListener);
    }

    /**
     * Susun ulang item alamat. Teks diambil dari item yang sudah ada di papan,
     * atau dari shared prefs kalau papan masih kosong
     */

    public void init() {

        String barc, dari, tuju, deta;
        String tdar, ttuj, tdet;
        if (binding.sorter.getCount() > 0) {
            barc = "";
            dari = "";
            tuju = "";
            tdar = "";
            ttuj = "";
            deta = "";
            tdet = "";
            for (SorterAddr.Img img: binding.sorter.getImgs()) {
                String id = img.getId();
                String text = img.getText();
                switch (id) {
                    case "bar": barc = text; break;
                    case "iasal": dari = text; break;
                    case "tasal": tdar = text; break;
                    case "ituju": tuju = text; break;
                    case "ttuju": ttuj = text; break;
                    case "tdeta" : tdet = text; break;
                    // Any id not listed, including "ideta", is treated as the detail text. If
                    // several such items exist, the last one wins.
                    default: deta = text; break;
                }
            }
            // Texts are collected before unloadAll, because the board is rebuilt from scratch
            // using the new orientation.
            binding.sorter.unloadAll();
        } else {
            // An empty board takes its texts from the saved prefs. Captions come from Msg, so they
            // follow the current language.
            dari = sess.getAddrAsal();
            tuju = sess.getAddrTuju();
            barc = sess.getAddrKode();
            deta = sess.getAddrDeta();
            ttuj = Msg.getMessage(Msg.PRN_ADDR_RCPT);
            tdar = Msg.getMessage(Msg.PRN_ADDR_SNDR);
            tdet = Msg.getMessage(Msg.PRN_ADDR_CONT);
        }

        // tata koordinat untuk teks dan barcode relatif terhadap wide high label

        int dx, dy;
        int wide = binding.sorter.getWidth();
        int high = binding.sorter.getHeight();
        if (sticker.isLand()) {

            dx = 0; dy = 0;
            if (!barc.equals("")) {
                // label lebih lebar dari tingginya, barcode mengambil lebar papan
                if (ibar) {
                    // On a wide label the barcode sits at the right edge, one quarter of the label
                    // height tall. Its width is then removed from the space left for the text
                    // columns.
                    dx += addItem(1, "bar", barc, wide, dy, high, high / 4,0, 0);
                    wide -= dx;
                // barcode mengambil tinggi papan
                } else {
                    // On a tall label the barcode spans the full board width at a quarter of that
                    // width in height. The text columns start 5 px below it with the remaining
                    // height.
                    dy += addItem(1, "bar", barc, dx, dy, wide, wide / 4,0, 0);
                    dy += 5;
                    high -= dy;
                }
            }
            // Landscape text runs from right to left. dx starts 10 px inside the right edge, and
            // each addItem result (the rotated item's width) plus a gap is subtracted. Captions
            // are followed by 10 px and values by 40 px.
            dx = wide - 10;
            dx -= addItem(3, "ttuju", ttuj, wide, dy, 0, high / 2, 12, 0);
            dx -= 40 + addItem(3, "ituju", tuju, dx, dy, 0, high, 20, 0);
            dx -= 10 + addItem(3, "tasal", tdar, dx, dy, 0, high / 2, 12, 0);
            dx -= 40 + addItem(3, "iasal", dari, dx, dy, 0, high, 20, 0);
            if (!deta.equals("")) {
                dx -= 10 + addItem(3, "tdeta", tdet, dx, dy, 0, high / 2, 12, 0);
                addItem(3, "ideta", deta, dx, dy, 0,high, 20, 0);
            }

        } else {

            dy = 0;
            if (!barc.equals("")) dy += addItem(1, "bar", barc, 0, dy, wide, wide / 4,0, 0);
            // Portrait stacks items top-down. Each caption is half the board width followed by a
            // 10 px gap, and each value is full width followed by a 40 px gap.
            dy += addItem(3, "ttuju", ttuj, 0, dy, wide / 2, 0, 12, 0) + 10;
            dy += addItem(3, "ituju", tuju, 0, dy, wide, 0, 20, 0) + 40;
            dy += addItem(3, "tasal", tdar, 0, dy, wide / 2, 0, 12, 0) + 10;
            dy += addItem(3, "iasal", dari, 0, dy, wide, 0, 20, 0) + 40;
            if (!deta.equals("")) {
                dy += addItem(3, "tdeta", tdet, 0, dy, wide / 2, 0, 12, 0) + 10;
                addItem(3, "ideta", deta, 0, dy, wide, 0, 20, 0);
            }
        }
    }

    /**
     * Tambah satu item ke papan
     *
     * @param tipe      0 QR code, 1 barcode, 3 teks, lainnya tidak ditambahkan
     * @param id        ID item
     * @param tek       Teks item
     * @param posx, posy   koordinat tepi item, posx dari kanan kalau landscape
     * @param wide, high   dimensi item
     * @param size, align  ukuran dan rata teks, 0:kiri 1:kanan 2:tengah 3:lebar
     * @return   Ukuran lebar atau tinggi item sesudah render
     */

    private int addItem(int tipe, String id, String tek, int posx, int posy,
                        int wide, int high, int size, int align) {
        Bitmap bitmap;
        switch (tipe) {
            // item barcode, ukuran barcode dimensi bitmap
            case 1:
                bitmap = genBarCode(tek, wide, high);
                break;
            // item teks
            case 3:
                bitmap = genText(tek, "", size, align, wide, high, true);
                break;
            // item qr code
            case 0:
                bitmap = genQRCode(tek, wide);
                break;
            default:
                return 0;
        }
        // A code Code 128 cannot encode gives no barcode item.
        if (bitmap == null) return 0;

        // koordinat item di sorter adalah titik pusat, jadi digeser setengah dimensi bitmap,
        // ke kiri kalau landscape

        posx += bitmap.getWidth() / 2 * (sticker.isLand() ? (-1) : (+1));
        posy += bitmap.getHeight() / 2;

        binding.sorter.loadImage(ctx, bitmap, id, tipe, tek, "", posx, posy, 1, 1, size, align);
        if (binding.editor.getVisibility() == View.GONE) edit();
        // load nama2 item ke spinner pilih item
        layAdapter.notifyDataSetChanged();
        sticker.setCount(binding.sorter.getCount());
        // mute makes the next setText(CharSequence) return early. Pushing the item text into the
        // editor therefore does not regenerate the bitmap just created.
        mute = true;
        sticker.setText(tek);
        binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));

        // dimensi item yang diterima utk nanti menggeser koordinat x ato y, tergantung landscape
        return sticker.isLand() && (ibar || tipe != 1) ? bitmap.getWidth() : bitmap.getHeight();
    }

    // Ganti orientasi label lalu susun ulang item

    @Override
    public void flip(View view) {
        boolean b = ((CheckBox)view).isChecked();
        sticker.setLand(b);
        sess.setAddrLand(b);
        init();
    }

    // Rata teks item sekarang dengan 4 pilihan

    @Override
    public void setAlign(int align) {
        // Perlu dicek harus ada perubahan jika cuma klik radiobox.
        if (align == sticker.getAlign()) return;
        // Under rata lebar the font size is derived from the width, so the size slider is
        // disabled.
        binding.seek.setEnabled(align != 3);
        sticker.setAlign(align);

        SorterAddr.Img img = binding.sorter.getCurImg();
        img.setAlign(align);
        Bitmap bitmap = genText(img.getText(), img.getFont(), sticker.getProg(), align,
                (int)(img.getWidth() * img.getScaleX()), (int)(img.getHeight() * img.getScaleY()), true);
        img.setDrawable(new BitmapDrawable(getResources(), bitmap));
        if (align == 3) img.resetScale();
        binding.sorter.invalidate();
    }

    @Override
    public void add(View view) {

    }

    @Override
    public void save() {

        if (sticker.getCount() == 0) {
            act.dispToast(Msg.PRN_LABL_EMPT);
            return;
        }
        // belum ada template yang dibuka, simpan sebagai template baru
        if (templ == 0) {
            saveLayout(-1);
            return;
        }
        // template sudah dibuka, confirm dialog pilih save ke template baru ato ke yang lama
        confLayout();
    }

    // Tahapan opsi untuk save ke template lama atau buat baru

    private void confLayout() {

        String title = Msg.getMessage(Msg.PRN_SAVE_LAYOUT),
                tame = Msg.getMessage(Msg.PRN_NEW_LAYOUT),
                tsav = Msg.getMessage(Msg.PRN_UPD_LAYOUT),
                tbat = Msg.getMessage(Msg.PRN_LBL_CANCEL);

        AlertDialog pref = AlertDialog.newInstance(title, "", tame, tbat, tsav);

        // yesClick simpan sebagai template baru, cancelClick timpa template yang dibuka

        pref.setListener(new AlertDialog.ClickListener() {
            @Override
            public void yesClick() { saveLayout(-1); }
            @Override
            public void cancelClick() {
                saveLayout(templ);
            }
            @Override
            public void backClick() {}
            @Override
            public void noClick() {}
        });

        pref.show(getChildFragmentManager(), "label");
    }

    // Save label template

    private void saveLayout(long id) {

    }

    // Putar editor bergantian antara 0 dan 90 derajat

    @Override
    public void rotate() {
        // This toggles between 0 and 90: 90 - 0 = 90, and 90 - 90 = 0.
        binding.editor.setRotation(90 - binding.editor.getRotation());
    }

    @Override
    public void load() {

    }

    // Loading template

    public void load(long id) {

        // templ is set before loading, so a later save can offer to overwrite this template.
        templ = id;
        binding.sorter.unloadAll();
        sticker.setCount(0);
        layAdapter.notifyDataSetChanged();

        // tutup editor sebelum membuka item baru
        if (binding.editor.getVisibility() == View.VISIBLE) hide();

        Data data = new Data(act);
        Cursor curs = data.getLabel(id);
        // The row is read without moving the cursor, so getLabel must return it already positioned
        // on a row. A null cursor leaves the board empty, with templ still set.
        if (curs == null) return;
        sticker.setNwide(curs.getInt(curs.getColumnIndex("wide")));
        sticker.setNhigh(curs.getInt(curs.getColumnIndex("high")));
        sticker.setKind(curs.getInt(curs.getColumnIndex("tipe")));
        sticker.setLand(curs.getInt(curs.getColumnIndex("land")) == 1);
        curs.close();

        // load = true berarti item template di-load sesudah ukuran papan diatur
        load = true;
        size();
    }

    /**
     * Load item template dari database ke papan
     */

    public void loadItem() {

        Data data = new Data(act);
        Cursor curs = data.getLayout(templ);
        if (curs == null) return;

        // do/while reads the current row before moveToNext, so the cursor must already be on the
        // first row.
        do {
            String idd = curs.getString(curs.getColumnIndex("idd"));
            int wide = curs.getInt(curs.getColumnIndex("wide"));
            int high = curs.getInt(curs.getColumnIndex("high"));
            float posx = curs.getFloat(curs.getColumnIndex("x"));
            float posy = curs.getFloat(curs.getColumnIndex("y"));
            String tek = curs.getString(curs.getColumnIndex("txt"));
            int tipe = curs.getInt(curs.getColumnIndex("tipe"));
            String field = curs.getString(curs.getColumnIndex("field"));
            curs.getInt(curs.getColumnIndex("data"));
            int size = curs.getInt(curs.getColumnIndex("size"));
            String font = curs.getString(curs.getColumnIndex("font"));
            if (font == null || font.equals("")) font = "Default";   // font kosong pakai default
            int align = curs.getInt(curs.getColumnIndex("align"));

            float scalx = 1, scaly = 1;

            Bitmap bitmap;

            switch (tipe) {
                case 0:
                    bitmap = genQRCode(tek, wide);
                    break;
                case 1:
                    // Barcodes are not rotated by genBarCode, so landscape swaps the stored width
                    // and height instead.
                    bitmap = genBarCode(tek, sticker.isLand() ? high : wide, sticker.isLand() ? wide : high);
                    break;
                case 3:
                    bitmap = genText(tek, font, size, align, wide, high, true);
                    break;
                default:
                    // Image items are stored as files named by the item id in the app files dir,
                    // the same name onActivityResult writes. The saved file is unrotated, so it is
                    // rotated again here in landscape.
                    Uri uri = Uri.fromFile(new File(act.getFilesDir(), idd));
                    try {
                        if (Build.VERSION.SDK_INT < 28)
                            bitmap = MediaStore.Images.Media.getBitmap(act.getContentResolver(), uri);
                        else bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(act.getContentResolver(), uri));
                        if (sticker.isLand()) bitmap = BitmapUtils.rotateBitmap(bitmap, 90, false, false);
                        // The scale brings the decoded bitmap back to the stored display size. For
                        // example, a 1000 px wide file shown at 250 gives 0.25.
                        scalx = (float) wide / bitmap.getWidth();
                        scaly = (float) high / bitmap.getHeight();
                    } catch (IOException e) {
                        act.showToast(e.getMessage());
                        bitmap = null;
                    }
            }

            binding.sorter.loadImage(ctx, bitmap, idd, tipe, tek, field, posx, posy, scalx, scaly, size, align);
        } while (curs.moveToNext());
        curs.close();

        // load nama2 item ke spinner pilih item
        if (binding.editor.getVisibility() == View.GONE) edit();
        layAdapter.notifyDataSetChanged();
        sticker.setCount(binding.sorter.getCount());
        sticker.setText(binding.sorter.getCurImg().getText());
        binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
    }

    // Klik print, muncul progress bar lebih dulu

    @Override
    public void prin() {

        // Kalau item label belum ada tidak bisa print
        if (sticker.getCount() == 0) {
            act.dispToast(Msg.PRN_LABL_EMPT);
            return;
        }

        // Alamat printer harus sudah diset

        String addr = sess.getAddr();
        if (addr.equals("")) {
            act.dispToast(Msg.PRN_FAIL_PRINTER);
            return;
        }

        sticker.setProgress(true);

        // background label
        Bitmap label = Bitmap.createBitmap(binding.sorter.getWidth(), binding.sorter.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(label);
        canvas.drawColor(Color.WHITE);

        // gambar item2 label satu persatu, tanpa bingkai

        for (SorterAddr.Img item : binding.sorter.getImgs()) {

            // scaling koordinat halaman dan lebar item
            int wide = (int)(item.getWidth() * item.getScaleX());
            int high = (int)(item.getHeight() * item.getScaleY());
            // Item x and y are centres, so half the scaled size is subtracted to get the top-left
            // corner.
            int itemx = (int)(item.getX() - (float)wide / 2);
            int itemy = (int)(item.getY() - (float)high / 2);

            // sisi QR code tergantung orientasi
            int side = sticker.isLand() ? high : wide;
            Bitmap bitmap;
            switch (item.getTipe()) {
                case 0:
                    bitmap = genQRCode(item.getText(), side);
                    break;
                case 1:
                    bitmap = genBarCode(item.getText(), wide, high);
                    break;
                // item teks di-render ulang menurut ukuran wide high sekarang
                case 3:
                    bitmap = genText(item.getText(), item.getFont(), item.getSize(), item.getAlign(), wide, high, false);
                    break;
                // item gambar ukuran sesuai bitmap sekarang
                default:
                    // The image is copied into a mutable ARGB_8888 bitmap before resizing, so the
                    // bitmap shown on the board is not passed on.
                    bitmap = Func.reSize(item.getBitmap().copy(Bitmap.Config.ARGB_8888, true), wide);
            }

            if (bitmap != null) canvas.drawBitmap(bitmap, itemx, itemy, null);

        }

        // Proses print berlangsung di latar belakang, maksimal 2 kali percobaan
        new Thread(() -> {

            // result stays 0 or below when the port does not open, printing fails or throws.
            int result = 0;
            try {
                // The printer port is opened only when closed, so an open connection is reused
                // across prints.
                if (!HPRTPrinterHelper.IsOpened())		//Open Control interface
                    HPRTPrinterHelper.PortOpen("Bluetooth," + addr);

                if(HPRTPrinterHelper.IsOpened()) {
                    // The board bitmap is resized to getLabelWide() * 8 px wide. For example, a
                    // width of 50 gives 400 px.
                    Bitmap scal = Func.reSize(label, sess.getLabelWide() * 8);
                    HPRTPrinterHelper.printAreaSize(sess.getLabelWide() + "", sticker.getHigh() + "");
                    HPRTPrinterHelper.Density("15");
                    HPRTPrinterHelper.Gap(sticker.getVgap() + "", "3");
                    HPRTPrinterHelper.CLS();
                    int tries = 0;
                    // A result of 0 or below from either step is retried once. The loop stops
                    // after 2 attempts whatever the result.
                    while (result <=0) {
                        int status = HPRTPrinterHelper.printImage("0", "0", scal, true);
                        result = status * HPRTPrinterHelper.Print("1", "1");
                        tries++;
                        if (tries == 2) break;
                    }
                }
            } catch (Exception ignored) {
            }
            if (result <= 0) act.runOnUiThread(() -> Func.showToast(act, Msg.getMessage(Msg.PRN_ERR_NULL)));
            sticker.setProgress(false);

        }).start();
    }

    @Override
    public void dele() {
        binding.sorter.unloadImage();
        layAdapter.notifyDataSetChanged();
        int jml = binding.sorter.getCount();
        sticker.setCount(jml);
        // When the last item is removed, the editor is hidden, and hide() then keeps the edit
        // button hidden.
        if (jml == 0) hide();
        else binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
    }

    /**
     * Tampilkan kotak editor dengan animasi, tombol edit disembunyikan
     */

    @Override
    public void edit() {

        // The editor returns to the position hide() stored, which is 0,0 before the first hide.
        binding.editor.animate().x(oldX).y(oldY).scaleX(1).scaleY(1).setDuration(500)
                .withStartAction(() -> binding.editor.setVisibility(View.VISIBLE)).start();

        binding.btnedt.animate().scaleX(0).scaleY(0).setDuration(300)
                .withEndAction(() -> binding.btnedt.setVisibility(View.GONE)).start();
    }

    /**
     * Sembunyikan keyboard
     */

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && act.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Atur ukuran papan sesuai proporsi label, dibatasi lebar atau tinggi area papan
     */

    @Override
    public void size() {

        hideKeyboard();
        sticker.setSize();

        binding.board.post(() -> {

            // Berapa tinggi kalau lebarnya diskalakan ke lebar board
            int high = (int) ((float) sticker.getNhigh() * iwide / sticker.getNwide());
            if (high < ihigh) {
                // muat di tinggi area, pakai lebar penuh
                ViewGroup.LayoutParams lp = binding.board.getLayoutParams();
                lp.height = high;
                lp.width = iwide;
                binding.board.setLayoutParams(lp);
                lp = binding.sorter.getLayoutParams();
                lp.height = high;
                lp.width = iwide;
                binding.sorter.setLayoutParams(lp);
            } else {
                // pakai tinggi penuh, lebar diskalakan
                int wide = (int) ((float) sticker.getNwide() * ihigh / sticker.getNhigh());
                ViewGroup.LayoutParams lp = binding.board.getLayoutParams();
                lp.height = ihigh;
                lp.width = wide;
                binding.board.setLayoutParams(lp);
                lp = binding.sorter.getLayoutParams();
                lp.height = ihigh;
                lp.width = wide;
                binding.sorter.setLayoutParams(lp);
            }

            // Susun item alamat
            if (init) {
                init = false;
                binding.sorter.post(this::init);
            }

            // jika true berarti proses load template
            if (load) {
                load = false;
                binding.sorter.post(this::loadItem);
            }
        });
    }

    /**
     * Sembunyikan kotak editor dengan animasi, tombol edit muncul kalau masih ada item
     */

    @Override
    public void hide() {

        int[] loc = new int[2];
        // The editor position is stored before it animates to the edit button, so edit() can
        // restore it.
        oldX = binding.editor.getX();
        oldY = binding.editor.getY();
        binding.btnedt.getLocationOnScreen(loc);
        binding.editor.animate().x(0).y(loc[1] - binding.btnedt.getHeight()).scaleX(0).scaleY(0)
                .setDuration(400).withEndAction(() -> binding.editor.setVisibility(View.GONE)).start();
        if (sticker.getCount() > 0) {
            binding.btnedt.animate().scaleX(1).scaleY(1).setDuration(600)
                    .withStartAction(() -> binding.btnedt.setVisibility(View.VISIBLE)).start();
        }
    }

    @Override
    public void setText(CharSequence cs) {
        // Perubahan teks dari program sendiri (mute) tidak diproses ulang
        if (mute) {
            mute = false;
            return;
        }

        String tek = cs.toString();
        SorterAddr.Img img = binding.sorter.getCurImg();
        if (tek.equals(img.getText())) return;

        // kalau teks berubah maka generate ulang bitmap berdasarkan teks baru pakai dimensi lama
        int wide = img.getWidth();
        int high = img.getHeight();

        // QR text of 10 characters or fewer, or barcode text of 5 or fewer, leaves the item's
        // bitmap and stored text as they were. Only the editor text is updated below.
        if (img.getTipe() == 0 && tek.length() > 10) {
            Bitmap code = genQRCode(tek, wide);
            // A text the QR code cannot hold leaves the item as it was.
            if (code == null) return;
            img.setDrawable(new BitmapDrawable(getResources(), code));
            img.setText(tek);
            binding.sorter.invalidate();
        }
        else if (img.getTipe() == 1 && tek.length() > 5) {
            Bitmap bitmap = genBarCode(tek, wide, high);
            // Text Code 128 cannot encode leaves the item as it was.
            if (bitmap == null) return;

            img.setDrawable(new BitmapDrawable(getResources(), bitmap));
            img.setText(tek);
            binding.sorter.invalidate();
        }
        else if (img.getTipe() == 3) {
            // Text is re-rendered at its displayed size, so the scale is reset to 1 afterwards.
            // Keeping it would scale the new bitmap a second time.
            wide *= img.getScaleX();
            high *= img.getScaleY();
            Bitmap bitmap = genText(tek, img.getFont(), img.getSize(), img.getAlign(), wide, high, true);
            img.setDrawable(new BitmapDrawable(getResources(), bitmap));
            img.setText(tek);
            img.resetScale();
            binding.sorter.invalidate();
        }

        sticker.setText(tek);
    }

    /**
     * Isi kotak editor dengan data item yang dipilih
     */

    private void setCurrent() {

        SorterAddr.Img img = binding.sorter.getCurImg();
        if (img == null) return;
        sticker.setX((int) img.getX());
        sticker.setY((int) img.getY());
        sticker.setW((int)(img.getWidth() * img.getScaleX()));
        sticker.setH((int)(img.getHeight() * img.getScaleY()));
        sticker.setTipe(img.getTipe());
        // update teks edit, mute supaya nggak diproses di setText()
        mute = true;
        sticker.setText(img.getText());
        sticker.setProg(img.getSize());
        setAlign(img.getAlign());
        if (img.getTipe() == 3) {
            Bitmap bitmap = genText(img.getText(), img.getFont(), img.getSize(), img.getAlign(),
                    (int)(img.getWidth() * img.getScaleX()), (int)(img.getHeight() * img.getScaleY()), true);
            img.setDrawable(new BitmapDrawable(getResources(), bitmap));
            img.resetScale();
            binding.sorter.invalidate();
        }
    }

    // Buka PicActivity untuk gambar dari URI, hasilnya diterima di onActivityResult
    public void setUri(Uri uri) {
        Intent imageEditIntent = new Intent(act, PicActivity.class);
        imageEditIntent.setData(uri);
        imageEditIntent.setAction("pic");
        startActivityForResult(imageEditIntent,0);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        if (result == Activity.RESULT_OK) {
            if (data == null) return;
            Uri uri = data.getData();
            if (uri == null) return;
            try {
                Bitmap bitmap;
                if (Build.VERSION.SDK_INT < 28)
                    bitmap = MediaStore.Images.Media.getBitmap(act.getContentResolver(), uri);
                else bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(act.getContentResolver(), uri));
                // In landscape the editor's sides are swapped, because the image will be rotated
                // 90 degrees.
                int sidew = sticker.isLand() ? binding.editor.getHeight() : binding.editor.getWidth();
                int sideh = sticker.isLand() ? binding.editor.getWidth() : binding.editor.getHeight();
                // The scale is capped at 1 and shrinks the image to fit the sorter. For example, a
                // 400 px side on a 300 px sorter gives 0.75. Landscape turns the image, so its
                // height then meets the sorter's width.
                float scal = Math.min(1, (float) binding.sorter.getWidth() / (sticker.isLand() ? bitmap.getHeight() : bitmap.getWidth()));
                scal = Math.min(scal, (float) binding.sorter.getHeight() / (sticker.isLand() ? bitmap.getWidth() : bitmap.getHeight()));

                // simpan image ke file dengan nama = id item
                String id = UUID.randomUUID().toString();
                try {
                    // The PNG is written before rotation, so the file always holds the upright
                    // image.
                    FileOutputStream fos = new FileOutputStream(new File(act.getFilesDir(), id));
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.close();
                } catch (IOException e) {
                    act.showToast(e.getMessage());
                }

                if (sticker.isLand()) bitmap = BitmapUtils.rotateBitmap(bitmap, 90, false, false);
                // The new image is centred on half of the editor-based side lengths, with tipe 2
                // and no text.
                binding.sorter.loadImage(ctx, bitmap, id, 2, "", "",
                        (float) sidew / 2, (float) sideh / 2, scal, scal, 0, 0);
                if (binding.editor.getVisibility() == View.GONE) edit();
                layAdapter.notifyDataSetChanged();
                sticker.setCount(binding.sorter.getCount());
                sticker.setText("");
                binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
                setCurrent();
            } catch (IOException e) {
                act.showToast(e.getMessage());
            }
        }
    }

    // Cari posisi field di daftar lblfield, -1 kalau tidak ada
    private int findField(String field) {
        final String[] datn = ctx.getResources().getStringArray(R.array.lblfield);
        for (int i = 0; i < datn.length; i++) if (datn[i].equals(field)) return i;
        return -1;
    }

    /**
     * Draw teks ke bitmap pakai font bawaan atau font dari assets/fonts
     *
     * @param tek       string teks
     * @param font      nama font bawaan atau file font di folder assets/fonts
     * @param size      ukuran huruf, dikali density
     * @param align     0:kiri 1:kanan 2:tengah 3:lebar
     * @param wide, high   ukuran bitmap teks, high 0 berarti mengikuti tinggi teks
     * @param didraw    true berarti pasang bingkai merah di sekeliling teks
     * @return bitmap teks, diputar 90 derajat kalau landscape
     */

    private Bitmap genText(String tek, String font, int size, int align, int wide, int high, boolean didraw) {

        // The text is laid out horizontally and rotated 90 degrees at the end when landscape, so
        // width and height are swapped first. For example, a 100x400 landscape slot is drawn as a
        // 400x100 bitmap and comes back as 100x400.
        int side = sticker.isLand() ? high : wide;
        high = sticker.isLand() ? wide : high;
        wide = side;
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);

        Typeface typeface;
        switch (font) {
            case "SansSerif": typeface = Typeface.SANS_SERIF; break;
            case "Serif": typeface = Typeface.SERIF; break;
            case "Monospace": typeface = Typeface.MONOSPACE; break;
            case "Default": case "": typeface = Typeface.DEFAULT; break;
            // Names other than the built-ins are loaded as asset files from assets/fonts.
            default: typeface = Typeface.createFromAsset(act.getAssets(), "fonts/" + font);
        }
        paint.setTypeface(typeface);
        float textSize = size * density;
        paint.setTextSize(textSize);
        float fitSize = 0;
        float minSize = 0;

        if (align == 3) {
            Rect rect = new Rect();
            paint.getTextBounds(tek, 0, tek.length(), rect);
            // ukuran font diskalakan supaya lebar teks sama dengan lebar bitmap
            fitSize = textSize * wide / rect.width();
            // ukuran boleh turun sampai 75% kalau teks masih lebih dari 1 baris
            minSize = 0.75f * fitSize;
            paint.setTextSize(fitSize);
        }

        Layout.Alignment alignment;
        if (align == 0) alignment = Layout.Alignment.ALIGN_NORMAL;
        else if (align == 1) alignment = Layout.Alignment.ALIGN_OPPOSITE;
        else alignment = Layout.Alignment.ALIGN_CENTER;

        StaticLayout layout;

        // Only rata lebar (align 3) loops. It shrinks the font 1 px per pass until the text fits
        // on one line or reaches the 75% floor, so long text may still wrap at the floor size.
        while (true) {
            // rata lebar: perkecil font sampai teks muat 1 baris atau batas 75%
            layout = new StaticLayout(tek, paint, wide, alignment,1, 0, false);
            if (align != 3 || layout.getLineCount() <= 1) break;
            fitSize = fitSize - 1;
            paint.setTextSize(fitSize);
            if (fitSize <= minSize) break;
        }

        // tinggi mengikuti jml baris, ditambah 4 piksel untuk bingkai
        if (align == 3 || high == 0) high = layout.getHeight() + 4;

        // geser sedikit teks ke 2 pixel biar border kena
        Bitmap bitmap = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);
        Canvas canv = new Canvas(bitmap);
        canv.save();
        // The 2 px offset keeps the glyphs inside the red frame, which is drawn at wide-3 and
        // high-3 so it stays fully within the bitmap.
        canv.translate(2, 2);
        layout.draw(canv);

        if (didraw)
        {
            // bingkai merah di sekeliling teks
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setColor(Color.RED);
            float rig = wide - 3;
            float bot = high - 3;
            // atas, kiri, kanan, bawah
            canv.drawLine(0, 0, rig, 0, frame);
            canv.drawLine(0, 0, 0, bot, frame);
            canv.drawLine(rig, 0, rig, bot, frame);
            canv.drawLine(0, bot, rig, bot, frame);
        }
        canv.restore();
        return sticker.isLand() ? BitmapUtils.rotateBitmap(bitmap, 90, false, false) : bitmap;
    }

    /**
     * Buat objek qr code, kalau dimensi 0 maka sisinya 3/4 dari sisi terpendek papan
     *
     * @param encode    string di-encode
     * @param wide         lebar bitmap qr code
     * @return          objek bitmapnya
     */

    private Bitmap genQRCode(String encode, int wide) {

        Bitmap bitmap = null;

        // A width of 0 means the QR side is 3/4 of the shorter sorter side. For example, a 600x800
        // sorter gives 450.
        if (wide == 0) wide = (int)((float) Math.min(binding.sorter.getWidth(), binding.sorter.getHeight()) * 3 / 4);

        QRCodeWriter write = new QRCodeWriter();
        try {
            BitMatrix bitMatrix = write.encode(encode, BarcodeFormat.QR_CODE, wide, wide,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "ISO-8859-1"));

            // Only black modules are set. The rest stay transparent, which prints as white on the
            // white print canvas.
            bitmap = Bitmap.createBitmap(wide, wide, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < wide; x++) {
                for (int y = 0; y < wide; y++) {
                    if (bitMatrix.get(x,y)) bitmap.setPixel(x,y,Color.BLACK);
                }
            }
        } catch (WriterException ex) {
            ex.printStackTrace();
        }

        // A text the QR code cannot hold gives null, which is not rotated.
        return sticker.isLand() && bitmap != null ? BitmapUtils.rotateBitmap(bitmap, 90, false, false) : bitmap;
    }

    /**
     * Buat objek bitmap barcode Code 128 dengan teks di bawahnya
     *
     * @param encode    string di-encode
     * @param wide         lebar bitmap barcode
     * @param high         tinggi bitmap barcode
     * @return          objek bitmapnya
     */

private Bitmap genBarCode(String encode, int wide, int high) {

        // tinggi batang 60% dari tinggi bitmap, sisanya untuk teks
        int barHigh = (int)(high * 0.6f);

        // Text Code 128 cannot encode (an IllegalArgumentException) makes this return null.
        Writer writer = new Code128Writer();
        Bitmap bitmap = null;

        try {
            BitMatrix bitMatrix = writer.encode(encode, BarcodeFormat.CODE_128, wide, barHigh);

            bitmap = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < wide; x++) {
                for (int y = 0; y < barHigh; y++) {
                    if (bitMatrix.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
                }
            }
            drawTextToBitmap(encode, bitmap, wide, barHigh);

        } catch (WriterException | IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // The result is never rotated here. Landscape callers pass width and height already
        // swapped.
        return bitmap;
    }

    private void drawTextToBitmap(String text, Bitmap bitmap, int wide, int high) {
        try {
            int textSize = wide / 15;
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(text, 0, text.length());
            int textX = (int)(wide - textWidth) / 2;
            canvas.drawText(text, textX, high + textSize, paint);
        } catch (Exception ignored) {}
    }

    @Override
    public void setValue (View view) {
        try {
            int x = Integer.parseInt(((TextView) view).getText().toString());
            int id = view.getId();

            SorterAddr.Img img = binding.sorter.getCurImg();
            if (id == binding.cordx.getId()) {
                // The centre is clamped so the item stays fully inside the sorter. For example, a
                // 100 px wide item on a 600 px sorter keeps x between 50 and 550.
                int wid2 = (int)(img.getWidth() * img.getScaleX() / 2);
                x = Math.max(wid2, Math.min(binding.sorter.getWidth() - wid2, x));
                binding.sorter.setX(x);
            }
            else if (id == binding.cordy.getId()) {
                int hig2 = (int)(img.getHeight() * img.getScaleY() / 2);
                x = Math.max(hig2, Math.min(binding.sorter.getHeight() - hig2, x));
                binding.sorter.setY(x);
            }
            else if (id == binding.wide.getId()) {
                // Width and height are clamped to between 50 px and the sorter's size. Text items
                // are re-rendered at the new size, and their scale is reset.
                x = Math.max(50, Math.min(x ,binding.sorter.getWidth()));
                binding.sorter.setW(x);
                if (img.getTipe() == 3) {
                    Bitmap bitmap = genText(img.getText(), img.getFont(), img.getSize(), img.getAlign(), x,
                            (int)(img.getHeight() * img.getScaleY()), true);
                    img.setDrawable(new BitmapDrawable(getResources(), bitmap));
                    img.resetScale();
                    binding.sorter.invalidate();
                }
            }
            else if (id == binding.high.getId()) {
                x = Math.max(50, Math.min(x ,binding.sorter.getHeight()));
                binding.sorter.setH(x);
                if (img.getTipe() == 3) {
                    Bitmap bitmap = genText(img.getText(), img.getFont(), img.getSize(), img.getAlign(),
                            (int)(img.getWidth() * img.getScaleX()), x, true);
                    img.setDrawable(new BitmapDrawable(getResources(), bitmap));
                    img.resetScale();
                    binding.sorter.invalidate();
                }
            }
            sticker.setW((int)(img.getWidth() * img.getScaleX()));
            sticker.setH((int)(img.getHeight() * img.getScaleY()));
            sticker.setX((int) img.getX());
            sticker.setY((int) img.getY());
        } catch (NumberFormatException ignored) {}
    }

    @Override
    public boolean setValue(View view, int action) {
        if (action == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager)(ctx.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            setValue(view);
        }
        // Returning false lets the IME's default handling of the action continue.
        return false;
    }

    @Override
    public void setValue(View view, boolean focus) {
        // A value is applied when its field loses focus, as well as on the Done key.
        if (!focus) setValue(view);
    }

    @Override
    public void setSize(CharSequence szid) {
        // Without items there is no current item to resize. Empty or non-numeric input is ignored.
        if (binding.sorter.getCount() == 0) return;
        if (szid == null || szid.toString().equals("")) return;
        try {
            int size = Integer.parseInt(szid.toString());
            sticker.setProg(size);
            SorterAddr.Img img = binding.sorter.getCurImg();
            if (img.getTipe() == 3) {
                Bitmap bitmap = genText(img.getText(), img.getFont(), size, img.getAlign(),
                        (int)(img.getWidth() * img.getScaleX()), (int)(img.getHeight() * img.getScaleY()), true);
                img.setSize(size);
                img.resetScale();
                img.setDrawable(new BitmapDrawable(getResources(), bitmap));
                binding.sorter.invalidate();
            }
        } catch (NumberFormatException ignored) {}
    }

    // Listener sentuhan untuk sorter dan editor
    private final View.OnTouchListener touchListener = (view, event) -> {
        // cek apakah view yang disentuh adalah editor
        boolean onEditor = view.getId() == binding.editor.getId();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // editor: simpan selisih posisi editor terhadap titik sentuh
                if (onEditor) {
                    // The offset between the editor and the finger is stored, so the editor does
                    // not jump to the touch point when the drag starts.
                    curX = view.getX() - event.getRawX();
                    curY = view.getY() - event.getRawY();
                }
                else {
                    if (binding.sorter.getCount() > 0) {
                        // curId tracks which item the editor shows. A different current id means
                        // the sorter selected another item on this touch.
                        if (!binding.sorter.getCurImg().getId().equals(curId)) {
                            // item yang dipilih berganti
                            SorterAddr.Img img = binding.sorter.getCurImg();
                            curId = img.getId();
                            layAdapter.notifyDataSetChanged();
                            // pilih item terakhir di spinner
                            binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
                            sticker.setData(img.isData());
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // geser editor mengikuti jari
                if (onEditor) {
                    view.setX(event.getRawX() + curX);
                    view.setY(event.getRawY() + curY);
                }
                else {
                    if (binding.sorter.getCount() > 0) {
                        // update koordinat item yang sedang digeser
                        SorterAddr.Img img = binding.sorter.getCurImg();
                        if (img != null) {
                            sticker.setX((int)img.getX());
                            sticker.setY((int)img.getY());
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (!onEditor) {
                    if (binding.sorter.getCount() > 0) {
                        if (!binding.sorter.getCurImg().getId().equals(curId)) {
                            // item yang dipilih berganti
                            SorterAddr.Img img = binding.sorter.getCurImg();
                            curId = img.getId();
                            layAdapter.notifyDataSetChanged();
                            // pilih item terakhir di spinner
                            binding.spinLayout.post(() -> binding.spinLayout.setSelection(binding.sorter.getCount() - 1));
                            sticker.setData(img.isData());
                        }
                    }
                }
                if (!onEditor) {
                    // isi kotak editor dengan data item sekarang
                    if (binding.sorter.getCount() > 0) setCurrent();
                }
                break;
            default:
                return false;
        }
        // The editor's touches are consumed so it can be dragged. Returning false for the sorter
        // lets its own touch handling move and select items.
        return onEditor;
    };
}
