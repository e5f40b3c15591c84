package com.fenrinia.printer.library;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The label board under the name that LblFragment and fragment_lbl use. It is SorterAddr itself:
 * SorterView.Img is SorterAddr.Img, and Data.saveLayout takes either.
 */
public class SorterView extends SorterAddr {
    public SorterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
