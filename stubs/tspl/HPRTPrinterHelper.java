package tspl;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;

import com.fenrinia.printer.stubs.Spp;

/**
 * Stand-in for the HPRT TSPL label printer SDK's HPRTPrinterHelper (a vendor library, not served):
 * one Bluetooth serial link, each call sends its TSPL command to the printer.
 */
public class HPRTPrinterHelper {
    private static BluetoothSocket port;

    public static boolean IsOpened() {
        return Spp.isOpen(port);
    }

    /** "Bluetooth,&lt;mac&gt;"; 0 when open, -1 when the link fails. */
    public static int PortOpen(String portSetting) {
        try {
            port = Spp.open(portSetting);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public static void printAreaSize(String width, String height) throws Exception {
        Spp.send(port, "SIZE " + width + " mm," + height + " mm\r\n");
    }

    public static void Speed(String speed) throws Exception {
        Spp.send(port, "SPEED " + speed + "\r\n");
    }

    public static void Density(String density) throws Exception {
        Spp.send(port, "DENSITY " + density + "\r\n");
    }

    public static void Gap(String gap, String offset) throws Exception {
        Spp.send(port, "GAP " + gap + " mm," + offset + " mm\r\n");
    }

    /** BITMAP in overwrite mode; TSPL prints the clear bits, so the raster goes inverted. */
    public static int printImage(String x, String y, Bitmap bitmap, boolean mono) throws Exception {
        Spp.send(port, "BITMAP " + x + "," + y + "," + (bitmap.getWidth() + 7) / 8 + "," + bitmap.getHeight() + ",0,",
                Spp.inverted(Spp.raster(bitmap)), "\r\n");
        return 1;
    }

    public static int Print(String sets, String copies) throws Exception {
        Spp.send(port, "PRINT " + sets + "," + copies + "\r\n");
        return 1;
    }

    public static void CLS() throws Exception {
        Spp.send(port, "CLS\r\n");
    }
}
