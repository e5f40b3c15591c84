package com.fenrinia.printer.io;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Bluetooth serial (RFCOMM, SPP) connection to a printer. Pos writes its command bytes through it.
 */
public class BTPrinting {
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothSocket socket;
    private OutputStream out;

    /**
     * Connects to the printer with the given Bluetooth address and blocks until connected. Returns
     * false when there is no Bluetooth adapter, the address is invalid, a permission is missing or
     * the connection fails.
     */
    public boolean Open(String mac, Context ctx) {
        BluetoothManager manager = (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = (manager == null) ? null : manager.getAdapter();
        if (adapter == null) return false;

        try {
            socket = adapter.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SPP_UUID);
            // A running discovery slows the connection down.
            adapter.cancelDiscovery();
            socket.connect();
            out = socket.getOutputStream();
            return true;
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            Close();
            return false;
        }
    }

    public void Close() {
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            // Already closed.
        }
        socket = null;
        out = null;
    }

    /**
     * Returns false when there is no open connection or the write fails.
     */
    boolean Write(byte[] data) {
        if (out == null) return false;
        try {
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
