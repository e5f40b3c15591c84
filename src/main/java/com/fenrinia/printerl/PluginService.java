/*
 * Exposes one fixed printer to the Android print framework and turns each queued print job into a
 * PDF that the app opens itself. onCreate fills printers once, and DiscoverySession reports that
 * list whenever discovery starts or printers are validated. onPrintJobQueued starts the job and,
 * when overlay drawing is allowed, has creaPdf copy the document bytes into a cache file. It then
 * completes the job whatever happened. The file URI goes to SplashActivity, which hands it to the
 * main screen unless an update notice is shown.
 */
package com.fenrinia.printerl;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrinterCapabilitiesInfo;
import android.print.PrinterId;
import android.print.PrinterInfo;
import android.printservice.PrintJob;
import android.printservice.PrintService;
import android.printservice.PrinterDiscoverySession;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrinia.printer.Msg;
import com.fenrinia.printer.Session;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PluginService extends PrintService {
    private List<PrinterInfo> printers;

    /**
     * Builds the single printer with sizes A4 to A7 (A6 as default), a single 150 by 150 dpi
     * resolution, monochrome as both allowed and default color mode, and zero minimum margins.
     */
    @Override
    public void onCreate() {
        // Just one printer
        final PrinterId printerId = generatePrinterId("PrinterL");

        // Specify the default print capabilities
        PrinterCapabilitiesInfo capabilities = new PrinterCapabilitiesInfo.Builder(printerId)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .addMediaSize(PrintAttributes.MediaSize.ISO_A4, false)
                .addMediaSize(PrintAttributes.MediaSize.ISO_A5, false)
                .addMediaSize(PrintAttributes.MediaSize.ISO_A6, true)
                .addMediaSize(PrintAttributes.MediaSize.ISO_A7, false)
                .addResolution(new PrintAttributes.Resolution("Default", "Default", 150, 150), true)
                .setColorModes(PrintAttributes.COLOR_MODE_MONOCHROME, PrintAttributes.COLOR_MODE_MONOCHROME)
                .build();

        PrinterInfo.Builder builder = new PrinterInfo.Builder(printerId, "PrinterL", PrinterInfo.STATUS_IDLE)
                .setDescription("Printer Service Plugin")
                .setCapabilities(capabilities);

        // SDK_INT above M means API 24 or later, so only those devices get the custom icon and
        // older ones show the platform default.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M) builder.setHasCustomPrinterIcon(true).setIconResourceId(R.drawable.icnprn);

        // Printer list with only one printer here
        printers = new ArrayList<PrinterInfo>();
        printers.add(builder.build());
    }

    @Override
    protected PrinterDiscoverySession onCreatePrinterDiscoverySession() {
        return new DiscoverySession();
    }

    /**
     * Cancel requests need no work because onPrintJobQueued completes each job before it returns.
     */
    @Override
    protected void onRequestCancelPrintJob(PrintJob printJob) {
    }

    @Override
    public void onPrintJobQueued(PrintJob printJob) {
        // Start it if did not start properly
        if (printJob.isQueued() && !printJob.isStarted()) {
            printJob.start();
        }

        // Without the permission no file is written and no viewer opens; the user sees only the
        // localized failure text, and the job is still completed below.
        if(hasPermission()) creaPdf(printJob);
        else dispToast(Msg.PRN_FAIL_OVERLAY);

        // Complete it even if failed
        printJob.complete();
    }

    // Check Overlay always on top
    private boolean hasPermission() {
        // Below API 29 the permission counts as granted; from 29 on, the user must allow this app
        // to draw over other apps.
        return Build.VERSION.SDK_INT<29 || Settings.canDrawOverlays(this);
    }

    /**
     * Every missing descriptor or IOException ends in a toast and a return, so the caller never
     * gets an exception from these cases.
     */
    private void creaPdf(PrintJob printJob) {
        // To make a file
        ParcelFileDescriptor descriptor = printJob.getDocument().getData();
        if(descriptor==null) { showToast("data fail"); return; }

        FileDescriptor fd = descriptor.getFileDescriptor();
        if(fd==null) { showToast("file fail"); return; }

        FileInputStream fileIn = new FileInputStream(fd);
        BufferedInputStream in = new BufferedInputStream(fileIn);
        File f;

        // From here on, the document's descriptor and streams are closed on every way out.
        try (descriptor; in) {
            // Basic file things: parent directory, name
            f = new File(getCacheDir(), "PrinterL");
            // Returns only when the folder neither existed, nor could be made, nor exists on a
            // second check after mkdirs failed.
            if(!(f.exists() || f.mkdirs()) && !f.exists()) {
                showToast("Don't have storage permission");
                return;
            }
            // Every job reuses this name and FileOutputStream truncates it, so the viewer only
            // ever gets the latest document.
            f = new File(f, "temp.pdf");

            FileOutputStream fileOut = new FileOutputStream(f);
            OutputStream out = new BufferedOutputStream(fileOut);

            byte[] buf = new byte[8192];
            int c;

            // The usual i/o. Closing flushes the buffer, so the file is complete before the viewer
            // opens it; a failed write closes it too.
            try (out) {
                do {
                    c = in.read(buf);
                    // Only the c bytes actually read are written; read gives -1 at end of stream,
                    // which ends the loop.
                    if(c>0) out.write(buf,0,c);
                } while(c>0);
            }

            // Call the viewer
            Intent intent = new Intent(this, SplashActivity.class);

            // The file URI travels as intent data, which SplashActivity copies onto the
            // MainActivity intent.
            intent.setAction("svc");
            intent.setData(Uri.fromFile(f));
            // NEW_TASK is required to start an activity from a service context; CLEAR_TOP removes
            // activities above an existing SplashActivity in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);

        } catch(IOException e) { showToast(e.getMessage()); }
    }

    public void showToast(String message) {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        View toastView = toast.getView();
        // getView can return null for text toasts on newer platform levels; centering is then
        // skipped and the toast still shows.
        if (toastView != null) {
            TextView txt = toastView.findViewById(android.R.id.message);
            if (txt != null) txt.setGravity(Gravity.CENTER);
        }
        toast.show();
    }

    /**
     * Language "id" uses the Msg table. Otherwise code is a string resource name, and an unknown name
     * gives an empty message.
     */
    private String getMessage(String code) {
        Session ses = new Session(this);
        String text;

        if(ses.getLanguage().equals("id")) return Msg.getMessage(code);
        else {
            int id = getResources().getIdentifier(code,"string",getPackageName());

            if(id>0) text = getString(id);
            else text = "";
        }
        return text;
    }

    private void dispToast(String code) { showToast(getMessage(code)); }

    // Some discovery process, for simple purpose use the default printers
    public final class DiscoverySession extends PrinterDiscoverySession {
        @Override
        public synchronized void onStartPrinterDiscovery(List<PrinterId> priorityList) {
            // Discovery start and validation both re-add the same fixed list, so no printer is
            // ever removed and the stop and tracking callbacks have nothing to do.
            addPrinters(printers);
        }

        @Override
        public void onStopPrinterDiscovery() { }

        @Override
        public synchronized void onValidatePrinters(List<PrinterId> printerIds) {
            addPrinters(printers);
        }

        @Override
        public void onStartPrinterStateTracking(PrinterId printerId) { }

        @Override
        public void onStopPrinterStateTracking(PrinterId printerId) { }

        @Override
        public void onDestroy() {  }
    }
}
