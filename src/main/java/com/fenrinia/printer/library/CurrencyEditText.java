/*
 * Reformats a numeric edit field as the user types, grouping the digits of a whole number in
 * threes with '.' as the separator, and keeps the caret near where it was. A private TextWatcher
 * records the caret and length before each edit. After the edit it strips the separators,
 * reformats, writes the text back and repositions the caret. The watcher is attached only while
 * the view has focus, so text set while unfocused is left as given.
 */
package com.fenrinia.printer.library;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CurrencyEditText extends AppCompatEditText {

    private static final int MAX_LENGTH = 20;
    private static final int MAX_DECIMAL = 0;
    /**
     * One watcher per view, added and removed on focus changes; it keeps the last digit string it
     * formatted between edits.
     */
    private CurrencyTextWatcher currencyTextWatcher = new CurrencyTextWatcher(this);

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        this(context,attrs, R.attr.editTextStyle);
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The length limit counts the grouping separators too, so at most 20 characters of digits
        // plus dots fit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            addTextChangedListener(currencyTextWatcher);
        } else {
            removeTextChangedListener(currencyTextWatcher);
        }
    }

    private static class CurrencyTextWatcher implements TextWatcher {

        private final EditText editText;
        /**
         * Digits of the last text this watcher formatted; an edit that leaves the same digits, or
         * leaves none, is not reformatted.
         */
        private String previousCleanString;
        private int pos, size;

        CurrencyTextWatcher(EditText editText){
            this.editText = editText;
            this.pos=0;
            this.size=0;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captured before the edit so handleSelection can shift the caret by however much
            // formatting changed the length.
            this.pos = editText.getSelectionStart();
            this.size = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: after typing 5 at the end of "1.234" the editable holds "1.2345", which
            // becomes "12345" here and "12.345" after formatting.
            String str = editable.toString().replaceAll("[.]", "");
            if (str.equals(previousCleanString) || str.isEmpty()) {
                return;
            }
            previousCleanString = str;

            String formatted;
            if (str.contains(".")) {
                formatted = formatDecimal(str);
            } else {
                formatted = formatInteger(str);
            }

            //setting text after format to EditText
            editText.removeTextChangedListener(this);
            editText.setText(formatted);

            //move the position of typing cursor
            this.handleSelection(formatted);

            // Re-attached only after the caret is placed, so neither setText nor setSelection
            // re-enters this method.
            editText.addTextChangedListener(this);
        }

        private String formatInteger(String str) {
            BigDecimal parsed;
            parsed = new BigDecimal(str);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator('.');
            // The pattern "#,###" groups digits in threes with no fraction part; with the
            // separator overridden, 1234567 formats as "1.234.567".
            DecimalFormat formatter = new DecimalFormat("#,###", symbols);
            return formatter.format(parsed);
        }

        private String formatDecimal(String str) {
            BigDecimal parsed;
            parsed = new BigDecimal(str);

            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator('.');

            DecimalFormat formatter = new DecimalFormat("#,###", symbols);
            formatter.setRoundingMode(RoundingMode.DOWN);
            return formatter.format(parsed);
        }

        private void handleSelection(String formatted) {

            int len = formatted.length();
            if (len==0) return;

            // Example: "1.234" (size 5) with the caret at 5, typing 5 gives "12.345" (len 6), so
            // diffLen is 1 and newPos is 6.
            int diffLen = len-this.size;
            int newPos = pos+diffLen;

            // A caret outside 1..len is not moved; when the character before newPos is a separator
            // the caret steps back one, so it sits before the dot.
            if (newPos>0 && newPos<=len) {
                if ("0123456789".contains(formatted.substring(newPos-1, newPos))) {
                    this.editText.setSelection(newPos);
                } else {
                    this.editText.setSelection(newPos-1);
                }
            }
        }
    }
}
