package com.fenrinia.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/**
 * The printer end of Robolectric's Bluetooth: every RFCOMM socket the app opens writes into BYTES.
 * Use with @Config(shadows = TestPrinter.class); pair() makes a bonded printer.
 */
@Implements(BluetoothDevice.class)
public class TestPrinter extends ShadowBluetoothDevice {
    public static final ByteArrayOutputStream BYTES = new ByteArrayOutputStream();
    /** The socket the app made last. */
    public static BluetoothSocket last;
    /** While set, the printer refuses every connection; pair() clears it. */
    public static boolean refuse;

    /** A new socket for each connection, as on a phone (Robolectric's own keeps one a test). */
    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        Shadows.shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override public void write(int b) { BYTES.write(b); }
            @Override public void write(byte[] b, int off, int len) { BYTES.write(b, off, len); }
        });
        if (refuse) socket.close();
        return last = socket;
    }

    /** A bonded printer with this address and name; BYTES starts empty. */
    public static BluetoothDevice pair(String mac, String name) {
        BYTES.reset();
        refuse = false;
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        Shadows.shadowOf(device).setName(name);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return device;
    }

    /**
     * A phone whose Bluetooth is off and stays off when the app asks to turn it on (the user
     * refuses); like a real one it lists no bonded device then. Turn it on with setState(STATE_ON).
     */
    @Implements(BluetoothAdapter.class)
    public static class BluetoothOff extends ShadowBluetoothAdapter {
        private int asked;

        @Implementation
        @Override
        protected boolean enable() {
            // An app that waits by asking again and again never gets past this.
            if (++asked > 100) throw new AssertionError("enable() asked " + asked + " times");
            return false;
        }

        @Implementation
        @Override
        protected Set<BluetoothDevice> getBondedDevices() {
            return isEnabled() ? super.getBondedDevices() : Collections.emptySet();
        }
    }

    /** What reached the printer, read as Latin-1 text (raster bytes included). */
    public static String text() {
        return new String(BYTES.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
