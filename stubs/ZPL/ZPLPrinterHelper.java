package ZPL;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;

import com.fenrinia.printer.stubs.Spp;

/**
 * Stand-in for the ZPL printer SDK's ZPLPrinterHelper (a vendor library, not served): one
 * Bluetooth serial link, each call sends its ZPL command.
 */
public class ZPLPrinterHelper {
    private static final ZPLPrinterHelper instance = new ZPLPrinterHelper();
    private static BluetoothSocket port;

    public static ZPLPrinterHelper getZPL(Context context) {
        return instance;
    }

    public static boolean IsOpened() {
        return Spp.isOpen(port);
    }

    /** "Bluetooth,&lt;mac&gt;"; 0 when open, -1 when the link fails. */
    public int PortOpen(String portSetting) {
        try {
            port = Spp.open(portSetting);
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public void start() throws Exception {
        Spp.send(port, "^XA\r\n");
    }

    /** A field at x,y holding the raster as ^GFA hex: total bytes, total bytes, bytes a row, data. */
    public void printBitmap(String x, String y, Bitmap bitmap) throws Exception {
        byte[] data = Spp.raster(bitmap);
        Spp.send(port, "^FO" + x + "," + y + "^GFA," + data.length + "," + data.length + ","
                + (bitmap.getWidth() + 7) / 8 + "," + Spp.hex(data) + "^FS\r\n");
    }

    public void end() throws Exception {
        Spp.send(port, "^XZ\r\n");
    }
}
