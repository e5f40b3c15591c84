/*
 * Shows a PDF page or an image full screen, lets the user trim, cut strips from and turn the
 * picture, optionally adds a Code 128 barcode above it, and prints it over Bluetooth to a label
 * printer through one of five helpers chosen by the session's comm setting. prin checks the label
 * settings and Bluetooth, opens the printer port on a worker thread and posts the outcome to
 * handler. handler then prints either the cropped view or every PDF page in turn: getImage renders
 * a page, goPrint lays it out on a label, and the printer method posts the page index back so
 * handler can render the next page or close the dialog. getImage also trims white margins, turns
 * the page black and white and can read barcodes with ML Kit. When the view model does not allow
 * printing, the printer address is looked up in a Firestore collection to record use dates and
 * registration.
 */
package com.fenrinia.printer.dialog;

import ZPL.ZPLPrinterHelper;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.example.tscdll.TSCActivity;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.mlkit.vision.barcode.Barcode;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.fenrinia.printer.CPCL;
import com.fenrinia.printer.Func;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.R;
import com.fenrinia.printer.Session;
import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databind.binding.PrintBinding;
import com.fenrinia.printer.databind.iface.PrintInterface;
import com.fenrinia.printer.databinding.DialogPrintBinding;
import com.fenrinia.printer.io.BTPrinting;
import com.fenrinia.printer.io.Pos;
import com.fenrinia.printer.model.FeedBack;
import com.fenrinia.printer.model.PrintModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tspl.HPRTPrinterHelper;

public class PrintDialog extends DialogFragment implements PrintInterface {
    private Context ctx;
    private MainActivity act;
    private FragmentManager frg;
    private Session session;
    PrintModel printModel;
    private DialogPrintBinding bind;
    private PrintBinding print;
    private PdfRenderer renderer;
    private ParcelFileDescriptor mFileDescriptor;
    private BTPrinting bt;
    private Pos ps;
    private TSCActivity tsc;
    private ZPLPrinterHelper zpl;
    private Bitmap selImg;
    private List<String> pages;
    private List<Barcode> codes;
    private ArrayAdapter<String> pageAdpt;
    private String holdCode, holdKuri;
    /**
     * state holds the argument of the last prin call, and 1 means the cropped view is printed
     * instead of the whole document. totpage is the number of pages still listed and drops each
     * time remPage removes one. tryMac counts lookups made by check and is reset by set.
     */
    private int state, totpage, tryMac;
    /**
     * These codes are negative so handler can tell them apart from page indices, which are 0 or
     * more, and from -1, which goPrint uses for a cropped print.
     */
    private final int PRN_PORT_SUCC = -5, PRN_PORT_FAIL = -4, PRN_ERROR = -2;
    /**
     * The handler is built from the thread that creates the fragment and takes that thread's
     * looper, so results posted from the printing threads are handled there and may touch the
     * views and bindings.
     */
    private final Handler handler = new Handler(message -> {
        switch (message.what) {
            case PRN_PORT_SUCC:
                if (state == 1) {
                    // The barcode is only made when the code option is on; getCode can still
                    // return null when no value is held or found.
                    goPrint(bind.cropImage.getCroppedImage(), print.isCode() ? getCode() : null, -1);
                }
                else getImage(0, true);
                break;
            case PRN_PORT_FAIL:
                act.dispToast(Msg.PRN_FAIL_BT);
                print.setDone(true);
                break;
            case -3:
                break;
            case PRN_ERROR:
                act.dispToast(Msg.PRN_FAIL_BT);
                print.setDone(true);
                dismiss();
                break;
            default:
                // A value of 0 or more is the index of the PDF page just printed, so the next
                // index is rendered and printed if it exists. For -1, after the last page, or when
                // no further page remains, control falls through to the closing steps.
                if (message.what > -1) {
                    int newpos = message.what + 1;
                    if (newpos < renderer.getPageCount()) {
                        getImage(newpos, true);
                        break;
                    }
                }
                // The job is done, so the TSC port it opened is closed.
                if (tsc != null) tsc.closeport(500);
                // The dialog closes for a document with fewer than two pages or after its last
                // page. A cropped print of a longer document (what is -1, so 0 is below the page
                // count) keeps the dialog open and moves the spinner to the following page.
                if (print.getPages() < 2 || message.what + 1 >= renderer.getPageCount()) {
                    dismiss();
                }
                else {
                    print.setDone(true);
                    next();
                }

        }
        return false;
    });

    public PrintDialog() {}

