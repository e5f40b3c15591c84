/*
 * Models one stock item as an observable data-binding object: it is filled from a database Cursor,
 * shows raw numbers and dot-grouped strings to bound layouts, and is written back through
 * getValues as column values or through toMap as a key-value map. Each setter that notifies raises
 * its own property plus every derived string that reads the same field, so changing price or pesan
 * also refreshes jlhStr, their product. The CharSequence overloads take text from input fields and
 * parse or null-coalesce it, and several of them raise no event. format and the text setters are
 * paired: one inserts a dot every three digits, the other strips dots before parsing.
 */
package com.fenrinia.printer.object;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.fenrinia.printer.BR;
import com.fenrinia.printer.Func;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Map;

public class Stok extends BaseObservable {
    private String id;
    private String name;
    private float price;
    /**
     * bprice is the value getValues and toMap store; beli is separate, and only
     * setBeli(CharSequence) copies it across.
     */
    private float bprice;
    private float beli;
    /**
     * pesan is neither read from the cursor nor written by getValues or toMap; it only feeds
     * pesanStr and the jlhStr total.
     */
    private float pesan;
    private String pack;
    private Date dateUpd;
    private String brand;
    private String uin;
    private float qty;
    private String pic;
    private String cat;
    private String note;
    private String desc;
    private Date dateExp;
    private boolean open;
    private int selectedItemPosition;
    private boolean edit;
    /**
     * Loaded from the picCount column and tested by isHasPic, but getValues and toMap leave it
     * out.
     */
    private int picCount;
    private String catatan;
    private boolean edtMode;
    private boolean selected;
    private boolean noprice;

    @Bindable
    public boolean isNoprice() {
        return noprice;
    }

    public void setNoprice(boolean noprice) {
        this.noprice = noprice;
        notifyPropertyChanged(BR.noprice);
    }

    public void revPrice() {
        this.noprice = !this.noprice;
        notifyPropertyChanged(BR.noprice);
    }

