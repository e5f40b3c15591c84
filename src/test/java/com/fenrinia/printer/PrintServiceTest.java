/*
 * Checks the print service end to end by acting as the print framework's spooler on the service's
 * binder. A Spooler collects the printers and job states the service reports and hands over a PDF
 * when asked. host binds the service, gives it the spooler and runs discovery; queue writes a PDF
 * and queues a job. The tests then follow the activities the service starts down to the print
 * dialog, or check the toast shown when drawing over other apps is not allowed.
 */
package com.fenrinia.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.print.PrintAttributes;
import android.print.PrintJobId;
import android.print.PrintJobInfo;
import android.print.PrinterInfo;
import android.printservice.IPrintService;
import android.printservice.IPrintServiceClient;
import android.printservice.PrintService;

import androidx.databinding.DataBindingUtil;

import com.fenrinia.printer.activity.MainActivity;
import com.fenrinia.printer.databinding.DialogPrintBinding;
import com.fenrinia.printer.dialog.PrintDialog;
import com.fenrinia.printerl.PluginService;
import com.fenrinia.printerl.SplashActivity;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Another app prints to "PrinterL" (README "Print from another app"). The print framework is the
 * host: the test plays its spooler on the service's own binder (client, discovery session, queued
 * job whose document is a PDF made here), then follows the activity the service starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintServiceTest {
    /** The spooler's side: keeps the printers and job states the service reports, hands over the PDF. */
    private static class Spooler extends IPrintServiceClient.Default {
        /**
         * Both lists fill in call order, so the tests can compare whole sequences.
         */
        final List<PrinterInfo> printers = new ArrayList<>();
        final List<Integer> states = new ArrayList<>();
        File doc;

        @Override
        public void onPrintersAdded(ParceledListSlice slice) {
            printers.addAll(slice.getList());
        }

        @Override
        public boolean setPrintJobState(PrintJobId id, int state, String error) {
            // Returning true accepts every state change the service asks for.
            states.add(state);
            return true;
        }

        @Override
        public void writePrintJobData(ParcelFileDescriptor fd, PrintJobId id) {
            try {
                // Streams the PDF into the pipe the service reads. The checked IOException is
                // wrapped because the overridden method cannot throw it.
                Files.copy(doc.toPath(), new FileOutputStream(fd.getFileDescriptor()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private final Spooler spooler = new Spooler();
    private PluginService service;

    /** Binds the service, gives it the spooler and runs a discovery session. */
    private IPrintService host() throws Exception {
        service = Robolectric.buildService(PluginService.class).create().get();
        // Binding with the print service action returns the binder the framework would talk to.
        IPrintService host = (IPrintService) service.onBind(new Intent(PrintService.SERVICE_INTERFACE));
        // The client is set before discovery and jobs, so every later report lands in the spooler.
        host.setClient(spooler);
        host.createPrinterDiscoverySession();
        host.startPrinterDiscovery(null);
        // The service handles these calls on the main looper, so the looper is idled before
        // anything is checked.
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** Queues a job whose document is a one-page PDF with a 200 x 100 pt black box. */
    private void queue(IPrintService host) throws Exception {
        spooler.doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "doc.pdf");
        try (PDDocument doc = new PDDocument()) {
            // An A6 page is about 298 by 420 pt, so the box from (50, 150) to (250, 250) lies
            // inside it, with blank margins to trim.
            PDPage page = new PDPage(PDRectangle.A6);
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.addRect(50, 150, 200, 100);
                cs.fill();
            }
            doc.save(spooler.doc);
        }
        PrintJobInfo job = new PrintJobInfo();
        // The job carries only a fresh id and the queued state; the document arrives through
        // writePrintJobData.
        job.setId(new PrintJobId());
        job.setState(PrintJobInfo.STATE_QUEUED);
        host.onPrintJobQueued(job);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void discoveryAddsPrinterL() throws Exception {
        host();
        // Discovery reports exactly one printer, with A6, monochrome and 150 dpi as its defaults.
        assertEquals(1, spooler.printers.size());
        PrinterInfo prn = spooler.printers.get(0);
        assertEquals("PrinterL", prn.getName());
        PrintAttributes def = prn.getCapabilities().getDefaults();
        assertEquals(PrintAttributes.MediaSize.ISO_A6, def.getMediaSize());
        assertEquals(PrintAttributes.COLOR_MODE_MONOCHROME, def.getColorMode());
        assertEquals(150, def.getResolution().getHorizontalDpi());
        assertEquals(150, def.getResolution().getVerticalDpi());
    }

    @Test
    public void queuedJobOpensPrintDialogOnItsPdf() throws Exception {
        // Drawing over other apps is allowed here; the last test takes it away.
        ShadowSettings.setCanDrawOverlays(true);
        queue(host());
        // The job is marked started and then completed once the service has its copy of the
        // document.
        assertEquals(Arrays.asList(PrintJobInfo.STATE_STARTED, PrintJobInfo.STATE_COMPLETED), spooler.states);
        File temp = new File(service.getCacheDir(), "PrinterL/temp.pdf");
        // The copy in the cache must match the spooler's PDF byte for byte.
        assertArrayEquals(Files.readAllBytes(spooler.doc.toPath()), Files.readAllBytes(temp.toPath()));

        Intent next = shadowOf(service).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Uri.fromFile(temp), next.getData());
        // Each activity is built from the intent the one before it started, so the document URI
        // travels from the splash to MainActivity.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        PrintDialog dialog = (PrintDialog) main.getSupportFragmentManager().findFragmentByTag("print");
        DialogPrintBinding b = DataBindingUtil.getBinding(dialog.requireView());
        // One page in the PDF gives one entry in the page spinner.
        assertEquals(1, b.pageSpin.getCount());
        // The preview is the box trimmed out of the page: twice as wide as high.
        Bitmap img = b.cropImage.getCroppedImage();
        // The 0.05 margin allows for rounding when the trimmed box is turned into pixels.
        assertEquals(2.0, (double) img.getWidth() / img.getHeight(), 0.05);

        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        // Dismissing the dialog also finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutOverlayGrantJobCompletesWithoutPrint() throws Exception {
        ShadowSettings.setCanDrawOverlays(false);
        queue(host());
        // Without the grant, the service shows the overlay failure text instead of starting an
        // activity.
        assertEquals(RuntimeEnvironment.getApplication().getString(com.fenrinia.printer.R.string.prn_fail_overlay),
                ShadowToast.getTextOfLatestToast());
        // The job is still reported as started and then completed.
        assertEquals(Arrays.asList(PrintJobInfo.STATE_STARTED, PrintJobInfo.STATE_COMPLETED), spooler.states);
        assertNull(shadowOf(service).getNextStartedActivity());
    }
}
