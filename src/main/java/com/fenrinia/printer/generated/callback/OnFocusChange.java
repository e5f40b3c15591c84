/*
 * Bridges CustomEdit's OnFocusChange to a Listener shared across sources. onFocusChange passes the
 * text view and its focus state, together with the sourceId given at construction, to
 * _internalCallbackOnFocusChange1.
 */
package com.fenrinia.printer.generated.callback;
public final class OnFocusChange implements com.fenrinia.printer.library.CustomEdit.OnFocusChange {
    final Listener mListener;
    final int mSourceId;
    public OnFocusChange(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFocusChange(android.widget.TextView callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnFocusChange1(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnFocusChange1(int sourceId , android.widget.TextView callbackArg_0, boolean callbackArg_1);
    }
}