    @Bindable
    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
        notifyPropertyChanged(BR.pic);
        notifyPropertyChanged(BR.hasPic);
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    @Bindable
    public boolean isHasPic() {
        // Depends on picCount alone, whatever pic holds; a count of 0 or less gives false.
        return this.picCount > 0;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    @Bindable
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
        // jlhStr is price times pesan, so it has to be notified along with price and priceStr or a
        // bound total keeps its old text.
        notifyPropertyChanged(BR.priceStr);
        notifyPropertyChanged(BR.price);
        notifyPropertyChanged(BR.jlhStr);
    }


    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    /**
     * True for null or empty; a string of spaces counts as a category.
     */
    public boolean noCat() {
        return this.cat == null || this.cat.equals("");
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.note);
    }

    public void setNote(CharSequence s) {
        // Text-field overload: null becomes an empty string, and unlike setNote(String) no event
        // is raised.
        if (s == null) this.note = "";
        else this.note = s.toString();
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setId(CharSequence s) {
        // Upper-cases the text, so "ab12" is stored as "AB12"; setId(String) keeps case and
        // notifies, this overload doesn't.
        if (s == null) this.id = "";
        else this.id = s.toString().toUpperCase();
    }

    public boolean noCode() {
        return this.id == null || this.id.equals("");
    }

    @Bindable
    public String getPriceStr() {
        return format(this.price);
    }

    public void setPrice(CharSequence s) {
        // s must be non-null, since toString is called before any check.
        String str = s.toString();

        if (str.equals("")) this.price = 0;
        else {
            try {
                // Dots are treated as grouping separators and removed, so "12.500" gives 12500 and
                // "2.5" gives 25; a comma or letter throws and the price falls back to 0.
                this.price = Float.valueOf(str.replace(".", ""));
            } catch (NumberFormatException e) {
                this.price = 0;
            }
        }

        notifyPropertyChanged(BR.priceStr);
        notifyPropertyChanged(BR.price);
        notifyPropertyChanged(BR.jlhStr);
    }

    @Bindable
    public String getJlhStr() {
        // Line total rounded by format, e.g. price 12500 and pesan 3 give "37.500".
        return format((this.price * this.pesan));
    }

    @Bindable
    public float getBeli() {
        return beli;
    }

    @Bindable
    public String getBeliStr() {
        return format(getBeli());
    }

    public void setBeli(float b) {
        // Unlike the text overload, this leaves bprice unchanged.
        this.beli = b;
        notifyPropertyChanged(BR.beli);
        notifyPropertyChanged(BR.beliStr);
    }

    /**
     * Parses like setPrice(CharSequence): dots are stripped, and empty or bad text gives 0.
     * The result is also kept as bprice, the buy price getValues stores.
     */
    public void setBeli(CharSequence s) {
        String str = s.toString();

        if (str.equals("")) this.beli = 0;
        else {
            try {
                this.beli = Float.valueOf(str.replace(".", ""));
            } catch (NumberFormatException e) {
                this.beli = 0;
            }
        }
        this.bprice = this.beli;
    }

    @Bindable
    public Date getDateExp() {
        return dateExp;
    }

    public void setDateExp(Date dateExp) {
        this.dateExp = dateExp;
        notifyPropertyChanged(BR.dateExp);
        notifyPropertyChanged(BR.dateExpStr);
    }

    @Bindable
    public String getDateExpStr() {
        // Day, month and two-digit year joined by dashes.
        return Func.strDate(this.dateExp, "dd-MM-yy");
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setName(CharSequence s) {
        if (s == null) this.name = "";
        else this.name = s.toString();
    }

    public boolean noName() {
        return this.name == null || this.name.equals("");
    }

    @Bindable
    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyPropertyChanged(BR.open);
        notifyPropertyChanged(BR.rotate);
    }

    @Bindable
    public float getRotate() {
        // Angle for a bound rotation: 45 when open, 0 when closed.
        return open ? 45f : 0f;
    }

    @Bindable
    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
        notifyPropertyChanged(BR.selectedItemPosition);
    }


    @Bindable
    public float getPesan() {
        return pesan;
    }

    public void setPesan(float pesan) {
        this.pesan = pesan;
        notifyPropertyChanged(BR.pesan);
        notifyPropertyChanged(BR.pesanStr);
        notifyPropertyChanged(BR.jlhStr);
    }

    public void setPesan(CharSequence s) {
        float p;
        try {
            // Dots are stripped as in setPrice(CharSequence), but empty or bad text throws here
            // and leaves pesan unchanged rather than zeroing it.
            p = Float.valueOf(s.toString().replace(".", ""));

            // Fires only when the parsed value differs, so typing "3" while pesan is already 3
            // raises no pesan event.
            if (p != this.pesan) {
                this.pesan = p;
                this.notifyPropertyChanged(BR.pesanStr);
                this.notifyPropertyChanged(BR.pesan);
            }
        } catch (NumberFormatException e) {
            // Makes a bound view re-read getPesanStr, which still formats the last good pesan.
            this.notifyPropertyChanged(BR.pesanStr);
        }

        // Raised whether parsing succeeded or not.
        notifyPropertyChanged(BR.jlhStr);
    }

    public void addPesan() {
        this.pesan += 1;
        notifyPropertyChanged(BR.pesan);
        notifyPropertyChanged(BR.pesanStr);
        notifyPropertyChanged(BR.jlhStr);
    }

    public void minPesan() {
        // No lower bound: from 0 this gives -1 and a negative jlhStr.
        this.pesan -= 1;
        notifyPropertyChanged(BR.pesan);
        notifyPropertyChanged(BR.pesanStr);
        notifyPropertyChanged(BR.jlhStr);
    }

    @Bindable
    public String getPesanStr() {
        return format(this.pesan);
    }

    private String format(float o) {
        // A fresh symbols and format object is built per call. Symbols start from the default
        // locale and only the grouping separator is forced to a dot; with no fraction digits in
        // the pattern, values round half-even to whole numbers, so 1234.5f gives "1.234" and
        // 1235.5f gives "1.236".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        return new DecimalFormat("#,###", symbols).format(o);
    }

    @Bindable
    public float getQty() {
        return qty;
    }

    @Bindable
    public String getQtyStr() {
        return format(this.qty);
    }

    public void setQty(float qty) {
        this.qty = qty;
        notifyPropertyChanged(BR.qty);
        notifyPropertyChanged(BR.qtyStr);
    }

    @Bindable
    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
        notifyPropertyChanged(BR.edit);
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
        // Only hasNote is raised; catatan has no bindable getter of its own.
        this.notifyPropertyChanged(BR.hasNote);
    }

    @Bindable
    public boolean isHasNote() {
        // True for any non-empty catatan, including one made of spaces.
        return this.catatan != null && !this.catatan.equals("");
    }

    public Date getDateUpd() {
        return dateUpd;
    }

    public void setDateUpd(Date dateUpd) {
        this.dateUpd = dateUpd;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public float getBprice() {
        return bprice;
    }

    public void setBprice(float bprice) {
        this.bprice = bprice;
    }

    @Bindable
    public String getBpriceStr() {
        return format(this.bprice);
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public void setUin(CharSequence s) {
        if (s == null) this.uin = "";
        else this.uin = s.toString();
    }

    public boolean noUin() {
        return this.uin == null || this.uin.equals("");
    }

    public boolean isEdtMode() {
        return edtMode;
    }

    public void setEdtMode(boolean edtMode) {
        this.edtMode = edtMode;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }

    public Stok() {
        super();
    }

    /**
     * Reads columns by name through the Func helpers; desc, dateExp, beli, pesan, catatan and the
     * boolean and position fields are not loaded and keep Java defaults (null, 0, false).
     */
    public Stok(Cursor c) {
        this.id = Func.getStr(c, "id");
        this.brand = Func.getStr(c, "brand");
        this.name = Func.getStr(c, "name");
        this.cat = Func.getStr(c, "cat");
        this.note = Func.getStr(c, "note");
        this.price = Func.getFloat(c, "price");
        this.bprice = Func.getFloat(c, "bprice");
        this.qty = Func.getFloat(c, "qty");
        this.pack = Func.getStr(c, "pack");
        this.uin = Func.getStr(c, "uin");
        this.picCount = Func.getInt(c, "picCount");
        this.pic = Func.getStr(c, "pic");
        this.dateUpd = Func.getDate(c, "dateUpd");
    }

    public Map<String, Object> toMap() {
        // Keys differ from getValues: id goes under "code", desc is included, dateUpd is not, and
        // mode carries edtMode as 1 or 0.
        Map<String, Object> map = new ArrayMap<String, Object>();

        map.put("code", this.id);
        map.put("cat", this.cat);
        // brand, note, desc, uin and pack are omitted when null, while cat, name and pic are put
        // even if null.
        if (this.brand != null) map.put("brand", this.brand);
        map.put("name", this.name);
        if (this.note != null) map.put("note", this.note);
        if (this.desc != null) map.put("desc", this.desc);
        map.put("qty", this.qty);
        map.put("price", this.price);
        map.put("bprice", this.bprice);
        if (this.uin != null) map.put("uin", this.uin);
        map.put("pic", this.pic);
        map.put("mode", this.edtMode ? 1 : 0);
        if (this.pack != null) map.put("pack", this.pack);

        return map;
    }

    public ContentValues getValues() {
        // Keys are the column names the Cursor constructor reads, except picCount, which is not
        // written; desc and edtMode are not stored either.
        ContentValues values = new ContentValues();

        values.put("id", this.id);
        values.put("cat", this.cat);
        values.put("brand", this.brand);
        values.put("name", this.name);
        values.put("note", this.note);
        values.put("qty", this.qty);
        values.put("price", this.price);
        values.put("bprice", this.bprice);
        values.put("uin", this.uin);
        values.put("pic", this.pic);
        values.put("pack", this.pack);
        // Stored as epoch milliseconds and only when set; a null date leaves the key out instead
        // of putting a null.
        if (this.dateUpd != null) {
            values.put("dateUpd", this.dateUpd.getTime());
        }

        return values;
    }


}
