package com.fenrinia.printer;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.content.Context;
import android.graphics.Bitmap;

public class CPCL extends HPRTPrinterHelper {
    public CPCL(Context ctx) {
        // A separate A300 helper is created; this instance uses the default constructor.
        new HPRTPrinterHelper(ctx, HPRTPrinterHelper.PRINT_NAME_A300);
    }
    public static void print(Bitmap image, int wide, int high, int qty, boolean form) throws Exception {
        // The header is "! offset hRes vRes height qty": 200 dpi both ways and the height in dots.
        // For example, high 30 gives "! 0 200 200 240 1".
        printAreaSize("0", "200", "200", "" + (high * 8), "" + qty);
        Expanded("0", "0", image, 0);
        if (form) Form();
        Print();
    }
}
