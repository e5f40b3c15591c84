/*
 * Holds observable state for a label layout screen: alignment, orientation and data flags, text, a
 * progress value, a committed size beside a pending one, position strings, gaps, and a grid of
 * columns and rows. Numeric fields entered as text are parsed from CharSequence, and empty or
 * non-numeric input is ignored so the last value stays. The pending width and height are capped
 * and compared with the committed size through isChanged. setSize commits the pending values, and
 * until then they are what the edit fields show.
 */
package com.fenrinia.printer.databind.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;

public class LblBinding extends BaseObservable {

    @Bindable public int getAlign() { return align; }
    public void setAlign(int align) {
        this.align = align;
        notifyPropertyChanged(BR.align);
    }
    @Bindable public boolean isHasLout() { return hasLout; }
    public void setHasLout(boolean hasLout) {
        this.hasLout = hasLout;
        notifyPropertyChanged(BR.hasLout);
    }
    @Bindable public boolean isHasData() {
        return hasData;
    }
    public void setHasData(boolean hasData) {
        this.hasData = hasData;
        notifyPropertyChanged(BR.hasData);
    }
    @Bindable public boolean isLand() { return land; }
    public void setLand(boolean land) {
        this.land = land;
        notifyPropertyChanged(BR.land);
    }

    /**
     * kind carries no notification, so bound views don't refresh from setKind.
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

    @Bindable public String getProgStr() { return String.valueOf(prog); }

    /**
     * Fires progStr as well because getProgStr derives its string from prog.
     */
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
     * Copies the pending size into wide and high, which makes isChanged false; only changed is
     * notified because wide and high have no bindable getters.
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
     * Null or empty text is ignored and unparseable text is caught, so nwide keeps its value;
     * "150" passes to setNwide(int) and becomes 100.
     */
    public void setNwide(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            setNwide(Integer.parseInt(s.toString()));
        } catch (NumberFormatException ignored) {}
    }
    public void setNwide(int w) {
        // Upper cap only: a width over 100 is cut to 100, while negative values pass unchanged.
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
        // Height is capped at 150, so 200 becomes 150.
        nhigh = Math.min(h, 150);
        notifyPropertyChanged(BR.nhighStr);
        notifyPropertyChanged(BR.changed);
    }

    /**
     * Both the committed and the pending sizes feed this, so each of their setters fires changed;
     * wide 50 with nwide 80 gives true until setSize runs.
     */
    @Bindable public boolean isChanged() {
        return nwide != wide || nhigh != high;
    }

    /**
     * x, y, w and h are exposed only as strings, and each setter fires its own string property.
     */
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
    public String getHgapStr() { return hgap + ""; }
    public String getVgapStr() { return vgap + ""; }
    /**
     * Writes vgap straight from the parsed text with no cap and no notification, so views showing
     * vgapStr refresh only when they are rebound.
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

    /**
     * row and col accept any parsed integer, including zero or negative values; invalid text
     * leaves the previous value, which defaults to 1.
     */
    public void setRow(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            row = Integer.parseInt(s.toString());
        } catch (NumberFormatException ignored) {}
    }
    public void setCol(CharSequence s) {
        if ((s != null ) && !s.toString().equals("")) try {
            col = Integer.parseInt(s.toString());
        } catch (NumberFormatException ignored) {}
    }

    public int getCol() { return col; }
    public int getRow() { return row; }
    public String getColStr() { return col + ""; }
    public String getRowStr() { return row + ""; }

    @Bindable public boolean isProgress() { return progress; }
    public void setProgress(boolean progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    private boolean drive;

    private boolean progress, land, data, hasData, hasLout;

    private int align, tipe, count;

    private String text;

    /**
     * Initializers run in order, so nwide and nhigh start at 50 and 30 and isChanged starts false.
     */
    private int wide = 50, high = 30, nwide = wide, nhigh = high, prog = 20;
    /**
     * hgap defaults to 2 here and vgap to 3, and the grid starts at one column and one row.
     */
    private int x,y,w,h, hgap = 2, vgap = 3, col = 1, row = 1;
}
