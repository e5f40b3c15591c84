/*
 * Stores addresses, label layouts and stock rows in one SQLite database and provides the queries
 * run on them. Address saves look up the idd and then either update or insert. Layout saves upsert
 * the lblm header and then replace every lbld row under its id. delRow, update and isExists match
 * rows on a column named id, and getLastDate reads dateUpd. Methods that return a Cursor leave
 * closing it to the caller; all the others close their own.
 */
package com.fenrinia.printer.object;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenrinia.printer.library.SorterAddr;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * SQLite helper for database "PrinterA", schema version 6. addr holds addresses keyed by idd, lblm
 * holds label headers, lbld holds their elements linked through idm, and stok holds rows keyed by
 * the text id.
 */
public class Data extends SQLiteOpenHelper {
    private final static String database_NAME = "PrinterA";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version the next
     * time the database is opened.
     */
    private final static int database_VERSION = 6;

    /**
     * These statements use IF NOT EXISTS so that running them again from onUpgrade does not fail
     * when the table is already there.
     */
    private final String LABELM = "CREATE TABLE IF NOT EXISTS lblm (id INTEGER PRIMARY KEY AUTOINCREMENT, high INTEGER, wide INTEGER, tipe INTEGER, land INTEGER)";
    private final String LABELD = "CREATE TABLE IF NOT EXISTS lbld (idm INTEGER, idd TEXT, url TEXT, wide INTEGER, high INTEGER, x REAL, y REAL, txt TEXT, tipe INTEGER, field TEXT, data INTEGER,size INTEGER,font TEXT, align INTEGER)";
    private final String STOK = "CREATE TABLE IF NOT EXISTS stok (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT NOT NULL UNIQUE, brand TEXT, name TEXT, cat TEXT, note TEXT, price NUMERIC, bprice NUMERIC, qty NUMERIC, pack TEXT, uin TEXT, picCount INTEGER, pic TEXT, sync INTEGER, dateUpd INTEGER, pesan NUMERIC)";
    private final String ADDR = "CREATE TABLE IF NOT EXISTS addr (id INTEGER PRIMARY KEY AUTOINCREMENT, idd TEXT NOT NULL UNIQUE, txt TEXT)";

    public Data(Context ctx) {
        super(ctx, database_NAME, null, database_VERSION);
    }

    /**
     * New installs get all four tables in their latest form here, and onUpgrade does not run for
     * them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ADDR);
        db.execSQL(LABELM);
        db.execSQL(LABELD);
        db.execSQL(STOK);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Worked paths: from version 2, lblm and lbld are created with font and align already
        // included, then stok is created. From 3, lbld gains font and align, then stok is created.
        // From 4, only stok is created. From 5, stok gains pesan.
        if (oldVersion < 3) {
            db.execSQL(LABELM);
            db.execSQL(LABELD);
        } else if (oldVersion < 4) {
            db.execSQL("ALTER TABLE lbld ADD font TEXT");
            db.execSQL("ALTER TABLE lbld ADD align INTEGER");
        }
        // stok came with version 5 and is created from the current definition, which already
        // includes pesan. A stok made by version 5 gets pesan through the ALTER.
        if (oldVersion < 5) {
            db.execSQL(STOK);
        } else if (oldVersion < 6) {
            db.execSQL("ALTER TABLE stok ADD pesan NUMERIC");
        }
    }

    /**
     * Returns the new row id when idd is not stored yet, and -1 when an existing row's txt was
     * updated instead. A -1 therefore does not by itself mean the insert failed.
     */
    public long saveAddr(Addr data){
        final String idd = data.getKey();
        long res = -1;

        final SQLiteDatabase db = getWritableDatabase();
        final Cursor c = db.rawQuery("SELECT idd FROM addr WHERE idd=?", new String[]{String.valueOf(idd)});

        // idd is UNIQUE, so at most one row matches and the update changes only that row.
        if(c.moveToFirst()) {
            db.execSQL("update addr set txt=? where idd=?", new Object[]{String.valueOf(data.getAddr()), String.valueOf(idd)});
        } else {
            final ContentValues val = new ContentValues();
            val.put("idd", idd);
            val.put("txt", data.getAddr());
            res = db.insert("addr", null, val);
        }
        c.close();

        return res;
    }

