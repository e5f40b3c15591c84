/*
 * Holds label-size input seeded from a Session: height, width, gap and a continuous flag. Text
 * setters parse what the user types into the ints, and isValidHigh and isValidGap check the result
 * unless cont is set. Only cont is bindable and notified, so the size getters are read on demand
 * and are not pushed to views.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Session;

public class SizeBinding extends BaseObservable {

    private int high, wide, gap;
    private boolean cont;

    public SizeBinding(Session sess) {
        high = sess.getLabelHigh();
        wide = sess.getLabelWide();
        gap = sess.getLabelGap();
        cont = sess.isCont();

        // Out-of-range stored values are replaced by defaults: a height below 5 becomes 100 and a
        // gap below 1 becomes 3, while wide is kept as stored.
        if (high < 5) high = 100;
        if (gap < 1) gap = 3;
    }

    @Bindable
    public boolean isCont() {
        return cont;
    }

    public void setCont(boolean cont) {
        this.cont = cont;
        notifyPropertyChanged(BR.cont);
    }

    public String getHighStr() {
        return high + "";
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(String high) {
        // Empty or non-numeric text keeps the previous value; for example, "12a" throws
        // NumberFormatException, which is ignored, and null throws NullPointerException.
        if (!high.equals("")) {
            try {
                // Negative input such as "-2" parses, so the range checks in isValidHigh and
                // isValidGap are still needed.
                this.high = Integer.parseInt(high);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public String getWideStr() {
        return wide + "";
    }

    public int getWide() {
        return wide;
    }

    public void setWide(String wide) {
        if (!wide.equals("")) {
            try {
                this.wide = Integer.parseInt(wide);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public String getGapStr() {
        return gap + "";
    }

    public int getGap() {
        return gap;
    }

    public void setGap(String gap) {
        if (!gap.equals("")) {
            try {
                this.gap = Integer.parseInt(gap);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public boolean isValidHigh() {
        // Continuous mode skips the check; otherwise the height must be at least 5, the same
        // threshold the constructor uses before it substitutes 100.
        return cont || high > 4;
    }

    public boolean isValidGap() {
        // Continuous mode skips the check; otherwise the gap must be at least 1, the same
        // threshold the constructor uses before it substitutes 3.
        return cont || gap > 0;
    }

}