    /**
     * All four values travel as strings in the arguments so they survive the fragment being
     * recreated; uri must not be null because toString is called on it.
     */
    public static PrintDialog newInstance(Uri uri, String code, String kuri, String act) {
        PrintDialog dialog = new PrintDialog();

        Bundle args = new Bundle();
        args.putString("sendCode", code);
        args.putString("sendKuri", kuri);
        args.putString("sendAct", act);
        args.putString("sendUri", uri.toString());

        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(null);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        ctx = getContext();
        if (ctx == null)  dismiss();
        else {
            // The host must be MainActivity, since its toasts, app container and UI thread are
            // used throughout.
            act = (MainActivity) ctx;
            frg = getChildFragmentManager();
            // SetDialog is shown on this child manager; when it sends a result under the key
            // "prn", the printer address and registration are read again.
            frg.setFragmentResultListener("dialog",this, this::fragResult);
            codes = new ArrayList<>();
            pages = new ArrayList<>();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle saveInstance) {
        super.onCreateView(inflater, group, saveInstance);

        bind = DataBindingUtil.inflate(inflater, R.layout.dialog_print, group, false);

        bind.setLifecycleOwner(this);

        return bind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        if (act.appContainer == null) act.assign();

        PrintModel.PrintFactory factory = new PrintModel.PrintFactory(act.appContainer.repository);
        printModel = new ViewModelProvider(this, factory).get(PrintModel.class);

        session = new Session(ctx);
        print = new PrintBinding(ctx);
        Bundle args = getArguments();
        if (args != null) holdCode = args.getString("sendCode");

        // The barcode option starts on when the saved preference is on or a code was passed in,
        // even if the preference is off.
        boolean code = true;
        if  (!session.isCode() &&
            (holdCode == null || holdCode.equals(""))) code = false;
        print.setCode(code);
        // The able flag is the opposite of the session's continuous paper setting.
        print.setAble(!session.isCont());
        setPrinter();

        bind.setVm(print);
        bind.setAct(this);
        bind.setGvm(printModel);

        if (holdCode != null && !holdCode.equals("")) bind.setCode(holdCode);

        bind.pageSpin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner passes the page label and not its position, because remPage can drop
                // labels and positions then no longer match page numbers.
                pageSelect(pages.get(i));
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) { /* do nothing */ }
        });

        // Each release of the crop frame recomputes which strip cuts are offered.
        bind.cropImage.setOnSetCropOverlayReleasedListener(this::updateCrop);
        if (args != null) {
            Uri uri = Uri.parse(args.getString("sendUri"));
            String type = args.getString("sendAct");
            holdKuri = args.getString("sendKuri");
            // Anything other than "img", including no value, is opened as a PDF.
            if (type == null) type = "pdf";

            if (uri == null || uri.getScheme() == null) dismiss();
            else {
                try {
                    mFileDescriptor = ctx.getContentResolver().openFileDescriptor(uri, "r");
                    if (null == mFileDescriptor) dismiss();
                    else {
                        if (type.equals("img")) {
                            try {
                                selImg = MediaStore.Images.Media.getBitmap(ctx.getContentResolver(), uri);
                                bind.cropImage.setImageBitmap(selImg);
                                print.setDone(true);
                            }
                            catch (IOException e) {
                                act.showToast(e.getLocalizedMessage());
                                dismiss();
                            }
                        }
                        else {
                            try {
                                renderer = new PdfRenderer(mFileDescriptor);
                            }
                            catch (SecurityException | IOException e) {
                                act.showToast(e.getLocalizedMessage());
                                dismiss();
                                return;
                            }
                            totpage = renderer.getPageCount();
                            print.setPages(totpage);
                            // Spinner labels are 1-based page numbers; a PDF with no pages closes
                            // the dialog.
                            if (totpage > 0) {
                                for (int i = 0; i < totpage; i++) {
                                    pages.add(i + 1 + "");
                                }
                                pageAdpt = new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_dropdown_item, pages);
                                bind.pageSpin.setAdapter(pageAdpt);
                                pageSelect("1");
                            }
                            else dismiss();
                        }
                    }
                }
                catch (FileNotFoundException | SecurityException e) {
                    act.showToast(e.getLocalizedMessage());
                    dismiss();
                }
            }
        }
        else dismiss();
    }



    /**
     * Only the "prn" key triggers a refresh; other results are ignored.
     */
    private void fragResult(String request, Bundle result) {
        if (result.getString("key").equals("prn")) setPrinter();
    }

    /**
     * The registration lookup runs only while the view model's canPrint value is null or false and
     * the session's pass check fails.
     */
    private void setPrinter() {
        print.setAddr(session.getAddr());
        Boolean cek = printModel.canPrint().getValue();
        if (cek == null || cek == false) {
            print.setMac(session.getMac());
            if (!session.pass()) check();
        }
    }

    private void check() {

        // Every character other than an uppercase letter or digit is stripped, so an address such
        // as 00:11:22:AA:BB:CC becomes the document id 001122AABBCC.
        String mac = session.getAddr().replaceAll("[^A-Z0-9]", "");
        // An empty address is not looked up, and after four lookups no more are made until set
        // clears the counter.
        if (mac.equals("") || tryMac > 3) return;
        tryMac++;

        CollectionReference macs = FirebaseFirestore.getInstance().collection("macs");

        macs.document(mac).get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                DocumentSnapshot document = task.getResult();
                // A document whose reg field is true marks this address as registered in both the
                // session and the binding.
                if (document.exists()) {
                    Object obj = document.get("reg");
                    if (obj != null && (boolean) obj) {
                        session.setMac(mac);
                        print.setMac(mac);
                    }
                    else {
                        // For an unregistered address the stored start time is kept or a server
                        // time is written once, while end is read into the session first and then
                        // always replaced with the current server time by the merge write.
                        Map<String, Object> data = new HashMap<>();
                        if (document.get("beg") != null) {
                            session.setBeg(document.getTimestamp("beg").toDate().getTime());
                        } else data.put("beg", FieldValue.serverTimestamp());
                        if (document.get("end") != null) {
                            session.setEnd(document.getTimestamp("end").toDate().getTime());
                        }
                        data.put("end", FieldValue.serverTimestamp());
                        macs.document(mac).set(data, SetOptions.merge());
                        print.setBeg(session.getBeg());
                        print.setEnd(session.getEnd());
                    }
                }
                else {
                    // An address seen for the first time gets a document marked unregistered with
                    // a server start time.
                    Map<String, Object> data = new HashMap<>();
                    data.put("reg", false);
                    data.put("beg", FieldValue.serverTimestamp());
                    macs.document(mac).set(data, SetOptions.merge());
                }
            }
            else check();
        });
    }

    /**
     * An image is reloaded from the dialog's uri, dropping any strips cut from it; a PDF
     * re-renders the selected page, or page 1 when nothing is selected.
     */
    public void reset() {
        if (renderer == null) {
            try {
                selImg = MediaStore.Images.Media.getBitmap(ctx.getContentResolver(), Uri.parse(getArguments().getString("sendUri")));
                bind.cropImage.setImageBitmap(selImg);
                print.setReset(false);
            }
            catch (IOException ignored) { /* do nothing */ }
            return;
        }
        String pos = (String) bind.pageSpin.getSelectedItem();
        if (pos == null) pos = "1";
        pageSelect(pos);
    }

    /**
     * A vertical cut on the screen becomes a horizontal cut on the bitmap when the view is turned
     * 90 degrees, and the reverse in hori.
     */
    public void vert() {
        print.setReset(true);
        if (bind.cropImage.getRotatedDegrees() == 0) cropVer(false);
        else cropHor(true);
    }

    public void hori() {
        print.setReset(true);
        if (bind.cropImage.getRotatedDegrees() == 0) cropHor(false);
        else cropVer(true);
    }

    /**
     * Removes the columns inside the crop frame and joins the two sides. For a 1000 pixel wide
     * image with a frame from 300 to 500, wide is 800; columns 0 to 299 stay and columns 500 to
     * 999 are drawn at 300 to 799, with no scaling. A frame as wide as the image leaves no width,
     * and the cut is switched off instead.
     */
    private void cropVer(boolean rotate) {
        Rect rect = bind.cropImage.getCropRect();
        int wide = selImg.getWidth() - (rect.right - rect.left);
        int high = selImg.getHeight();
        if (high == 0 || wide == 0) print.setVert(false);
        else {
            Bitmap output = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(selImg, 0, 0, null);
            Rect srcRect = new Rect(rect.right, 0, selImg.getWidth(), selImg.getHeight());
            Rect desRect = new Rect(rect.left, 0, wide, high);
            canvas.drawBitmap(selImg, srcRect, desRect, null);
            selImg = output;
            bind.cropImage.setImageBitmap(selImg);
            // rotate is true only when the view was turned, so the new bitmap is shown turned 90
            // degrees again.
            if (rotate) bind.cropImage.setRotatedDegrees(90);
        }
    }

    /**
     * Works like cropVer on rows: the rows inside the frame are dropped and those below
     * rect.bottom are drawn from rect.top down.
     */
    private void cropHor(boolean rotate) {
        Rect rect = bind.cropImage.getCropRect();
        int high = selImg.getHeight() - (rect.bottom - rect.top);
        int wide = selImg.getWidth();
        if (high == 0 || wide == 0) print.setHori(false);
        else {
            Bitmap output = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(selImg, 0, 0, null);
            Rect srcRect = new Rect(0, rect.bottom, selImg.getWidth(), selImg.getHeight());
            Rect desRect = new Rect(0, rect.top, wide, high);
            canvas.drawBitmap(selImg, srcRect, desRect, null);
            selImg = output;
            bind.cropImage.setImageBitmap(selImg);
            if (rotate) bind.cropImage.setRotatedDegrees(90);
        }
    }

    /**
     * Page labels are 1-based while PdfRenderer indices start at 0; the view is rendered for
     * preview, not printed.
     */
    public void pageSelect(String page) {
        print.setReset(false);
        print.setDone(false);
        getImage(Integer.parseInt(page) - 1, false);
    }

    /**
     * A cut is offered when the frame covers less than 70% of the image along that side. For a
     * 1000 by 1500 image at 0 degrees, a frame 900 high gives 0.6, so a horizontal cut is offered;
     * at 90 degrees the roles of width and height swap.
     */
    private void updateCrop(Rect rect) {
        int
            left = rect.left,
            right = rect.right,
            top = rect.top,
            bottom = rect.bottom,
            degrees = bind.cropImage.getRotatedDegrees(),
            wide = selImg.getWidth();
        float
            heightRatio = (float) (bottom - top) / selImg.getHeight(),
            widthRatio = (float) (right - left) / wide;

        print.setHori((heightRatio < 0.7 && degrees == 0) || (widthRatio < 0.7 && degrees == 90));
        print.setVert((heightRatio < 0.7 && degrees == 90) || (widthRatio < 0.7 && degrees == 0));
    }

    public void subs() {
        BuyDialog subs = new BuyDialog();
        subs.show(getChildFragmentManager(), "subs");
    }

    /**
     * The store app is tried first, then the web store page; if no activity handles either, the
     * error text is shown.
     */
    private void visit(String data) {
        try {
            startActivity(rateIntentForUrl("market://details", data));
        }
        catch (ActivityNotFoundException e) {
            try {
                startActivity(rateIntentForUrl("https://play.google.com/store/apps/details", data));
            }
            catch (ActivityNotFoundException e2) {
                act.showToast(e2.getLocalizedMessage());
            }
        }
    }

    /**
     * The id is appended as a query value; the flags open the page in its own task and keep it out
     * of the back stack.
     */
    private Intent rateIntentForUrl(String url, String data) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, data)));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    /**
     * The view only switches between 0 and 90 degrees, and the cut buttons are updated for the new
     * orientation.
     */
    public void flip() {
        bind.cropImage.rotateImage((bind.cropImage.getRotatedDegrees() == 0) ? 90 : -90);
        updateCrop(bind.cropImage.getCropRect());
    }

    /**
     * Label width, height and gap come from the session, with the gap forced to 0 for continuous
     * paper. Bad sizes or a missing printer address open the settings dialog instead of printing.
     */
    public void prin(int what) {
        int wide = session.getLabelWide(), high = session.getLabelHigh(), gap = (session.isCont()) ? 0 : session.getLabelGap();
        this.state = what;
        String addr = session.getAddr();
        // This reads as wide under 10, or a gap with a height under 5, so labels without a gap
        // skip the height check.
        if (wide < 10 || gap > 0 && high < 5) {
            act.dispToast(Msg.PRN_ERR_SIZE);
            print.setDone(true);
            set();
        }
        else if (addr.equals("")) {
            act.dispToast(Msg.PRN_FAIL_PRINTER);
            print.setDone(true);
            set();
        }
        else {
            print.setDone(false);
            BluetoothAdapter bta = BluetoothAdapter.getDefaultAdapter();
            if (bta == null || !bta.isEnabled()) {
                // Bluetooth takes a moment to come on, so the print is tried again shortly instead
                // of waiting on this thread. A refused switch-on, or no Bluetooth at all, ends the
                // job.
                if (bta != null && bta.enable()) handler.postDelayed(() -> prin(what), 500);
                else {
                    act.dispToast(Msg.PRN_FAIL_BT_ADAPTER);
                    print.setDone(true);
                }
                return;
            }
            // Each branch opens its printer's port on a new thread and reports PRN_PORT_SUCC,
            // PRN_PORT_FAIL or PRN_ERROR to handler; an unknown comm value uses HPRTPrinterHelper.
            int jns = session.getComm();
            if (jns == 1) {
                tsc = new TSCActivity();
                new Thread(() -> {
                    boolean cek = openport(addr, true);
                    // openport returns true on failure, so true maps to PRN_PORT_FAIL.
                    handler.sendEmptyMessage((cek) ? PRN_PORT_FAIL : PRN_PORT_SUCC);
                }).start();
            }
            else if (jns == 2) {
                new CPCL(ctx);
                new Thread(() -> {
                    try {
                        boolean cek = openport(addr, false);
                        handler.sendEmptyMessage((cek) ? PRN_PORT_FAIL : PRN_PORT_SUCC);
                    }
                    catch (Exception e) {
                        handler.sendEmptyMessage(PRN_ERROR);
                    }
                }).start();
            }
            else if (jns == 3) {
                zpl = ZPLPrinterHelper.getZPL(ctx);
                new Thread(() -> {
                    try {
                        // A port left open by an earlier job is reused without opening it again.
                        if (ZPLPrinterHelper.IsOpened()) handler.sendEmptyMessage(PRN_PORT_SUCC);
                        else {
                            int ok = zpl.PortOpen("Bluetooth," + addr);
                            // PortOpen reports success with 0 here, as in the CPCL path of
                            // openport.
                            handler.sendEmptyMessage((ok != 0)? PRN_PORT_FAIL : PRN_PORT_SUCC);
                        }
                    }
                    catch (Exception e) {
                        handler.sendEmptyMessage(PRN_ERROR);
                    }
                }).start();
            }
            else if (jns == 4)  {
                bt = new BTPrinting();
                ps = new Pos();
                ps.Set(bt);
                new Thread(() -> {
                    boolean ok = bt.Open(addr, ctx);
                    handler.sendEmptyMessage((ok) ? PRN_PORT_SUCC : PRN_PORT_FAIL);
                }).start();
            }
            else {
                new Thread(() -> {
                    try {
                        if (HPRTPrinterHelper.IsOpened()) handler.sendEmptyMessage(PRN_PORT_SUCC);
                        else {
                            HPRTPrinterHelper.PortOpen("Bluetooth," + addr);
                            boolean ok = HPRTPrinterHelper.IsOpened();
                            handler.sendEmptyMessage((!ok) ? PRN_PORT_FAIL : PRN_PORT_SUCC);
                        }
                    }
                    catch (Exception e) {
                        handler.sendEmptyMessage(PRN_ERROR);
                    }
                }).start();
            }
        }
    }

    // Returns true when the port could not be opened after the retries.
    private boolean openport(String addr, boolean easy) {
        int x = 0;
        boolean cek;
        // At most three attempts, stopping at the first that succeeds. The TSC path treats a
        // status of "-1" as failure; the CPCL path treats a non-zero result or any exception as
        // failure.
        do {
            if (easy) {
                tsc.openport(addr);
                cek = tsc.status().equals("-1");
            }
            else {
                try {
                    int ok = CPCL.PortOpen("Bluetooth," + addr);
                    cek = (ok != 0);
                }
                catch (Exception e) { cek = true; }
            }
            x++;
        } while (x < 3 && cek);
        return cek;
    }

    /**
     * Runs off the main thread, builds one label bitmap with the barcode on top and the page
     * below, then hands it to the printer method for the comm setting, passing what on so handler
     * knows which page finished.
     */
    private void goPrint(Bitmap image, Bitmap code, int what) {
        new Thread(() -> {

            int wide = session.getLabelWide();
            // Label sizes from the session are multiplied by 8 to get bitmap pixels, so a width of
            // 50 gives 400.
            int width = wide * 8;
            Bitmap scaled = Func.reSize(image, width);
            int len = (int) (scaled.getHeight() * ((float) width / scaled.getWidth()));
            // Without a barcode the page starts 8 pixels down; with one, 16 pixels below the
            // barcode's height. If the scaled page is 400 by 600 and there is no barcode, len is
            // 600 + 8 + 56 = 664.
            int codehead = (code == null) ? 8 : code.getHeight() + 16;
            len += codehead + 56;
            float scale = 1;
            // With gaps and auto off, the label is cut to the set label height; continuous paper
            // keeps the full length.
            if (!session.isCont() && !print.isAuto()) len = Math.min(len, session.getLabelHigh() * 8);
            Bitmap label = Bitmap.createBitmap(width, len, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(label);
            canvas.drawColor(Color.WHITE);
            if (code != null) canvas.drawBitmap(code, 0, 0, null);
            canvas.drawBitmap(scaled, 0,  codehead, null);
            int high = session.getLabelHigh();
            int gap = (session.isCont()) ? 0 : session.getLabelGap();
            // Without a gap the height sent to the printer follows the label bitmap, so 664 pixels
            // gives 664 / 8 + 3 = 86.
            if (gap == 0) high = label.getHeight() / 8 + 3;
            // Auto fits the label into one set label. With width 50, height 30 and a 400 by 664
            // label, len is 240; the label is taller than wide and 30 is under 50, so it is turned
            // to 664 by 400, and if reSize scales by the factor, min(400/664, 240/400) = 0.6 gives
            // 398 by 240, so wide is 49 and high is 30.
            if (print.isAuto()) {
                len = high * 8;
                if (label.getWidth() < label.getHeight() && high < wide) label = Func.rotate(label, 90);
                if (label.getWidth() > width || label.getHeight() > len) {
                    scale = Math.min((float) width / label.getWidth(), (float) len / label.getHeight());
                    label = Func.reSize(label, scale);
                }
                wide = label.getWidth() / 8;
                high = label.getHeight() / 8;
            }
            int jns = session.getComm();
            if (jns == 1) tscPrint(label, wide, high, gap, what);
            else if (jns == 2) cpclPrint(label, wide, high, gap, what);
            else if (jns == 3) zplPrint(label, wide, high, gap, what);
            else if (jns == 4) escPrint(label, wide, high, gap, what);
            else hprtPrint(label, wide, high, gap, what);
        }).start();
    }

    /**
     * Resets the printer, sends the image, cuts the paper and then reports the page, all on a pool
     * thread.
     */
    private void escPrint(Bitmap image, int wide, int high, int gap, final int what) {
        ExecutorService pool = Executors.newScheduledThreadPool(300);
        pool.submit(() -> {
            ps.POS_Reset();
            // PrinterA gets 0 for labels without a gap and gap plus height otherwise.
            ps.PrinterA(image, wide, (gap == 0) ? 0 : gap + high, 1);
            ps.POS_CutPaper();
            handler.sendEmptyMessage(what);
        });
        // The pool's thread ends once this page is sent.
        pool.shutdown();
    }

    /**
     * Tries the label at most twice. The first failure shows "Retry: 1" and reopens the port; the
     * second reports PRN_ERROR. Setting attempt to 3 ends the loop after a success.
     */
    private void tscPrint(Bitmap image, int wide, int high, int gap, int what) {
        int attempt = 0;
        do {
            try {
                tsc.setup(wide, high, 12, 15, 0, gap, 0);
                tsc.sendbitmap(0, 0, image);
                tsc.printlabel(1, 1);
                tsc.clearbuffer();
                attempt = 3;
                handler.sendEmptyMessage(what);
            }
            catch (Exception e) {
                if (++attempt < 2) {
                    int retry = attempt;
                    act.runOnUiThread(() -> act.showToast("Retry: " + retry));
                    tsc.openport(session.getAddr());
                    if (tsc.status().equals("-1")) handler.sendEmptyMessage(PRN_ERROR);
                }
                else handler.sendEmptyMessage(PRN_ERROR);
            }
        } while (attempt < 2);
    }

    /**
     * Uses the same speed and density values as the TSC path and sends one copy; any exception
     * ends the job with PRN_ERROR.
     */
    private void hprtPrint(Bitmap image, int wide, int high, int gap, int what) {
        try {
            HPRTPrinterHelper.Speed("12");
            HPRTPrinterHelper.Density("15");
            HPRTPrinterHelper.Gap("" + gap, "0");
            HPRTPrinterHelper.printAreaSize("" + wide, "" + high);
            HPRTPrinterHelper.printImage("0","0",image, true);
            HPRTPrinterHelper.Print("1", "1");
            HPRTPrinterHelper.CLS();
            handler.sendEmptyMessage(what);
        }
        catch (Exception e) {
            handler.sendEmptyMessage(PRN_ERROR);
        }
    }

    /**
     * Only the image is sent between start and end; the size and gap values are not passed to the
     * ZPL helper.
     */
    private void zplPrint(Bitmap image, int wide, int high, int gap, final int what) {
        try {
            zpl.start();
            zpl.printBitmap("0","0",image);
            zpl.end();
            handler.sendEmptyMessage(what);
        }
        catch (Exception e) {
            handler.sendEmptyMessage(PRN_ERROR);
        }
    }

    /**
     * CPCL only learns whether there is a gap, not its length.
     */
    private void cpclPrint(Bitmap image, int wide, int high, int gap, int what) {
        boolean enableGap = gap > 0;
        try {
            CPCL.print(image, wide, high, 1, enableGap);
            handler.sendEmptyMessage(what);
        }
        catch (Exception e) {
            handler.sendEmptyMessage(PRN_ERROR);
        }
    }

    /**
     * The choice is saved in the session so later dialogs start with it.
     */
    public void check(View view) {
        boolean yes = ((CheckBox) view).isChecked();
        print.setCode(yes);
        session.setCode(yes);
    }

    /**
     * Auto only changes the binding and is read by goPrint on the next print.
     */
    public void setAuto(View view) {
        print.setAuto(((CheckBox) view).isChecked());
    }

    /**
     * Builds the barcode block: the value passed in wins over codes read from the page, and the
     * first read code is the top-most one because getImage sorts them. Returns null when there is
     * no value, the value is over 20 characters, or Code 128 cannot encode it.
     */
    private Bitmap getCode() {

        String value, text = "";

        if  (codes.size() == 0 && (holdCode == null || holdCode.equals(""))) {
            return null;
        }
        else if (holdCode != null && !holdCode.equals("")) value = holdCode;
        else value = codes.get(0).getRawValue();
        if (value != null) {
            Code128Writer writer = new Code128Writer();
            int rh = 200;

            if (value.length() > 20) return null;
            else text = value;

            try {
                int rw = 1000;
                BitMatrix matrix = writer.encode(value, BarcodeFormat.CODE_128, rw, rh);

                // Trim the quiet zones on both sides of the barcode
                int x1 = 0, x2 = rw;
                while (!matrix.get(x1, rh / 2)) x1++;
                while (!matrix.get(x2, rh / 2)) x2--;
                rw = x2 - x1;
                Bitmap code = Bitmap.createBitmap(rw, rh, Bitmap.Config.ARGB_8888);
                for (int x = x1; x < x2; x++) {
                    for (int y = 0; y < rh; y++) {
                        if (matrix.get(x, y)) code.setPixel(x - x1, y, Color.BLACK);
                    }
                }
                // For a label width of 50, bmp_wide is 400; a trimmed width of 800 gives 400 * 200
                // / 800 = 100, rounded up to the next multiple of 8 as 104. That height only sets
                // the text size, 26, and the block is 26 * 2/3 + 400/6 + 2 = 86 pixels high.
                int bmp_wide = session.getLabelWide() * 8;
                int bmp_high = bmp_wide * rh / rw;
                if ((bmp_high % 8) > 0) bmp_high = 8 * ((bmp_high + 7) / 8);
                code = Func.reSize(code, bmp_wide);
                int textSize = (int) (bmp_high  / 4f);
                Bitmap image = Bitmap.createBitmap(bmp_wide, (int) ((float) textSize * 2 / 3 + bmp_wide / 6f + 2), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(image);
                canvas.drawColor(Color.WHITE);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.BLACK);
                paint.setTextSize(textSize);
                int xl = (int) (bmp_wide - paint.measureText(text, 0, text.length())) / 2;
                canvas.drawText(text, xl,  textSize, paint);
                // bmp_wide is reused as the 5 pixel space between the text baseline and the bars.
                bmp_wide = 5;
                canvas.drawBitmap(code, 0, textSize + bmp_wide, null);
                return image;
            }
            catch (IllegalArgumentException ignored) { /* code exception */ }
        }

        return null;
    }

    /**
     * Clearing tryMac lets the registration lookup run again once the settings dialog reports back
     * through fragResult.
     */
    public void set() {
        tryMac = 0;
        SetDialog set = new SetDialog();
        set.show(frg, "set");
    }

    public void first() {
        // Changing the selection fires the spinner listener, which renders the chosen page.
        bind.pageSpin.setSelection(0);
    }

    public void last() {
        // totpage counts pages still listed, so this is the last remaining label.
        bind.pageSpin.setSelection(totpage - 1);
    }

    /**
     * Nothing happens on the last position; prev stops the same way at the first.
     */
    public void next() {
        int pos = bind.pageSpin.getSelectedItemPosition();
        if (pos == (totpage - 1)) return;
        else pos++;
        bind.pageSpin.setSelection(pos);
    }

    public void prev() {
        int pos = bind.pageSpin.getSelectedItemPosition();
        if (pos == 0) return;
        else pos--;
        bind.pageSpin.setSelection(pos);
    }

    /**
     * Takes a 0-based page index and drops its 1-based label from the spinner list.
     */
    private void remPage(int page) {
        String seq = "" + ++page;
        // seq is a String, so the label is removed by value and not by position.
        pages.remove(seq);
        totpage--;
        pageAdpt.notifyDataSetChanged();
        print.setPages(pages.size());
        print.setDone(true);
    }

    /**
     * Renders page index for preview, or for printing when print is true; the print parameter
     * hides the binding field, which is reached as this.print. A page that cannot be opened or is
     * blank is skipped while printing when another page follows, and otherwise removed from the
     * list.
     */
    private void getImage(int index, final boolean print) {

        if (index >= renderer.getPageCount()) {
            this.print.setDone(true);
        }
        else {
            boolean success = true;
            PdfRenderer.Page page = null;
            try {
                page = renderer.openPage(index);
            }
            catch (IllegalStateException e) {
                if (print && (index + 1) < renderer.getPageCount()) getImage(index + 1, true);
                else remPage(index);
                success = false;
            }

            if (success) {
                int wide = page.getWidth();
                int high = page.getHeight();
                // The longer side is scaled to 1800 pixels; a 612 by 792 page gives a scale of
                // about 2.27 and a 1390 by 1800 bitmap, the int sides being truncated.
                float scale = 1800f / Math.max(wide, high);
                wide *= scale;
                high *= scale;

                if (wide < 1 || high < 1) {
                    success = false;
                    if (print && (index + 1) < renderer.getPageCount()) getImage(index + 1, true);
                    else remPage(index);
                }
                else {
                    Bitmap bitmap = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);

                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE);
                    // The page is drawn over white so transparent areas count as white in the
                    // margin search.
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);

                    // Find the bounds of the non-white content by sampling on a grid
                    int left = wide, top = high, right = 0, bottom = 0, step = Math.max(1, (int) (scale * 1.2));
                    // Pixels are sampled every step pixels rather than all of them, so the bounds
                    // are accurate only to one step. For a 612x792 page, scale is about 2.27 and
                    // step is 2; a page longer than 2160 pt is sampled at every pixel.
                    for (int x = step; x < wide; x = x + step) {
                        for (int y = step; y < high; y = y + step) {
                            if (bitmap.getPixel(x, y) !=  Color.WHITE) {
                                if (left > x) left = x;
                                if (right < x) right = x;
                                if (top > y) top = y;
                                if (bottom < y) bottom = y;
                            }
                        }
                    }
                    // A blank page has no non-white sample, so right and left leave a zero or
                    // negative size and the page is skipped below.
                    wide = right - left;
                    high = bottom - top;
                    page.close();

                    if (wide < 1 || high < 1) {
                        success = false;
                        if (print && (index + 1) < renderer.getPageCount()) getImage(index + 1, true);
                        else remPage(index);
                    }
                    else {
                        // Only the content found by the search is kept, so white margins are not
                        // printed.
                        bitmap = Bitmap.createBitmap(bitmap, left, top, wide, high);

                        // High-contrast grayscale to turn the page into black and white
                        float s = 85;
                        float t = -51000;
                        // Each colour channel becomes 85 times the sum of R, G and B minus 51000,
                        // clamped to 0 to 255. A sum of 600 or less gives black; 603 or more gives
                        // white, so a grey of 200 on each channel turns black and 202 turns white.
                        float[] cmData = new float[]
                                {
                                        s, s, s, 0, t,
                                        s, s, s, 0, t,
                                        s, s, s, 0, t,
                                        0, 0, 0, 1, 0
                                };

                        Paint paint = new Paint();
                        paint.setColorFilter(new ColorMatrixColorFilter(cmData));

                        Bitmap output = Bitmap.createBitmap(wide, high, Bitmap.Config.ARGB_8888);

                        canvas = new Canvas(output);
                        canvas.drawColor(Color.WHITE);
                        canvas.drawBitmap(bitmap, 0, 0, paint);
                        // Pages are only scanned for barcodes when the code option is on or when
                        // previewing.
                        if (print && !this.print.isCode()) {
                            goPrint(output, null, index);
                        }
                        else {
                            // 3% of the width is cut from each side before scanning, so a 1000
                            // pixel wide page is scanned at 940.
                            int trim = (int) (wide * 0.03);
                            bitmap = Bitmap.createBitmap(bitmap, trim, 0, wide - (trim * 2), high);
                            InputImage image = InputImage.fromBitmap(bitmap, 0);
                            BarcodeScanner scan = BarcodeScanning.getClient();

                            int finalIndex = index;
                            scan
                            .process(image)
                            .addOnSuccessListener(codes -> {
                                // Codes are ordered top to bottom so the first one is the highest
                                // on the page.
                                Collections.sort(codes, (bc, bc2) -> bc.getBoundingBox().top - bc2.getBoundingBox().top);
                                this.codes = codes;
                                if (print) {
                                    // While printing, a barcode is added only to pages where a
                                    // code was read, even when a value was passed in.
                                    Bitmap code = (codes.size() > 0) ? getCode() : null;
                                    goPrint(output, code, finalIndex);
                                } else {
                                    // The previous preview bitmap is recycled before it is
                                    // replaced.
                                    if (selImg != null) selImg.recycle();
                                    selImg = output;
                                    bind.cropImage.setImageBitmap(selImg);
                                    if (codes.size() > 0) {
                                        bind.setCode(codes.get(0).getRawValue());
                                    }
                                    this.print.setHori(false);
                                    this.print.setVert(false);
                                    this.print.setDone(true);
                                }
                            })
                            .addOnFailureListener(e -> {
                                // A failed scan still prints the page, just without a barcode.
                                if (print) goPrint(output, null, finalIndex);
                                else {
                                    codes.clear();
                                    this.print.setDone(true);
                                }
                            })
                            .addOnCompleteListener(task -> scan.close());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The renderer is closed before the file descriptor it was opened on.
        if (renderer != null) renderer.close();
        if (mFileDescriptor == null) return;
        try {
            mFileDescriptor.close();
        }
        catch (IOException ignored) { /* do nothing */ }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface di) {
        super.onDismiss(di);
        // The FeedBack model is scoped to the activity, so the selection of item 0 is seen by
        // other parts sharing that activity.
        FeedBack inter = new ViewModelProvider(requireActivity()).get(FeedBack.class);
        inter.selectItem(0);
    }

}
