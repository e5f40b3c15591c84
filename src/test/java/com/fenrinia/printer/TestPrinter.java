package com.fenrinia.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

/**
 * The printer end of Robolectric's Bluetooth: every RFCOMM socket the app opens writes into BYTES.
 * Use with @Config(shadows = TestPrinter.class); pair() makes a bonded printer.
 */
@Implements(BluetoothDevice.class)
public class TestPrinter extends ShadowBluetoothDevice {
    public static final ByteArrayOutputStream BYTES = new ByteArrayOutputStream();

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        BluetoothSocket socket = super.createRfcommSocketToServiceRecord(uuid);
        Shadows.shadowOf(socket).setOutputStream(new PipedOutputStream() {
            @Override public void write(int b) { BYTES.write(b); }
            @Override public void write(byte[] b, int off, int len) { BYTES.write(b, off, len); }
        });
        return socket;
    }

    /** A bonded printer with this address and name; BYTES starts empty. */
    public static BluetoothDevice pair(String mac, String name) {
        BYTES.reset();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        Shadows.shadowOf(device).setName(name);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        return device;
    }

    /** What reached the printer, read as Latin-1 text (raster bytes included). */
    public static String text() {
        return new String(BYTES.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
