package com.fenrinia.printer;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.content.Context;
import android.graphics.Bitmap;

public class CPCL extends HPRTPrinterHelper {
    public CPCL(Context ctx) {
        // A separate A300 helper is created; this instance uses the default constructor.
        new HPRTPrinterHelper(ctx, HPRTPrinterHelper.PRINT_NAME_A300);
    }
    public static void print(Bitmap qr, int wide, int high, int qty, boolean form) throws Exception {
        // Sizes are multiplied by 8 and sent as strings, with high used twice. For example, wide
        // 50 and high 30 give "400", "240", "240".
        printAreaSize("0", "" + (wide * 8), "" + (high * 8), "" + (high * 8), "" + qty);
        Expanded("0", "0", qr, 0);
        if (form) Form();
        Print();
    }
}
