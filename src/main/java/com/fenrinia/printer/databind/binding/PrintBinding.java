/*
 * Holds the observable state of a print screen for Android data binding: a mac and addr string
 * pair, a beg/end time window, a page count and a set of toggle flags. Each setter stores its
 * value and notifies its own property, plus any derived property that reads it, so bound views
 * re-evaluate pass, enable and day. getDiff counts whole days from beg to end, getDay turns the
 * days left of a 15-day window into a message, and isEnable is true inside that window or whenever
 * isPass holds. The Context passed in must be a MainActivity, because getDay casts it to one.
 */
package com.fenrinia.printer.databind.binding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Msg;
import com.fenrinia.printer.activity.MainActivity;

import java.util.Date;

public class PrintBinding extends BaseObservable {

    /**
     * Used for the package name and the package manager, and cast to MainActivity in getDay, where
     * any other Context type throws ClassCastException.
     */
    private final Context ctx;

    /**
     * Both start null: isPass calls addr.equals first, so addr must be set before pass or enable
     * is read, and mac must be set whenever the check reaches the last clause.
     */
    private String mac, addr;
    private long beg, end;
    private boolean prog, auto, able, code, vert, hori, flip, reset, done;
    private int pages;

    public PrintBinding(Context ctx) {
        this.ctx = ctx;
    }

    @Bindable
    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;

        // pass and enable are notified as well because isPass compares mac with addr, and isEnable
        // depends on isPass.
        notifyPropertyChanged(BR.mac);
        notifyPropertyChanged(BR.pass);
        notifyPropertyChanged(BR.enable);

    }

    @Bindable
    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;

        notifyPropertyChanged(BR.addr);
        notifyPropertyChanged(BR.pass);
        notifyPropertyChanged(BR.enable);

    }

    // Whole days elapsed between beg and end (end defaults to now)
    public long getDiff() {
        // A beg below 1 counts as unset and gives 0 days, which keeps isEnable true.
        if (beg < 1)
            return 0;

        // An unset end is filled with the current time and kept in the field, so later calls
        // measure to that same moment until setEnd changes it.
        if (end < 1)
            end = new Date().getTime();

        long diff = end - beg;
        // Integer division drops partial days: a span of 129,600,000 ms (1.5 days) divided by
        // 86,400,000 gives 1.
        return diff / (24 * 60 * 60 * 1000);
    }

    @Bindable
    public String getDay() {
        MainActivity act = (MainActivity) ctx;
        // Days left in the 15-day window: getDiff 3 gives "12 " plus PRN_DAYS, getDiff 14 gives "1
        // " plus PRN_DAY, and getDiff 15 or more gives PRN_OVER.
        long diff = 15 - getDiff();

        if (diff == 1)
            return "1 " + act.getMessage(Msg.PRN_DAY);

        if (diff < 1)
            return act.getMessage(Msg.PRN_OVER);

        return diff + " " + act.getMessage(Msg.PRN_DAYS);
    }

    public void setEnd(long end) {
        this.end = end;
        // Both enable and day are derived from getDiff, so changing either end of the window must
        // refresh both.
        notifyPropertyChanged(BR.enable);
        notifyPropertyChanged(BR.day);
    }

    public void setBeg(long beg) {
        this.beg = beg;
        notifyPropertyChanged(BR.enable);
        notifyPropertyChanged(BR.day);
    }

    @Bindable
    public boolean isEnable() {
        // getDiff below 15 matches the cases where getDay still shows remaining days, so the
        // screen is enabled exactly until the day message switches to PRN_OVER, unless isPass
        // holds.
        return getDiff() < 15 || isPass();
    }

    @Bindable
    public boolean isPass() {
        String name = ctx.getPackageName();

        // True when addr is empty, the package name contains "printerb", paid() holds, or mac
        // equals addr with every character other than A-Z and 0-9 removed; for example, addr
        // "AB:12" becomes "AB12", and lowercase letters are removed too.
        return addr.equals("")
                || name.contains("printerb")
                || paid()
                || mac.equals(addr.replaceAll("[^A-Z0-9]", ""));

    }

    // True when the companion package is installed with a version code above 30
    public boolean paid() {
        PackageManager mgr = ctx.getPackageManager();
        boolean pass = false;

        // A missing package throws NameNotFoundException, which is swallowed, leaving pass false.
        try {
            PackageInfo info = mgr.getPackageInfo("com.fenrinia.printerb", PackageManager.GET_META_DATA);
            pass = info.versionCode > 30;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return pass;

    }

    @Bindable
    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
        notifyPropertyChanged(BR.auto);
    }

    @Bindable
    public boolean isAble() {
        return able;
    }

    public void setAble(boolean able) {
        this.able = able;
        notifyPropertyChanged(BR.able);
    }

    @Bindable
    public boolean isCode() {
        return code;
    }

    public void setCode(boolean code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    @Bindable
    public boolean isFlip() {
        return flip;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
        notifyPropertyChanged(BR.flip);
    }

    @Bindable
    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
        notifyPropertyChanged(BR.pages);
    }

    @Bindable
    public boolean isProg() {
        return prog;
    }

    public void setProg(boolean prog) {
        this.prog = prog;
        notifyPropertyChanged(BR.prog);
    }

    @Bindable
    public boolean isHori() {
        return hori;
    }

    public void setHori(boolean hori) {
        this.hori = hori;
        notifyPropertyChanged(BR.hori);
    }

    @Bindable
    public boolean isVert() {
        return vert;
    }

    public void setVert(boolean vert) {
        this.vert = vert;
        notifyPropertyChanged(BR.vert);
    }

    @Bindable
    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
        notifyPropertyChanged(BR.reset);
    }

    @Bindable
    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
        notifyPropertyChanged(BR.done);
    }

}
