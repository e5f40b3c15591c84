/*
 * Declares the integer ids the data-binding runtime uses to name bindable properties in this
 * package, one constant per name from _all at 0 to ystr at 113, 114 in all.
 */
package com.fenrinia.printerl;

/**
 * Data-binding property ids for com.fenrinia.printerl. Stok imports com.fenrinia.printer.BR,
 * which is a separate class. Names are sorted with upper case before lower case, so ADDR precedes
 * able, and they are numbered in that order. Adding a name renumbers every name after it, so
 * anything built against the old numbers has to be rebuilt. Each id must map to the same name in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Id 0 is the data-binding wildcard: BaseObservable.notifyChange reports it, meaning every
   * property may have changed.
   */
  public static final int _all = 0;

  /**
   * ADDR and addr are distinct names with distinct ids, since names are compared with case.
   */
  public static final int ADDR = 1;

  public static final int able = 2;

  public static final int act = 3;

  public static final int addr = 4;

  public static final int align = 5;

  public static final int asal = 6;

  public static final int auto = 7;

  public static final int beli = 8;

  public static final int beliStr = 9;

  public static final int bmp = 10;

  public static final int bold = 11;

  public static final int bpriceStr = 12;

  public static final int btn = 13;

  public static final int buy = 14;

  public static final int cari = 15;

  public static final int changed = 16;

  public static final int cloud = 17;

  public static final int code = 18;

  public static final int cont = 19;

  public static final int count = 20;

  public static final int crop = 21;

  public static final int curid = 22;

  public static final int data = 23;

  public static final int dateExp = 24;

  public static final int dateExpStr = 25;

  public static final int day = 26;

  public static final int desc = 27;

  public static final int det = 28;

  public static final int detail = 29;

  public static final int done = 30;

  public static final int edit = 31;

  public static final int enable = 32;

  public static final int fill = 33;

  public static final int flip = 34;

  public static final int gapStr = 35;

  public static final int gvm = 36;

  /**
   * The hasX names, 37 to 50, sort as one block; hasNote and hasPic match Stok's isHasNote and
   * isHasPic getters, because the is or get prefix is dropped when a bindable getter is named.
   */
  public static final int hasAsal = 37;

  public static final int hasDat = 38;

  public static final int hasData = 39;

  public static final int hasDetail = 40;

  public static final int hasKode = 41;

  public static final int hasKurir = 42;

  public static final int hasLout = 43;

  public static final int hasName = 44;

  public static final int hasNote = 45;

  public static final int hasPic = 46;

  public static final int hasText = 47;

  public static final int hasTuju = 48;

  public static final int hasUrl = 49;

  public static final int hasWeb = 50;

  public static final int heatStr = 51;

  public static final int highStr = 52;

  public static final int hori = 53;

  public static final int hstr = 54;

  public static final int id = 55;

  public static final int ital = 56;

  /**
   * jlhStr, priceStr and price (57, 84, 83) are the three names Stok's price setters raise
   * together.
   */
  public static final int jlhStr = 57;

  public static final int key = 58;

  public static final int kode = 59;

  public static final int kurir = 60;

  public static final int land = 61;

  public static final int lang = 62;

  public static final int lebar = 63;

  public static final int line = 64;

  public static final int load = 65;

  public static final int mac = 66;

  public static final int merk = 67;

  public static final int name = 68;

  public static final int nhighStr = 69;

  /**
   * Named from Stok's isNoprice with the is prefix dropped.
   */
  public static final int noprice = 70;

  public static final int note = 71;

  public static final int nwideStr = 72;

  public static final int obj = 73;

  public static final int open = 74;

  public static final int pages = 75;

  public static final int pass = 76;

  public static final int permit = 77;

  public static final int pesan = 78;

  public static final int pesanStr = 79;

  public static final int pic = 80;

  public static final int pick = 81;

  public static final int preview = 82;

  public static final int price = 83;

  public static final int priceStr = 84;

  public static final int print = 85;

  public static final int prog = 86;

  public static final int progStr = 87;

  public static final int progress = 88;

  public static final int qty = 89;

  public static final int qtyStr = 90;

  public static final int reset = 91;

  /**
   * Derived property: Stok has no rotate field, only getRotate, and a bindable getter is enough to
   * produce a name.
   */
  public static final int rotate = 92;

  public static final int search = 93;

  public static final int sel = 94;

  public static final int select = 95;

  public static final int selected = 96;

  public static final int selectedItemPosition = 97;

  public static final int size = 98;

  public static final int sku = 99;

  public static final int text = 100;

  public static final int tipe = 101;

  public static final int trial = 102;

  public static final int tspl = 103;

  public static final int tuju = 104;

  public static final int url = 105;

  public static final int vert = 106;

  public static final int vm = 107;

  public static final int web = 108;

  public static final int wide = 109;

  public static final int wideStr = 110;

  public static final int wstr = 111;

  public static final int xstr = 112;

  /**
   * Highest id; the mapper's SparseArray is sized 114 to hold ids 0 through 113.
   */
  public static final int ystr = 113;
}
