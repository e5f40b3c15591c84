/*
 * Edits the parts of an address label (recipient, sender, detail, courier and code), saves each
 * edit to Session and draws a preview bitmap of the label for printing. Six fixed list rows all
 * bind the same AddressBinding and use the inner Adapter as their event handler. Text edits go
 * through txtChange into the binding and the session, then createImg starts a background render
 * whose bitmap is set on the binding. Camera, gallery, OCR and barcode results come back through
 * one launcher to actResult, and results from child dialogs come back through fragResult.
 */
package com.fenrinia.printer.fragment;

import static com.fenrinia.printer.Msg.PRN_ADDR_CONT;
import static com.fenrinia.printer.Msg.PRN_ADDR_COURIER;
import static com.fenrinia.printer.Msg.PRN_ADDR_RCPT;
import static com.fenrinia.printer.Msg.PRN_ADDR_SAVE;
import static com.fenrinia.printer.Msg.PRN_ADDR_SNDR;
import static com.fenrinia.printer.Msg.PRN_CLIP_COPY;
import static com.fenrinia.printer.Msg.PRN_ERR_SIZE;
import static com.fenrinia.printer.Msg.PRN_FAIL_DATA;
import static com.fenrinia.printer.Msg.PRN_FAIL_TEXT;
import static com.fenrinia.printer.Msg.PRN_TEXT_EMPT;
import static com.fenrinia.printer.Msg.getMessage;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.fenrinia.printer.BR;
import com.fenrinia.printer.Func;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.CamActivity;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.PicActivity;
import com.fenrinia.printer.activity.ScanActivity;
import com.fenrinia.printer.databind.binding.AddressBinding;
import com.fenrinia.printer.databind.iface.AddressInterface;
import com.fenrinia.printer.databinding.FragmentAdrBinding;
import com.fenrinia.printer.dialog.ImgDialog;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.dialog.SelectDialog;
import com.fenrinia.printer.dialog.SetDialog;
import com.fenrinia.printer.object.Addr;
import com.fenrinia.printer.object.Data;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AdrFragment extends Fragment {

    /**
     * The cast in onCreate means the host activity must be a MainActivity, or a ClassCastException
     * is thrown.
     */
    private MainActivity act;
    private FragmentAdrBinding binding;
    private FragmentManager frg;

    private AddressBinding addr;
    private Session sess;
    private Adapter adapter;
    private PowerMenu menu;

    /**
     * One launcher serves camera, picker, OCR and scanner activities, and actResult tells their
     * results apart by the "req" extra.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void onCreate(Bundle save) {
        super.onCreate(save);
        act = (MainActivity) getActivity();
        frg = getChildFragmentManager();
        // The launcher is registered in onCreate, before the fragment is started. Cancelled
        // results and results with no data are dropped before actResult.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != Activity.RESULT_OK) return;
            Intent intent = result.getData();
            if (intent != null) actResult(intent);
        });
        // Results that child dialogs on this child manager post under the "dialog" key are routed
        // to fragResult.
        frg.setFragmentResultListener("dialog", this, this::fragResult);
        sess = new Session(act);
        float ratio = getResources().getDisplayMetrics().scaledDensity;
        addr = new AddressBinding(ratio);
        // Restores the fields that txtChange saved, so they survive the fragment being recreated.
        addr.setAsal(sess.getAddrAsal());
        addr.setTuju(sess.getAddrTuju());
        addr.setKode(sess.getAddrKode());
        addr.setKurir(sess.getAddrKuri());
        addr.setDetail(sess.getAddrDeta());
        // The default size of 12 makes the runnable draw headings at 12 * 10 = 120 px and body
        // text at 12 * 15 = 180 px.
        addr.setProg(12);
    }

    @Override public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup group, Bundle save) {
        super.onCreateView(inflater, group, save);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adr, group, false);
        return binding.getRoot();
    }

    @Override public void onViewCreated(@NonNull View view, Bundle save) {
        super.onViewCreated(view, save);
        Window window = act.getWindow();
        // ADJUST_RESIZE lets the soft keyboard shrink the window, so the list can scroll focused
        // fields into view.
        if (window != null) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        menu = new PowerMenu.Builder(act)
                .addItem(new PowerMenuItem("Galery", false))
                .addItem(new PowerMenuItem("Camera", false))
                .setAnimation(MenuAnimation.ELASTIC_BOTTOM_RIGHT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(ContextCompat.getColor(act, R.color.design_default_color_primary_dark))
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setOnMenuItemClickListener((position, item) -> {
                // Row 0 ("Galery") opens the image dialog, and any other row starts the camera.
                if (position == 0) picClick();
                else camClick();
                menu.dismiss();
        }).build();
        adapter = new Adapter();
        binding.main.setLayoutManager(new LinearLayoutManager(act));
        binding.main.setAdapter(adapter);
        // && binds tighter than ||. An unset width always opens settings, and an unset height does
        // so only for non-continuous labels.
        if (sess.getLabelWide() < 1 || !sess.isCont() && sess.getLabelHigh() < 1) {
            act.dispToast(PRN_ERR_SIZE);
            new SetDialog().show(getChildFragmentManager(), "set");
        }
    }

    /**
     * Values of "req" that match none of the three cases are ignored.
     */
    private void actResult(Intent intent) {
        int req = intent.getIntExtra("req", 0);
        switch (req) {
            case MainActivity.REQ_CAPT_IMAGE:
                String text = intent.getStringExtra("text");
                // OCR text is added to the field picked by the last ocrClick. An empty or missing
                // text gives a toast instead.
                if (text != null && !text.equals(""))
                    addr.addText(adapter.getTarget(), text);
                else act.dispToast(PRN_FAIL_TEXT);
                break;
            case MainActivity.REQ_LOAD_IMAGE:
                // A gallery pick is not used directly. It is passed to PicActivity with action
                // "text" and every original extra, and the launcher receives the result.
                Intent piker = new Intent(act, PicActivity.class);
                piker.setData(intent.getData());
                piker.setAction("text");
                piker.putExtras(intent);
                launcher.launch(piker);
                break;
            case MainActivity.REQ_SCAN_IMAGE:
                String[] codes = intent.getStringArrayExtra("codes");
                // Several scanned codes are joined with ", ", so {"A1", "B2"} becomes "A1, B2".
                // Only the binding is set here, without a session save or a redraw.
                if (codes != null && codes.length > 0) {
                    String resCod = codes[0];
                    for (int i = 1; i < codes.length; i++)
                        resCod = resCod + ", " + codes[i];
                    addr.setKode(resCod);
                }
                break;
        }
    }

    private void fragResult(String requestKey, Bundle bundle) {
        // The bundle must carry a "key" string, because a switch on a null String throws
        // NullPointerException.
        String key = bundle.getString("key");
        switch (key) {
            // "adr" replaces the recipient text with the "addr" string of the bundle.
            case "adr": String display = bundle.getString("addr");
                        addr.setTuju(display); break;
            // "img" opens PicActivity for text on the chosen image URI, and the result comes back
            // through the same launcher.
            case "img": Uri uri = Uri.parse(bundle.getString("uri"));
                        Intent intent = new Intent(act, PicActivity.class);
                        intent.setData(uri); intent.setAction("text");
                        launcher.launch(intent); break;

        }
    }

    /**
     * The dialog is shown on the child manager, so any result it posts under "dialog" reaches
     * fragResult.
     */
    private void picClick() {
        ImgDialog dialog = new ImgDialog();
        dialog.show(frg, "select");
    }

    private void camClick() {
        launcher.launch(new Intent(act, CamActivity.class));
    }

    /**
     * A half-width column is width / 2 - 40, so 940 becomes 430. Text is bold only when its size
     * equals prog * 10, the heading size. Body text at prog * 15 stays normal, unless prog is 0
     * and both sizes match.
     */
    private StaticLayout getLayout(String text, TextPaint paint, float sizing, int width, boolean half) {
        width = half ? (width / 2) - 40 : width;
        Typeface type = sizing == addr.getProg() * 10 ?
                Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        paint.setTextSize(sizing);
        paint.setTypeface(type);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.f, 0f, false);
    }

    /**
     * Serves the six fixed rows and handles their events through AddressInterface, because every
     * row gets this adapter as its "act" variable.
     */
    private class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> implements AddressInterface {

        /**
         * Field index picked by ocrClick. actResult reads it later to decide where the OCR text
         * goes.
         */
        private int target;
        /**
         * The latest render thread, kept so that createImg can interrupt it when a newer render
         * starts.
         */
        private Thread thread;

        /**
         * Stable ids are the positions, which is valid because the row count and row order never
         * change.
         */
        private Adapter() { setHasStableIds(true); }

        @NonNull @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int type) {
            // The view type is a layout resource id, as getItemViewType returns it, so it is
            // inflated directly.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater
                    .from(group.getContext()), type, group, false);
            return new ViewHolder(binding);
        }

        @Override public void onBindViewHolder(@NonNull Adapter.ViewHolder holder, int position) {
            // Every row binds the same AddressBinding, so a change made through one row shows in
            // the others.
            holder.binding.setVariable(BR.vm, addr);
            holder.binding.setVariable(BR.act, this);
        }

        /**
         * Positions 0 to 5 each map to their own layout, with position 0 and any other value
         * falling back to item_addr_rcpt.
         */
        @Override public int getItemViewType(int position) {
            switch (position) {
                case 5: return R.layout.item_addr_view;
                case 4: return R.layout.item_addr_cont;
                case 3: return R.layout.item_addr_code;
                case 2: return R.layout.item_addr_cour;
                case 1: return R.layout.item_addr_sndr;
                default: return R.layout.item_addr_rcpt;
            }
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public int getItemCount() {
            return 6;
        }

        private int getTarget() {
            return target;
        }

        @Override
        public void txtChange(String key, CharSequence text) {
            // text must be non-null, because toString is called on it.
            String string = text.toString();
            switch (key) {
                case "tuju":
                    addr.setTuju(string);
                    sess.setAddrTuju(string);
                    createImg();
                    break;
                case "asal":
                    addr.setAsal(string);
                    sess.setAddrAsal(string);
                    createImg();
                    break;
                case "deta":
                    addr.setDetail(string);
                    sess.setAddrDeta(string);
                    // A button value below 0 means there is no detail block. Clearing the detail
                    // moves any value of 0 or more to -1, and entering a detail moves -1 or -2 to
                    // 0.
                    if (!addr.isHasDetail() && addr.getBtn() > -1)
                        addr.setBtn(-1);
                    else if (addr.isHasDetail() && addr.getBtn() < 0)
                        addr.setBtn(0);
                    createImg();
                    break;
                case "kuri":
                    addr.setKurir(string);
                    sess.setAddrKuri(string);
                    createImg();
                    break;
                case "kode":
                    addr.setKode(string);
                    sess.setAddrKode(string);
                    // The code is not part of the preview drawing, so no redraw is started.
                    break;
            }
        }

        @Override public void setBtn(int btnCheck) {
            // Choosing the layout that is already selected does not start a render again.
            if (btnCheck == addr.getBtn()) return;
            addr.setBtn(btnCheck);
            createImg();
        }

        @Override public void loadClick() {
            // SelectDialog opens only when Data reports stored addresses. Otherwise a toast is
            // shown.
            Data data = new Data(act);
            if (!data.hasAddress()) {
                act.dispToast(PRN_FAIL_DATA); return;
            }
            new SelectDialog().show(frg, "select");
        }

        @Override public void pasteClick(int target) {
            // Target 0 pastes into txtKode and any other target into txtDetail. The lookup runs
            // inside the RecyclerView, so the row must be attached.
            pasteClick(binding.main.findViewById(target == 0 ? R.id.txtKode : R.id.txtDetail));
        }

        @Override public void scanClick() {
            Intent intent = new Intent(act, ScanActivity.class);
            intent.setAction("Barcode Scanning");
            launcher.launch(intent);
        }

        @Override public void saveClick() {
            // Only the recipient text is saved as a new Addr. The local addr below shadows the
            // AddressBinding field.
            String name = addr.getTuju();
            if (name == null || name.equals("")) {
                act.dispToast(PRN_TEXT_EMPT); return;
            }
            Addr addr = new Addr(name);
            Data data = new Data(act);
            data.saveAddr(addr);
            act.dispToast(PRN_ADDR_SAVE);
        }

        @Override public void pasteClick(View target) {
            getFrClipboard((EditText) target);
        }

        @Override public void ocrClick(View view, int target) {
            // The target is stored while the menu is open, so when the chosen source returns its
            // text, actResult knows which field receives it.
            menu.showAsDropDown(view);
            this.target = target;
        }

        @Override public void cutClick(int target) {
            // Indices 0 to 3 clear code, sender, recipient and detail, and every other index
            // clears the courier.
            switch (target) {
                case 0: addr.setKode(""); break;
                case 1: addr.setAsal(""); break;
                case 2: addr.setTuju(""); break;
                case 3: addr.setDetail(""); break;
                default: addr.setKurir(""); break;
            }
        }

        @Override public void copyClick(int target) {
            boolean hasClip = false;
            switch (target) {
                // hasClip is assigned inside each condition, so the toast appears only when a
                // non-empty value was copied. The default case copies the detail.
                case 0: if ((hasClip = addr.isHasKode())) copyToClipboard(addr.getKode()); break;
                case 1: if ((hasClip = addr.isHasAsal())) copyToClipboard(addr.getAsal()); break;
                case 2: if ((hasClip = addr.isHasTuju())) copyToClipboard(addr.getTuju()); break;
                default: if ((hasClip = addr.isHasDetail())) copyToClipboard(addr.getDetail()); break;
            }
            if (hasClip) act.dispToast(PRN_CLIP_COPY);
        }

        /**
         * Pastes the text of the first clip item over the current selection. A selection of -1 is
         * clamped to 0, and a backwards selection such as 5..2 is swapped so that 2..5 is
         * replaced.
         */
        private void getFrClipboard(EditText view) {
            ClipboardManager clip = (ClipboardManager)
                    act.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip == null) return;
            ClipData clipData = clip.getPrimaryClip();
            if (clipData == null) return;
            ClipData.Item item = clipData.getItemAt(0);
            if (item == null) return;
            CharSequence text = item.getText();
            if (text == null) return;
            int start   = Math.max(view.getSelectionStart(), 0);
            int end     = Math.max(view.getSelectionEnd(), 0);
            view.getText().replace(Math.min(start, end), Math.max(start, end),
                    text, 0, text.length());
        }

        private void createCode() {
            String code = addr.getKode();
            if (code.length() > 20) return;
            if (!addr.isHasKode()) return;
            int wide = binding.getRoot().getWidth();
            if (wide == 0) return;
            try {
                int high = (int) (wide * 0.2f);
                Code128Writer writer = new Code128Writer();
                BitMatrix matrix = writer.encode(code, BarcodeFormat.CODE_128, wide, high);
                Bitmap bitmap = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                for (int iw = 0; iw < wide; iw++)
                    for (int ih = 0; ih < high; ih++)
                        if (matrix.get(iw, ih)) bitmap.setPixel(iw, ih, Color.BLACK);
            } catch (IllegalArgumentException ignored) {}
        }

        /**
         * The value scales every text size in the preview, with headings at prog * 10 and body
         * text at prog * 15, so the image is redrawn.
         */
        @Override public void progChange(int prog) {
            addr.setProg(prog);
            createImg();
        }

        /**
         * Writes the preview as a JPEG at quality 100 to images/image.jpg in the cache,
         * overwriting the last one, then opens PrintDialog with its file URI, code and courier. If
         * the folder cannot be made, nothing happens.
         */
        @Override public void prnClick() {
            if (addr.getBmp() == null) return;
            File cache = new File(act.getCacheDir(), "images");
            if (cache.exists() || cache.mkdirs()) {
                try {
                    FileOutputStream stream = new FileOutputStream(cache + "/image.jpg");
                    addr.getBmp().compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                } catch (IOException ex) {
                    act.showToast(ex.getLocalizedMessage());
                    return;
                }
                File model = new File(cache, "image.jpg");
                PrintDialog dialog = PrintDialog.newInstance(Uri.fromFile(model), addr.getKode(),
                        addr.getKurir(), "img");
                dialog.show(getChildFragmentManager(), "print");
            }
        }

        // Renders the label preview; layouts 2 and 3 split the label into two columns.
        private final Runnable runnable = () -> {
            // Button values 1, 3 and -2 draw the label in swapped dimensions and rotate it at the
            // end, while 2 and 3 use two columns.
            int check   = addr.getBtn();
            boolean rot = (check == 1 || check == 3 || check == -2);
            // Each label unit becomes 48 px. A continuous label of width 2 gives 96 x 144, since
            // its height is 1.5 times the width.
            int wide    = sess.getLabelWide() * 48;
            int high    = sess.isCont() ? (int) (wide * 1.5f) : sess.getLabelHigh() * 48;
            // Width and height are swapped so the content is drawn across the long side, and the
            // 90° rotation at the end turns it back to the label's shape.
            if (rot) { int add = wide; wide = high; high = add; }
            // An unset label size gives a negative side, and createBitmap would throw on it, so no
            // preview is made.
            if (wide < 1 || high < 1) return;
            Bitmap bitmap = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            int size    = addr.getProg();
            int tops    = 0;
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            // Each block is drawn between save and restore, so its translate does not add up with
            // the next one. tops holds the running y of the left column.
            canvas.save();
            canvas.translate(10, tops);
            StaticLayout rcpt = getLayout(getMessage(PRN_ADDR_RCPT), paint,
                    size * 10, wide - 20, check == 2 || check == 3);
            rcpt.draw(canvas);
            canvas.restore();
            // Each heading is followed by a gap of 15 px, and each body text by a gap of 80 px.
            tops += rcpt.getHeight() + 15;
            canvas.save();
            canvas.translate(45, tops);
            StaticLayout tuju = getLayout(addr.getTuju(), paint, size * 15,
                    wide - 80, check == 2 || check == 3);
            tuju.draw(canvas);
            canvas.restore();
            tops += tuju.getHeight() + 80;
            canvas.save();
            // With layout 3 the sender block starts at the top of the right half, and rightTops
            // tracks that column's y on its own.
            if (check == 3) canvas.translate(wide / 2, 0f);
            else canvas.translate(5, tops);
            StaticLayout sndr = getLayout(getMessage(PRN_ADDR_SNDR), paint,
                    size * 10, wide - 20, check == 2 || check == 3);
            sndr.draw(canvas);
            canvas.restore();
            tops += sndr.getHeight() + 15;
            // rightTops starts just under the sender heading, measured from the top edge, because
            // in layout 3 that heading sits at y 0.
            int rightTops = sndr.getHeight() + 15;
            canvas.save();
            if (check == 3) canvas.translate(wide / 2 + 35, rightTops);
            else canvas.translate(45, tops);
            StaticLayout asal = getLayout(addr.getAsal(), paint, size * 15,
                    wide - 80, check == 2 || check == 3);
            asal.draw(canvas);
            if (check == 3) rightTops += asal.getHeight() + 80;
            canvas.restore();
            if (addr.isHasDetail()) {
                canvas.save();
                // In layout 3, removing the sender heading's advance puts tops back under the
                // recipient text. Taking the max with rightTops places the detail below whichever
                // column is taller.
                if (check == 3) tops = Math.max(tops - (sndr.getHeight() + 15), rightTops);
                else tops += asal.getHeight() + 80;
                // Layout 2 starts the contact heading at the top of the right half, and its body
                // starts cont height + 15 px down.
                if (check == 2) canvas.translate(wide / 2, 0f);
                else canvas.translate(5, tops);
                StaticLayout cont = getLayout(getMessage(PRN_ADDR_CONT), paint,
                        size * 10, wide - 20, check == 2);
                cont.draw(canvas);
                canvas.restore();
                String deta = addr.getDetail();
                // The courier line is added, after a blank line, only when a detail block exists,
                // so the courier never shows without a detail.
                if (addr.isHasKurir()) deta = deta + "\n\n"
                        + getMessage(PRN_ADDR_COURIER) + ": "
                        + addr.getKurir();
                rightTops = cont.getHeight() + 15;
                tops += cont.getHeight() + 15;
                canvas.save();
                if (check == 2) canvas.translate(wide / 2 + 35, rightTops);
                else canvas.translate(45, tops);
                StaticLayout detail = getLayout(deta, paint, size * 15,
                        wide - 80, check == 2);
                detail.draw(canvas);
                canvas.restore();
            }
            // Rotated layouts are turned 90° through Func.rotate after all drawing.
            if (rot) bitmap = Func.rotate(bitmap, 90f);
            // A render that createImg interrupted for a newer one hands over nothing, so it cannot
            // replace a newer preview. The check and the hand-over hold createImg's lock.
            synchronized (this) { if (!Thread.currentThread().isInterrupted()) addr.setBmp(bitmap); }
        };

        private synchronized void createImg() {
            // No render starts until the binding reports that it is filled.
            if (!addr.isFill()) return;
            // The previous render thread is interrupted and dropped so that only the latest one is
            // referenced and hands over its preview. Rendering runs off the main thread.
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            thread = new Thread(runnable); thread.start();
        }

        private void copyToClipboard(String fill) {
            ClipData data = ClipData.newPlainText("addr", fill);
            ClipboardManager clip = (ClipboardManager) act
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip != null) clip.setPrimaryClip(data);
        }

        /**
         * Holds the binding as a generic ViewDataBinding, so setVariable works for any of the six
         * row layouts.
         */
        protected class ViewHolder extends RecyclerView.ViewHolder {
            private final ViewDataBinding binding;
            private ViewHolder(@NonNull ViewDataBinding container) {
                super(container.getRoot());
                binding = container;
            }
        }
    }
}
