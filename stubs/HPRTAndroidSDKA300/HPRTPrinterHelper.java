package HPRTAndroidSDKA300;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;

import com.fenrinia.printer.stubs.Spp;

/**
 * Stand-in for the HPRT A300 CPCL printer SDK's HPRTPrinterHelper (a vendor library, not served;
 * the app's CPCL extends it): one Bluetooth serial link, each call sends its CPCL command.
 */
public class HPRTPrinterHelper {
    public static final String PRINT_NAME_A300 = "A300";

    private static BluetoothSocket port;

    public HPRTPrinterHelper() {
    }

    public HPRTPrinterHelper(Context context, String printerName) {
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

    /** The label header line: "! offset horizontal-dpi vertical-dpi height quantity". */
    public static void printAreaSize(String offset, String hRes, String vRes, String height, String qty) throws Exception {
        Spp.send(port, "! " + offset + " " + hRes + " " + vRes + " " + height + " " + qty + "\r\n");
    }

    /** EG (expanded graphics): bytes a row, rows, x, y, then the raster as hex; a set bit prints. */
    public static void Expanded(String x, String y, Bitmap bitmap, int type) throws Exception {
        Spp.send(port, "EG " + (bitmap.getWidth() + 7) / 8 + " " + bitmap.getHeight() + " " + x + " " + y + " ",
                Spp.hex(Spp.raster(bitmap)), "\r\n");
    }

    public static void Form() throws Exception {
        Spp.send(port, "FORM\r\n");
    }

    public static void Print() throws Exception {
        Spp.send(port, "PRINT\r\n");
    }
}
