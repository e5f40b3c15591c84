/*
 * Relays CustomEdit's OnKeyboardHidden to a shared Listener, passing the text view together with
 * the sourceId fixed at construction, so the Listener knows which field raised it.
 */
package com.fenrinia.printer.generated.callback;
public final class OnKeyboardHidden implements com.fenrinia.printer.library.CustomEdit.OnKeyboardHidden {
    final Listener mListener;
    final int mSourceId;
    public OnKeyboardHidden(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onKeyboardHidden(android.widget.TextView callbackArg_0) {
        mListener._internalCallbackOnKeyboardHidden(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnKeyboardHidden(int sourceId , android.widget.TextView callbackArg_0);
    }
}
