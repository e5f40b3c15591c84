/*
 * Hosts a rich-text editor whose HTML is kept in Session, and can render the editor view to a JPEG
 * that it hands to PrintDialog. onCreate registers one activity-result launcher and a
 * child-fragment result listener. onCreateView builds the binding and restores the font size.
 * onViewCreated restores the saved text, wires touch-to-focus and builds the gallery/camera popup
 * menu. Images picked through ImgDialog reach fragResult and go on to PicActivity, and every
 * activity result comes back through actResult. The HTML is saved on pause and stop and reloaded
 * on resume, so a change made outside those callbacks must be written to Session or onResume
 * overwrites it.
 */
package com.fenrinia.printer.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.CamActivity;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.activity.PicActivity;
import com.fenrinia.printer.databind.binding.RichBinding;
import com.fenrinia.printer.databind.iface.RichInterface;
import com.fenrinia.printer.databinding.FragmentRichBinding;
import com.fenrinia.printer.dialog.ImgDialog;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printer.richeditor.RichEditor;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// *************************************************************************************************
public class RichFragment extends Fragment implements RichInterface {

    /**
     * Used for the CamActivity and PicActivity launches. Every OK result with data goes to
     * actResult, which acts only on the "req" values it switches on and ignores any other.
     */
    private ActivityResultLauncher<Intent> launcher;
    private FragmentRichBinding binding;
    /**
     * Child manager of this fragment: ImgDialog is shown on it, so the "dialog" result it posts
     * reaches fragResult.
     */
    private FragmentManager frg;
    private MainActivity act;
    private PowerMenu menu;
    private RichEditor edt;

    /**
     * View-model bound to the layout, carrying the landscape flag and the font-size value shown in
     * the size field.
     */
    private RichBinding richBind;
    /**
     * Created in onCreateView, so it is still null if onResume runs before a view exists; onResume
     * checks for that.
     */
    private Session ses;

