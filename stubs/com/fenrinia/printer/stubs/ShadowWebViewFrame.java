package com.fenrinia.printer.stubs;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in for the layout part of the system's WebView engine under Robolectric, which has none:
 * a shadow of android.webkit.WebView (registered in robolectric.properties) that keeps all of
 * Robolectric's ShadowWebView and, as the engine does, hands the frame a layout gives the view on
 * to View. Without it a WebView stays 0 x 0. The page itself is still not drawn.
 */
@Implements(WebView.class)
public class ShadowWebViewFrame extends ShadowWebView {
    @RealObject
    private WebView view;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return view.new PrivateAccess().super_setFrame(left, top, right, bottom);
    }
}
