package com.google.mlkit.vision.barcode;

/** Stand-in for ML Kit's BarcodeScanning: hands out the zxing-backed scanner. */
public class BarcodeScanning {
    public static BarcodeScanner getClient() {
        return new BarcodeScanner();
    }
}