    // *********************************************************************************************
    @Override
    public void onCreate(@Nullable Bundle sis) {
        super.onCreate(sis);
        frg = getChildFragmentManager();

        // Registered in onCreate because a fragment must register result callbacks before it is
        // started.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Cancelled results and OK results without an Intent are dropped.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent i = result.getData();
                        if (i != null) actResult(i);
                    }
                });

        frg.setFragmentResultListener("dialog", this, this::fragResult);
    }

    // *********************************************************************************************
    private void actResult(Intent intent) {
        // A result without a "req" extra reads as 0 and is handled only if one of the case
        // constants equals 0.
        switch (intent.getIntExtra("req", 0)) {
            case MainActivity.REQ_LOAD_IMAGE:
                // The picked image is forwarded to PicActivity with the same data and extras, and
                // PicActivity's own result comes back here through the same launcher.
                Intent pic = new Intent(act, PicActivity.class);
                pic.setData(intent.getData());
                pic.putExtras(intent);
                launcher.launch(pic);
                break;
            case MainActivity.REQ_CAPT_IMAGE:
                String sText = intent.getStringExtra("text");
                // A missing or empty "text" extra leaves the editor unchanged and shows a toast. The
                // new text is saved too, since onResume reloads the saved text after this result.
                if (sText != null && !sText.equals("")) {
                    edt.setHtml(Html.toHtml(Html.fromHtml(sText)));
                    ses.setRichText(edt.getHtml());
                } else
                    act.dispToast(Msg.PRN_FAIL_TEXT);
                break;
        }
    }

    // *********************************************************************************************
    private void fragResult(String s, Bundle data) {
        // Only results tagged "img" are acted on. The "text" action set here is not set on the
        // PicActivity launch made from the fragment arguments in onViewCreated.
        if (data.getString("key").equals("img")) {
            Uri uri = Uri.parse(data.getString("uri"));
            Intent intent = new Intent(act, PicActivity.class);
            intent.setData(uri);
            intent.setAction("text");
            launcher.launch(intent);
        }

    }

    // *********************************************************************************************
    @Override
    public View onCreateView(@NonNull LayoutInflater xml, ViewGroup parent, Bundle sis) {
        super.onCreateView(xml, parent, sis);

        // Without a host activity no view is created, and the fields below stay null.
        act = (MainActivity) getActivity();
        if (act == null) return null;
        ses = new Session(act);
        richBind = new RichBinding();
        richBind.setLand(ses.isTextLand());
        binding = DataBindingUtil.inflate(xml, R.layout.fragment_rich, parent, false);
        binding.setAct(this);
        binding.setVm(richBind);

        int size = ses.getSize();
        // A negative stored size is treated as unset, so a fresh session starts the editor at size
        // 20.
        if (size < 0) size = 20;
        richBind.setProg(size);
        edt = binding.edtText;
        edt.setEditorFontSize(size);
        edt.setPadding(10, 10, 10, 10);

        return binding.getRoot();
    }

    // *********************************************************************************************
    @Override
    public void progChange(CharSequence sProg) {
        // Called as the size field changes. An empty field is skipped, so clearing it keeps the
        // current size, and non-numeric text is ignored through the empty catch.
        String s = sProg.toString();
        if (!s.equals("")) {
            try {
                int n = Integer.parseInt(s);
                // Clamps to 1..100 before saving: typing "250" stores and applies 100, and "0"
                // becomes 1.
                if (n < 1) n = 1;
                if (n > 100) n = 100;
                richBind.setProg(n);
                ses.setSize(n);
                edt.setEditorFontSize(n);
            } catch (NumberFormatException e) { }
        }
    }

    // *********************************************************************************************
    @Override
    public void setLand(View w) {
        // The bound view is the checkbox itself; its state is mirrored into the view-model and
        // persisted.
        boolean land = ((CheckBox) w).isChecked();
        richBind.setLand(land);
        ses.setTextLand(land);
    }

    // *********************************************************************************************
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
        // Drops the header and any default items so only the entries from R.menu.context appear.
        menu.clearHeader();
        menu.clear();
        act.getMenuInflater().inflate(R.menu.context, menu);
    }

    // *********************************************************************************************
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle sis) {
        super.onViewCreated(view, sis);

        Window win = act.getWindow();
        // With resize mode the window shrinks when the keyboard opens, so the editor stays visible
        // above it.
        if (win != null) win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // A non-empty "uri" argument sends that image straight to PicActivity when the view is
        // created.
        Bundle arg = getArguments();
        if (arg != null) {
            String uris = arg.getString("uri");
            if (uris != null && !uris.equals("")) {
                Uri uri = Uri.parse(uris);
                Intent intent = new Intent(act, PicActivity.class);
                intent.setData(uri);
                launcher.launch(intent);
            }
        }

        view.findViewById(R.id.ocr).setOnClickListener(this::ocr);
        String s = ses.getRichText();
        // An empty string means no saved text, and the editor is left as created; onResume also
        // reloads the same value afterwards.
        if (!s.equals("")) edt.setHtml(s);

        // Touching the board focuses the editor and asks for the keyboard in a posted step, after
        // focus has been applied. Returning false lets the touch continue to the view.
        binding.txtBoard.setOnTouchListener((v, event) -> {
            edt.focusEditor();
            edt.post(() -> {
                InputMethodManager imm = (InputMethodManager)
                        act.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(edt, 0);
            });
            return false;
        });

        // Popup opened by the ocr button: position 0 opens the gallery dialog, and any other
        // position launches the camera.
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
                .setOnMenuItemClickListener((pos, item) -> {
                    switch (pos) {
                        case 0:
                            pict();
                            break;
                        default:
                            cam();
                            break;
                    }
                    menu.dismiss();
                })
                .build();
    }

    // *********************************************************************************************
    private void hideKeyboard() {
        // The keyboard is hidden only when some view in the activity has focus, because the
        // focused view supplies the window token.
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && act.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
    }

    // *********************************************************************************************
    @Override
    public void print() {
        // The keyboard is hidden before the editor is captured.
        hideKeyboard();

        View view = binding.edtText;
        view.invalidate();
        // Before layout the editor measures 0 x 0, and Bitmap.createBitmap rejects a zero
        // dimension, so the method stops here with a toast.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            act.showToast("Fail");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A new ARGB bitmap starts transparent and JPEG has no alpha channel, so it is filled
        // white first to give a white background behind the text.
        canvas.drawColor(Color.WHITE);
        // Lays the view out again from the origin so draw() paints it at the bitmap's top-left
        // corner.
        view.layout(0, 0, view.getRight(), view.getBottom());
        view.draw(canvas);

        // Always writes images/image.jpg in the cache directory, replacing the previous capture;
        // WebFragment writes to the same path.
        File cache = new File(act.getCacheDir(), "images");
        if ((cache.exists() || cache.mkdirs())) {
            try {
                FileOutputStream stream = new FileOutputStream(cache + "/image.jpg");
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.close();
                Uri uri = Uri.fromFile(new File(cache, "image.jpg"));
                // PrintDialog is given the file URI, empty strings for the next two arguments and
                // the tag "img".
                PrintDialog.newInstance(uri, "", "", "img").show(getChildFragmentManager(), "print");
                // The bitmap is recycled only after the file has been written and the dialog
                // shown; on IOException only a toast is shown.
                bitmap.recycle();
            } catch (IOException e) {
                act.showToast(e.getLocalizedMessage());
            }
        }
    }

    // *********************************************************************************************
    @Override
    public void paste() {
        // Reads only the first clip item and inserts its text into the editor through insertText.
        // A missing clip or text that is null or equal to "" shows the empty-clipboard toast.
        ClipboardManager clip = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip != null) {
            ClipData data = clip.getPrimaryClip();
            if (data != null) {
                ClipData.Item item = data.getItemAt(0);
                CharSequence c = item.getText();
                if (c != null && !c.equals(""))
                    edt.insertText(c.toString());
                else
                    act.dispToast(Msg.PRN_CLIP_EMPT);
            } else
                act.dispToast(Msg.PRN_CLIP_EMPT);
        }
    }

    // *********************************************************************************************
    private void pict() {
        // Shown on the child manager, so its result is delivered to fragResult.
        ImgDialog dialog = new ImgDialog();
        dialog.show(frg, "select");
    }

    // *********************************************************************************************
    private void cam() {
        // The camera result returns through the shared launcher into actResult.
        Intent intent = new Intent(act, CamActivity.class);
        launcher.launch(intent);
    }

    @Override
    public void copy() {

    }

    @Override
    public void save() {

    }

    @Override
    public void load() {

    }

    @Override
    public void del() {
        // Clears the editor only; the empty HTML replaces the saved text at the next pause or
        // stop.
        edt.setHtml("");
    }

    @Override
    public void bold() {
        edt.setBold();
    }

    @Override
    public void italic() {
        edt.setItalic();
    }

    @Override
    public void line() {
        edt.setUnderline();
    }

    @Override
    public void subscript() {
        edt.setSubscript();
    }

    @Override
    public void superscript() {
        edt.setSuperscript();
    }

    @Override
    public void strikethrough() {
        edt.setStrikeThrough();
    }

    @Override
    public void left() {
        edt.setAlignLeft();
    }

    @Override
    public void rite() {
        edt.setAlignRight();
    }

    @Override
    public void center() {
        edt.setAlignCenter();
    }

    @Override
    public void justify() {
        edt.setAlignJustify();
    }

    @Override
    public void quote() {
        edt.setBlockquote();
    }

    @Override
    public void heading(int head) {
        edt.setHeading(head);
    }

    @Override
    public void undo() {
        edt.undo();
    }

    @Override
    public void redo() {
        edt.redo();
    }

    @Override
    public void indent() {
        edt.setIndent();
    }

    @Override
    public void outdent() {
        edt.setOutdent();
    }

    @Override
    public void image() {
        edt.insertImage("url", "alt");
    }

    @Override
    public void check() {
        edt.insertTodo();
    }

    @Override
    public void bullet() {
        edt.setBullets();
    }

    @Override
    public void number() {
        edt.setNumbers();
    }

    @Override
    public void ocr(View view) {
        // Anchors the popup to the button, shifted right by half the button's width and up by the
        // button height plus the menu height. For a 100 px button and a 300 px menu the y offset
        // is -400, which moves the menu from below the button to just above it.
        menu.showAsDropDown(
                view,
                view.getMeasuredWidth() / 2,
                -(view.getMeasuredHeight() + menu.getContentViewHeight())
        );
    }

    // *********************************************************************************************
    private void copyToClipboard(String addr) {
        // Puts the given string on the clipboard as plain text labelled "addr".
        ClipData clipData = ClipData.newPlainText("addr", addr);
        ClipboardManager cm = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(clipData);
    }

    // *********************************************************************************************
    @Override
    public void onStop() {
        super.onStop();
        // Saves on stop as well as on pause, so the latest HTML is in Session whichever callback
        // runs last.
        ses.setRichText(edt.getHtml());
    }

    @Override
    public void onPause() {
        super.onPause();
        ses.setRichText(edt.getHtml());
    }

    // *********************************************************************************************
    @Override
    public void onResume() {
        super.onResume();
        if (edt != null && ses != null) {
            // Replaces the editor content with the Session copy on every resume, so text saved in
            // actResult before resume is shown, and edits not yet written to Session are lost.
            edt.setHtml(ses.getRichText());
        }
    }
}
