/*
 * Edit field that reports focus changes and intercepts the Back key before the input method sees
 * it. The first Back press hides the soft keyboard, calls the keyboard-hidden callback and
 * consumes the event. After that the flag stays set, and later Back presses pass through to the
 * system. Both callbacks are invoked without null checks, so they must be set before the view can
 * receive focus or a Back press.
 */
package com.fenrinia.printer.library;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEdit extends AppCompatEditText{
    public static interface OnKeyboardHidden{
        public void onKeyboardHidden(TextView editText);
    }
    private OnKeyboardHidden mOnKeyboardHidden;

    public static interface OnFocusChange{
        public void onFocusChange(TextView editText,boolean hasfocus);
    }
    private OnFocusChange mOnFocusChange;

    public void setOnKeyboardHidden(OnKeyboardHidden mOnKeyboardHidden) {
        this.mOnKeyboardHidden = mOnKeyboardHidden;
    }

    public void setOnFocusChange(OnFocusChange mOnFocusChange) {
        this.mOnFocusChange = mOnFocusChange;
    }

    /**
     * Set by the first intercepted Back press; only init clears it, so it stays true for the life
     * of the view.
     */
    private boolean pressed;
    public CustomEdit(Context context) {
        super(context);
        init();
    }

    public CustomEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        pressed=false;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Return true if you have consumed the event, false if you haven't.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            if (pressed){
                return false;
            }
            InputMethodManager inputManager = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 requests no special hide behaviour; the window token ties the request to this
            // view's window.
            inputManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
            mOnKeyboardHidden.onKeyboardHidden(this);
            pressed=true;
            return true;
        }

        // Let system handle all other keys:
        return false;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Runs on every focus gain and loss, after the superclass has updated its own focus state.
        mOnFocusChange.onFocusChange(this, focused);
    }
}
