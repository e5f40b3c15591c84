/*
 * Loads a web page from a typed or pasted address into a WebView and prints either a snapshot of
 * the WebView or a cropped region of that snapshot. WebBinding holds the shared state: the
 * address, fill (a non-blank page has finished loading), crop (the crop view is active) and
 * progress. The WebViewClient updates these flags when a load finishes. Print and crop are refused
 * until fill is true, and cropClick loads a snapshot into cropImage and sets crop so the next
 * print sends the cropped part. sendPict writes the JPEG to the cache and opens PrintDialog, but
 * only when a printer address is saved in Session.
 */
package com.fenrinia.printer.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.binding.WebBinding;
import com.fenrinia.printer.databind.iface.WebInterface;
import com.fenrinia.printer.databinding.PagerWebBinding;
import com.fenrinia.printer.dialog.PrintDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class WebFragment extends Fragment implements WebInterface {

    private PagerWebBinding binding;
    private WebBinding webBind;
    private MainActivity act;

    // *********************************************************************************************
    @Override
    public void onCreate(@Nullable Bundle sis) {
        super.onCreate(sis);
        // This must run before any WebView is created, so that draw() can render the whole
        // document and not only the part on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            WebView.enableSlowWholeDocumentDraw();
    }

    // *********************************************************************************************
    @Override
    public View onCreateView(@NonNull LayoutInflater xml, ViewGroup parent, Bundle sis) {
        super.onCreateView(xml, parent, sis);
        act = (MainActivity) getActivity();
        binding = DataBindingUtil.inflate(xml, R.layout.pager_web, parent, false);
        webBind = new WebBinding();
        binding.setVm(webBind);
        binding.setAct(this);
        // The initial scale is a percentage that fits 610 page pixels across the screen width.
        binding.webview.setInitialScale(getScale());
        binding.webview.getSettings().setAllowFileAccess(true);
        binding.webview.getSettings().setBuiltInZoomControls(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // delClick loads about:blank, and that load clears the address and the fill flag,
                // so print and crop are refused afterwards.
                if (url.equals("about:blank")) {
                    webBind.setUrl("");
                    webBind.setFill(false);
                } else {
                    webBind.setUrl(url);
                    webBind.setFill(true);
                }
                // Each finished load leaves crop mode and hides the progress indicator.
                webBind.setCrop(false);
                webBind.setProgress(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Load errors only show a toast; onPageFinished still sets the flags for the
                // failed page.
                act.showToast(error.getDescription().toString());
            }
        });

        return binding.getRoot();
    }

    // *********************************************************************************************
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle sis) {
        super.onViewCreated(view, sis);

        // Posted so the frame's width is read after layout. The seek bar range and the stored
        // width both equal that width.
        binding.webFrame.post(() -> {
            int w = binding.webFrame.getWidth();
            binding.seekBar.setMax(w);
            webBind.setWide(w);
        });

        binding.txtWeb.setHint(act.getMessage(Msg.PRN_HINT_URL));
    }

    // *********************************************************************************************
    private int getScale() {
        Point p = new Point();
        act.getWindowManager().getDefaultDisplay().getSize(p);
        // Screen width in pixels times 100, divided by 610: a 1220 px wide screen gives 200, and a
        // 305 px wide one gives 50.
        return (int) ((p.x * 100.0) / 610);
    }

    // *********************************************************************************************
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && act.getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(), 0);
    }

    // *********************************************************************************************
    @Override
    public void delClick() {
        binding.webview.loadUrl("about:blank");
    }

    @Override
    public void prnClick() {
        hideKeyboard();
        // Checked in order: nothing loaded shows an error, crop mode prints the cropped bitmap,
        // and otherwise the full WebView snapshot is printed.
        if (!webBind.isFill()) {
            act.dispToast(Msg.PRN_ERR_WEB);
        } else if (webBind.isCrop()) {
            sendPict(binding.cropImage.getCroppedImage());
        } else {
            sendPict(getBitmap());
        }
    }

    @Override
    public void cropClick() {
        hideKeyboard();
        if (!webBind.isFill()) {
            act.dispToast(Msg.PRN_ERR_WEB);
        } else {
            Bitmap bitmap = getBitmap();
            // The snapshot is taken at the moment of the click; later scrolling does not change
            // the image being cropped.
            binding.cropImage.setImageBitmap(bitmap);
            webBind.setCrop(true);
        }
    }

    @Override
    public void pasteClick() {
        // Copies the first clip item into the address field without loading it. A null clip shows
        // a toast, while a clip with no text changes nothing.
        ClipboardManager clip = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip != null) {
            ClipData data = clip.getPrimaryClip();
            if (data != null) {
                ClipData.Item item = data.getItemAt(0);
                CharSequence seq = item.getText();
                if (seq != null) webBind.setUrl(seq.toString());
            } else act.dispToast(Msg.PRN_CLIP_EMPT);
        }
    }

    @Override
    public void webClick() {
        // When no address is set, an error is shown on the address field instead.
        if (!webBind.isHasUrl()) {
            binding.txtWeb.setError(act.getMessage(Msg.PRN_ERR_URL));
        } else {
            String url = webBind.getUrl();
            if (!url.contains("http://")
                    && !url.contains("https://")) {
                url = "http://" + url;
                webBind.setUrl(url);
            }
            // Flags are reset before loading so print and crop are refused until onPageFinished
            // sets fill again.
            webBind.setProgress(true);
            webBind.setFill(false);
            webBind.setCrop(false);
            binding.webview.loadUrl(url);
        }
    }

    // *********************************************************************************************
    private Bitmap getBitmap() {
        View view = binding.webview;
        Bitmap bitmap;
        // Captures the WebView at its current on-screen size with a white background, in the same
        // way as the editor snapshot in RichFragment.
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    // *********************************************************************************************
    private void sendPict(Bitmap bitmap) {
        Session ses = new Session(act);
        // Without a saved printer address nothing is written and only a toast is shown.
        if (ses.getAddr().equals("")) {
            act.dispToast(Msg.PRN_FAIL_PRINTER);
        } else {
            // Overwrites the same cache file images/image.jpg that RichFragment uses, and passes
            // the same arguments to PrintDialog.
            File cache = new File(act.getCacheDir(), "images");
            if ((cache.exists() || cache.mkdirs())) {
                try {
                    FileOutputStream stream = new FileOutputStream(cache + "/image.jpg");
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    Uri uri = Uri.fromFile(new File(cache, "image.jpg"));
                    PrintDialog.newInstance(uri, "", "", "img").show(getChildFragmentManager(), "print");
                } catch (IOException e) {
                    act.showToast(e.getLocalizedMessage());
                }
            }
        }
    }
}
