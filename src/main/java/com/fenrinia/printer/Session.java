/*
 * Persists the app's settings in one private SharedPreferences file, with typed getters and
 * setters over fixed string keys. Public accessors go through private helpers that set the default
 * for an absent key: empty string, false or -1. getDayDiff and pass compute results from several
 * stored values instead of returning one, and getLabelGap substitutes its own default.
 */
package com.fenrinia.printer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class Session {
    private final Context ctx;
    private final SharedPreferences pref;

    public Session(Context ctx) {
        this.ctx = ctx;
        // Every key lives in this one named file, so any Session created in the same app reads and
        // writes the same values.
        pref = ctx.getSharedPreferences("printera", Context.MODE_PRIVATE);
    }

    public void setLanguage(String value) { this.setString("COUNTRY", value); }
    public String getLanguage() { return this.getString("COUNTRY"); }

    public boolean isAddrLand() { return this.isBoolean("PRN_ADDR_LAND"); }
    public void setAddrLand(boolean value) { this.setBoolean("PRN_ADDR_LAND", value); }

    public String getAddr() { return this.getString("PRN_ADDR"); }
    public void setAddr(String value) { this.setString("PRN_ADDR", value); }

    public String getMac() { return this.getString("REG_MAC"); }
    public void setMac(String value) { this.setString("REG_MAC", value); }

    public int getFont() { return this.getInt("REG_FONT"); }
    public void setFont(int value) { this.setInt("REG_FONT", value); }

    public int getSize() { return this.getInt("REG_SIZE"); }
    public void setSize(int value) { this.setInt("REG_SIZE", value); }

    public String getString(String key) { return pref.getString(key, ""); }
    /**
     * apply updates the in-memory values at once and writes to disk in the background, so the next
     * get already sees the new value.
     */
    public void setString(String key, String value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private boolean isBoolean(String key) { return pref.getBoolean(key, false); }
    private void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public int getPrinType() { return this.getInt("PRN_TYPE"); }
    public void setPrinType(int value) { this.setInt("PRN_TYPE", value); }

    public String getIP() { return this.getString("PRN_IP_ADDR"); }
    public void setIP(String value) { this.setString("PRN_IP_ADDR", value); }

    private Long getLong(String key) { return pref.getLong(key, -1); }
    private void setLong(String key, Long value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Absent ints read as -1, so getFont, getSize, getPrinType, getLabelHigh, getLabelWide,
     * getVersi and getComm return -1 until first set; only getLabelGap replaces it.
     */
    private int getInt(String key) { return pref.getInt(key, -1); }
    private void setInt(String key, int value) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }
    
    /**
     * The stored set is copied into a new list whose order follows the set's iteration, not the
     * order the list was saved in.
     */
    private List<String> getList(String key) {
        return new ArrayList<String>(pref.getStringSet(key, new HashSet<>()));
    }
    /**
     * Copying into a HashSet drops duplicates and order. If the list changes during the copy, the
     * exception is swallowed and nothing is written, so the old value stays.
     */
    private void setList(String key, List<String> values) {
        HashSet<String> hs;
        try {
            hs = new HashSet<>(values);
        } catch (ConcurrentModificationException ignored) {
            hs = null;
        }
        if (hs == null) return;
        SharedPreferences.Editor editor = pref.edit();
        editor.putStringSet(key, hs);
        editor.apply();
    }

    public String getRichText() {
        return this.getString("rich");
    }
    public void setRichText(String value) {
        this.setString("rich", value);
    }

    public String getFrag() {
        return this.getString("CUR_FRAG");
    }
    public void setFrag(String value) {
        this.setString("CUR_FRAG", value);
    }
    public long getBeg() {
        return this.getLong("PRN_BEG");
    }
    public void setBeg(long value) {
        this.setLong("PRN_BEG", value);
    }
    public long getEnd() {
        return this.getLong("PRN_END");
    }
    public void setEnd(long value) {
        this.setLong("PRN_END", value);
    }

    /**
     * With no begin time stored (-1 or 0) this returns 10, and with no end time it measures up to
     * now. The millisecond gap is divided by 86,400,000 and truncated, so begin 172,800,000 and
     * end 475,200,000 give 302,400,000 / 86,400,000 = 3 whole days, not 3.5.
     */
    public long getDayDiff() {
        long left = this.getBeg();
        if (left < 1) return 10;
        long right = this.getEnd();
        if (right < 1) {
            Date utilDate = new Date();
            right = utilDate.getTime();
        }
        return (right - left) / (24 * 60 * 60 * 1000);
    }

    /**
     * A package name containing printerb passes outright, as does an empty or never-set address.
     * Otherwise the address keeps only uppercase letters and digits and must equal the stored MAC:
     * AA:BB:CC:11:22:33 becomes AABBCC112233, while aa:bb:cc:11:22:33 reduces to 112233.
     */
    public boolean pass() {
        if (ctx.getPackageName().contains("printerb")) return true;
        return getAddr().equals("") ? true :
                ( (getMac().equals(getAddr().replaceAll("[^A-Z0-9]",""))) ? true : false );
    }

    public boolean isCont() { return this.isBoolean("PRN_TYPE_CONT"); }
    public void setCont(boolean value) { this.setBoolean("PRN_TYPE_CONT", value); }
    
    public void setLabelGap(int value) { this.setInt("PRN_LABEL_GAP", value); }
    /**
     * A stored -1 cannot be told apart from an absent key, so both yield the default gap of 3.
     */
    public int getLabelGap() {
        int gap = this.getInt("PRN_LABEL_GAP");
        if (gap == -1) gap = 3;
        return gap;
    }
    
    public void setLabelHigh(int value) { this.setInt("PRN_LABEL_HIGH", value); }
    public int getLabelHigh() { return this.getInt("PRN_LABEL_HIGH"); }
    public void setLabelWide(int value) { this.setInt("PRN_LABEL_WIDE", value); }
    public int getLabelWide() { return this.getInt("PRN_LABEL_WIDE"); }

    public int getVersi() { return this.getInt("PRN_VERSI"); }
    public void setVersi(int value) { this.setInt("PRN_VERSI", value); }

    public String getImgLastFold() { return this.getString("PRN_IMG_FOLD"); }
    public void setImgLastFold(String value) { this.setString("PRN_IMG_FOLD", value); }

    public String getOCRLastFold() { return this.getString("PRN_OCR_FOLD"); }
    public void setOCRLastFold(String value) { this.setString("PRN_OCR_FOLD", value); }

    public boolean isDialog() { return this.isBoolean("PRN_DIALOG"); }
    public void setDialog(boolean value) { this.setBoolean("PRN_DIALOG", value); }
    
    public boolean isCode() { return this.isBoolean("PRN_BARCODE"); }
    public void setCode(boolean value) { this.setBoolean("PRN_BARCODE", value); }

    public boolean isFlip() { return this.isBoolean("PRN_FLIP"); }
    public void setFlip(boolean value) { this.setBoolean("PRN_FLIP", value); }

    /**
     * Saved as a string set, so duplicate paths collapse and getFileDir may return them in a
     * different order.
     */
    public void setFileDir(List<String> list) {
        this.setList("PDF_LIST", list);
    }
    public List<String> getFileDir() {
        return this.getList("PDF_LIST");
    }

    public void setTextLand(boolean value) { this.setBoolean("PRN_RICH_LAND", value); }
    public boolean isTextLand() { return this.isBoolean("PRN_RICH_LAND"); }

    public int getComm() { return this.getInt("PRN_COMMAND"); }
    public void setComm(int value) { this.setInt("PRN_COMMAND", value); }

    /**
     * These address parts use short keys without the PRN_ prefix; a missing one reads as the empty
     * string.
     */
    public String getAddrAsal() { return this.getString("Asal"); }
    public String getAddrTuju() { return this.getString("Tuju"); }
    public String getAddrDeta() { return this.getString("Deta"); }
    public String getAddrKode() { return this.getString("Kode"); }
    public String getAddrKuri() { return this.getString("Kuri"); }

    public void setAddrAsal(String value) { this.setString("Asal", value); }
    public void setAddrTuju(String value) { this.setString("Tuju", value); }
    public void setAddrDeta(String value) { this.setString("Deta", value); }
    public void setAddrKode(String value) { this.setString("Kode", value); }
    public void setAddrKuri(String value) { this.setString("Kuri", value); }

}
