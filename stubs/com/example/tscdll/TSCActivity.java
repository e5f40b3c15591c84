package com.example.tscdll;

import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;

import com.fenrinia.printer.stubs.Spp;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the TSC Android SDK's TSCActivity (a vendor library, not served): a Bluetooth serial
 * link of its own, each call sends its TSPL command; failures throw unchecked.
 */
public class TSCActivity {
    private BluetoothSocket port;

    public void openport(String mac) {
        try {
            port = Spp.open(mac);
        } catch (Exception e) {
            port = null;
        }
    }

    /** "-1" while no link is open. */
    public String status() {
        return Spp.isOpen(port) ? "0" : "-1";
    }

    /** Label size, speed, density and the sensor: 0 a gap, otherwise a black mark. */
    public void setup(int width, int height, int speed, int density, int sensor, int vertical, int offset) {
        send("SIZE " + width + " mm," + height + " mm\r\nSPEED " + speed + "\r\nDENSITY " + density + "\r\n"
                + (sensor == 0 ? "GAP " : "BLINE ") + vertical + " mm," + offset + " mm\r\n");
    }

    /** BITMAP in overwrite mode; TSPL prints the clear bits, so the raster goes inverted. */
    public void sendbitmap(int x, int y, Bitmap bitmap) {
        send("BITMAP " + x + "," + y + "," + (bitmap.getWidth() + 7) / 8 + "," + bitmap.getHeight() + ",0,",
                Spp.inverted(Spp.raster(bitmap)), "\r\n");
    }

    public void printlabel(int sets, int copies) {
        send("PRINT " + sets + "," + copies + "\r\n");
    }

    public void clearbuffer() {
        send("CLS\r\n");
    }

    /** Closes the link: "1", or "-1" when closing fails. Writes go out at once, so no wait is kept. */
    public String closeport(int timeout) {
        try {
            if (port != null) port.close();
            return "1";
        } catch (IOException e) {
            return "-1";
        }
    }

    private void send(Object... parts) {
        try {
            Spp.send(port, parts);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