    public void delAddr(String idd){
        final SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from addr where idd=?", new Object[]{String.valueOf(idd)});
    }

    public boolean hasAddress() {
        final SQLiteDatabase db = getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT txt FROM addr", null);
        final boolean exists = c.moveToFirst();
        c.close();
        return exists;
    }

    /**
     * An empty query makes ''=? true and returns every address. Otherwise it returns rows whose
     * idd contains the query, ignoring ASCII case as SQLite LIKE does; for example "ar" matches
     * "bar" and "Arc". Results are sorted by idd.
     */
    public Cursor getAddress(String query) {
        final SQLiteDatabase db = getReadableDatabase();
        final String q = String.valueOf(query);
        return db.rawQuery("SELECT txt, id, idd FROM addr WHERE ''=? OR idd LIKE ?  ORDER BY idd", new String[]{q, "%" + q + "%"});
    }

    /**
     * An id below 1 means a new layout: the header is inserted, and its new row id is used for the
     * detail rows and returned. Otherwise the existing header row is updated in place.
     */
    public long saveLayout(long id, int wide, int high, int tipe, int land, SorterAddr lbl) {
        final SQLiteDatabase db = getWritableDatabase();

        final ContentValues valM = new ContentValues();
        valM.put("wide", wide);
        valM.put("high", high);
        valM.put("tipe", tipe);
        valM.put("land", land);

        if (id < 1) {
            id = db.insert("lblm", null, valM);
        } else {
            db.update("lblm", valM, "id = ?", new String[]{String.valueOf(id)});
        }

        // All old detail rows are deleted before inserting, so afterwards the stored elements are
        // exactly those now in lbl.
        db.execSQL("delete from lbld where idm='" + id + "'");
        for (SorterAddr.Img img : lbl.getImgs()) {
            final ContentValues valD = new ContentValues();
            valD.put("idm", id);
            valD.put("idd", img.getId());
            // Sizes are stored already scaled: width 100 at scaleX 1.5 is saved as 150.0. The
            // scale factor itself is not kept.
            valD.put("wide", (img.getWidth() * img.getScaleX()));
            valD.put("high", (img.getHeight() * img.getScaleY()));
            valD.put("x", img.getX());
            valD.put("y", img.getY());
            valD.put("txt", img.getText());
            valD.put("tipe", img.getTipe());
            valD.put("field", img.getField());
            valD.put("data", (img.isData()) ? 1 : 0);
            valD.put("size", img.getSize());
            valD.put("font", img.getFont());
            valD.put("align", img.getAlign());
            db.insert("lbld", null, valD);
        }
        return id;
    }

    // TO GET LABEL/IMAGE ID FROM lblm
    public List<Long> getList(int tipe) {
        // Returns the ids of every header with this tipe in ascending order, or an empty list when
        // none match.
        final List<Long> list = new ArrayList<>();
        final SQLiteDatabase db = getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT id FROM lblm WHERE tipe=" + tipe + " ORDER BY id", null);
        if (c.moveToFirst()) {
            do {
                list.add(c.getLong(0));
            } while (c.moveToNext());
        }
        c.close();
        return list;
    }

    /**
     * Returns the new row id, or -1 if the insert fails, which is what SQLiteDatabase.insert
     * reports.
     */
    public long addRow(String table, ContentValues cv) {
        final SQLiteDatabase dba = this.getWritableDatabase();
        return dba.insert(table, null, cv);
    }

    public int updRow(String table, ContentValues cv, String where, String[] args) {
        final SQLiteDatabase dbu = this.getWritableDatabase();
        return dbu.update(table, cv, where, args);
    }

