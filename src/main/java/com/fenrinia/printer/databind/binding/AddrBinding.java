/*
 * Holds observable state for a layout and print screen, so data-binding views refresh when values
 * change. The state covers flags, alignment, text, a progress value, a committed size (wide, high)
 * beside a pending size (nwide, nhigh), and position and gap numbers. Setters that take
 * CharSequence parse edit-field input and ignore empty or non-numeric text, so the previous value
 * stays. The pending size is capped and compared with the committed one through isChanged, and
 * setSize copies pending into committed, so wide and high reflect new entries only after setSize
 * runs.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class AddrBinding extends BaseObservable {

    @Bindable public boolean isProgress() { return progress; }
    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }
    @Bindable public int getAlign() { return align; }
    public void setAlign(int align) {
        this.align = align;
        notifyPropertyChanged(BR.align);
    }
    @Bindable public boolean isLand() { return land; }
    public void setLand(boolean land) {
        this.land = land;
        notifyPropertyChanged(BR.land);
    }

    /**
     * kind is plain state: setKind sends no notification, so no bound view refreshes from it.
     */
    private int kind;

    public void setKind(int k) {
        kind = k;
    }

    public int getKind() {
        return kind;
    }

    @Bindable public int getTipe() { return tipe; }
    public void setTipe(int tipe) {
        this.tipe = tipe;
        notifyPropertyChanged(BR.tipe);
    }

    @Bindable public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    @Bindable public int getProg() { return prog; }

    /**
     * progStr is derived from prog, which is why setProg fires both prog and progStr; without the
     * second, text views bound to progStr would keep showing the old number.
     */
    @Bindable public String getProgStr() { return String.valueOf(prog); }

    public void setProg(int prog) {
        this.prog = prog;
        notifyPropertyChanged(BR.prog);
        notifyPropertyChanged(BR.progStr);
    }
    @Bindable public int getCount() { return count; }
    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);
    }

    @Bindable public boolean isData() { return data; }
    public void setData(boolean d) {
        data = d;
        notifyPropertyChanged(BR.data);
    }
    /**
     * Commits the pending size, after which nwide equals wide and nhigh equals high, so isChanged
     * becomes false; only changed is notified because wide and high have no bindable getters.
     */
    public void setSize() {
        high = nhigh;
        wide = nwide;
        notifyPropertyChanged(BR.changed);
    }
    public int getWide() { return wide; }
    public void setWide(int wide) {
        this.wide = wide;
        notifyPropertyChanged(BR.changed);
    }
    public int getHigh() { return high; }
    public void setHigh(int high) {
        this.high = high;
        notifyPropertyChanged(BR.changed);
    }
    public int getNwide() { return nwide; }
    @Bindable public String getNwideStr() { return nwide + ""; }
    /**
     * Null or empty text is ignored and a NumberFormatException leaves nwide unchanged, so a
     * half-typed or non-numeric entry keeps the last valid width; "120" goes through setNwide(int)
     * and is stored as 100.
     */
    public void setNwide(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            setNwide(Integer.parseInt(s.toString()));
        } catch (NumberFormatException ignored) {}
    }
    public void setNwide(int w) {
        // Caps only the top: 120 becomes 100, but a parsed "-5" stays -5.
        nwide = Math.min(w, 100);
        notifyPropertyChanged(BR.nwideStr);
        notifyPropertyChanged(BR.changed);
    }
    public int getNhigh() { return nhigh; }
    @Bindable public String getNhighStr() { return nhigh + ""; }
    public void setNhigh(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            setNhigh(Integer.parseInt(s.toString()));
        } catch (NumberFormatException ignored) {}
    }
    public void setNhigh(int h) {
        // Caps height at 150, so 200 becomes 150; there is no lower bound.
        nhigh = Math.min(h, 150);
        notifyPropertyChanged(BR.nhighStr);
        notifyPropertyChanged(BR.changed);
    }

    /**
     * Derived from both sizes, which is why every setter of wide, high, nwide or nhigh fires
     * changed; for example wide 50 with nwide 60 gives true until setSize runs.
     */
    @Bindable public boolean isChanged() {
        return nwide != wide || nhigh != high;
    }

    @Bindable public String getXstr() { return x+""; }
    public void setX(int x) {
        this.x = x;
        notifyPropertyChanged(BR.xstr);
    }

    @Bindable public String getYstr() { return y+""; }
    public void setY(int y) {
        this.y = y;
        notifyPropertyChanged(BR.ystr);
    }

    @Bindable public String getWstr() { return w+""; }
    public void setW(int w) {
        this.w = w;
        notifyPropertyChanged(BR.wstr);
    }

    @Bindable public String getHstr() { return h+""; }
    public void setH(int h) {
        this.h = h;
        notifyPropertyChanged(BR.hstr);
    }

    public int getHgap() { return hgap; }
    public int getVgap() { return vgap; }
    public int getLine() { return line; }
    public int getTime() { return time; }
    public String getHgapStr() { return hgap + ""; }
    public String getVgapStr() { return vgap + ""; }
    public String getLineStr() { return line + ""; }
    public String getTimeStr() { return time + ""; }
    /**
     * Parses into vgap directly with no cap and no notification, unlike nwide and nhigh; empty or
     * non-numeric text keeps the current value, and views reading vgapStr see the change only when
     * they are rebound.
     */
    public void setVgap(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            vgap = Integer.parseInt(s.toString());
        } catch (NumberFormatException ignored) {}
    }
    public void setHgap(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            hgap = Integer.parseInt(s.toString());
        } catch (NumberFormatException ignored) {}
    }
    public void setLine(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            line = Integer.parseInt(s.toString());
        } catch (NumberFormatException ignored) {}
    }

    private boolean progress;

    private int align, tipe, count;
    private boolean land, data;

    private String text;

    /**
     * Field initializers run in order, so nwide and nhigh start equal to wide and high (50 and 30)
     * and isChanged starts false.
     */
    private int wide = 50, high = 30, nwide = wide, nhigh = high, prog = 20;
    private int x,y,w,h, hgap = 3, vgap = 3, line = 1, time = 1;
}