    /**
     * Deletes by the column named id; in stok that is the text key, not _id.
     */
    public int delRow(String table, String id) {
        final SQLiteDatabase dbd = this.getWritableDatabase();
        return dbd.delete(table, "id = ?", new String[]{id});
    }

    /**
     * If a row with this id exists, id is removed from val (which changes the caller's object) so
     * the key is not rewritten, the row is updated, and "updating" is returned. Otherwise val is
     * inserted as given and its text form is returned.
     */
    public String update(String table, ContentValues val, String id) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final Cursor c = db.rawQuery("SELECT id FROM " + table + " WHERE id=?", new String[]{String.valueOf(id)});
        final String result;
        if (c.moveToFirst()) {
            val.remove("id");
            db.update(table, val, "id = ?", new String[]{id});
            result = "updating";
        } else {
            db.insert(table, null, val);
            result = val.toString();
        }
        c.close();
        return result;
    }

    public boolean isExists(String table, String id) {
        final SQLiteDatabase db = this.getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT id FROM " + table + " WHERE id=?", new String[]{String.valueOf(id)});
        final boolean exists = c.moveToFirst();
        c.close();
        return exists;
    }

    /**
     * dateUpd is read as milliseconds since the epoch. Returns null when the table has no rows.
     */
    public Date getLastDate(String table) {
        final SQLiteDatabase db = getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT dateUpd FROM " + table + " ORDER BY dateUpd DESC LIMIT 1", null);
        Date d = null;
        if (c.moveToFirst()) {
            d = new Date(c.getLong(0));
        }
        c.close();
        return d;
    }

    /**
     * Sorted by cat, then brand, then name; the caller must close the cursor.
     */
    public Cursor getCurStok() {
        final SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery("SELECT * FROM stok ORDER BY cat, brand, name", null);
    }

    /**
     * qty is written as the text of the float, so 2.5f becomes '2.5', which the NUMERIC column
     * pesan stores as a number.
     */
    public void setPesan(String id, float qty) {
        final SQLiteDatabase db = getWritableDatabase();
        db.execSQL("UPDATE stok SET pesan='" + qty + "' WHERE id=?", new Object[]{String.valueOf(id)});
    }

    /**
     * Builds a Stok from the matching row before the cursor is closed. Returns null when no row
     * has this id.
     */
    public Stok getStok(String id) {
        final SQLiteDatabase db = getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT * FROM stok WHERE id=?", new String[]{String.valueOf(id)});
        final Stok stok;
        if (c.moveToFirst()) {
            stok = new Stok(c);
        } else {
            stok = null;
        }
        c.close();
        return stok;
    }

    /**
     * Returns the header cursor already moved onto its row, or null when no header has this id;
     * the caller must close it.
     */
    public Cursor getLabel(long id) {
        final SQLiteDatabase db = getReadableDatabase();
        final Cursor rowm = db.rawQuery("SELECT * FROM lblm WHERE id='" + id + "'", null);
        if (rowm.moveToFirst()) {
            return rowm;
        } else {
            rowm.close();
            return null;
        }
    }

    /**
     * Deletes the header and then its detail rows, so no lbld rows are left for this id.
     */
    public void delLayout(long id) {
        final SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from lblm where id='" + id + "'");
        db.execSQL("delete from lbld where idm='" + id + "'");
    }

    /**
     * The cursor comes back already on the first element, so a caller that calls moveToNext before
     * reading would skip that element. Null means the layout has no elements.
     */
    public Cursor getLayout(long idm) {
        final SQLiteDatabase db = getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT * FROM lbld WHERE idm='" + idm + "'", null);
        if (c.moveToFirst()) {
            return c;
        } else {
            c.close();
            return null;
        }
    }

    /**
     * True once any label header exists, whatever its tipe.
     */
    public boolean hasLayout() {
        final SQLiteDatabase db = getReadableDatabase();
        final Cursor c = db.rawQuery("SELECT * FROM lblm LIMIT 1", null);
        final boolean exists = c.moveToFirst();
        c.close();
        return exists;
    }
}
