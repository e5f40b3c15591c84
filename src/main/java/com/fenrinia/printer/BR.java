/*
 * Maps 114 names to fixed int ids, one constant per name, with no logic. _all holds 0, and every
 * other name takes the next number in the character-code order of the names, so the uppercase ADDR
 * sorts ahead of the lowercase ones and gets 1. A caller can compare an id against these constants
 * to tell which name it stands for.
 */
package com.fenrinia.printer;

/**
 * All values are distinct and run without gaps from 0 to 113. Keep that true when adding names,
 * since two names sharing an id could no longer be told apart.
 */
public class BR {
    /**
     * ADDR here and addr at 4 differ only by case but are separate ids; Java names are
     * case-sensitive, so mixing them up still compiles and quietly uses the other number.
     */
    public final static int ADDR = 1;
    /**
     * _all takes 0, below every other id, yet is listed after ADDR because the underscore's
     * character code falls between uppercase and lowercase letters.
     */
    public final static int _all = 0;
    public final static int able = 2;
    public final static int act = 3;
    public final static int addr = 4;
    public final static int align = 5;
    public final static int asal = 6;
    public final static int auto = 7;
    public final static int beli = 8;
    public final static int beliStr = 9;
    public final static int bmp = 10;
    public final static int bold = 11;
    public final static int bpriceStr = 12;
    public final static int btn = 13;
    public final static int buy = 14;
    public final static int cari = 15;
    public final static int changed = 16;
    public final static int cloud = 17;
    public final static int code = 18;
    public final static int cont = 19;
    public final static int count = 20;
    public final static int crop = 21;
    public final static int curid = 22;
    public final static int data = 23;
    public final static int dateExp = 24;
    public final static int dateExpStr = 25;
    public final static int day = 26;
    public final static int desc = 27;
    public final static int det = 28;
    public final static int detail = 29;
    public final static int done = 30;
    public final static int edit = 31;
    public final static int enable = 32;
    public final static int fill = 33;
    public final static int flip = 34;
    public final static int gapStr = 35;
    public final static int gvm = 36;
    public final static int hasAsal = 37;
    /**
     * hasDat at 38 and hasData at 39 are separate entries; a name that is a prefix of a longer one
     * sorts first.
     */
    public final static int hasDat = 38;
    public final static int hasData = 39;
    public final static int hasDetail = 40;
    public final static int hasKode = 41;
    public final static int hasKurir = 42;
    public final static int hasLout = 43;
    public final static int hasName = 44;
    public final static int hasNote = 45;
    public final static int hasPic = 46;
    public final static int hasText = 47;
    public final static int hasTuju = 48;
    public final static int hasUrl = 49;
    public final static int hasWeb = 50;
    public final static int heatStr = 51;
    public final static int highStr = 52;
    public final static int hori = 53;
    public final static int hstr = 54;
    public final static int id = 55;
    public final static int ital = 56;
    public final static int jlhStr = 57;
    public final static int key = 58;
    public final static int kode = 59;
    public final static int kurir = 60;
    public final static int land = 61;
    public final static int lang = 62;
    public final static int lebar = 63;
    public final static int line = 64;
    public final static int load = 65;
    public final static int mac = 66;
    public final static int merk = 67;
    public final static int name = 68;
    public final static int nhighStr = 69;
    public final static int noprice = 70;
    public final static int note = 71;
    public final static int nwideStr = 72;
    public final static int obj = 73;
    public final static int open = 74;
    public final static int pages = 75;
    public final static int pass = 76;
    public final static int permit = 77;
    public final static int pesan = 78;
    public final static int pesanStr = 79;
    public final static int pic = 80;
    public final static int pick = 81;
    public final static int preview = 82;
    public final static int price = 83;
    public final static int priceStr = 84;
    public final static int print = 85;
    public final static int prog = 86;
    public final static int progStr = 87;
    public final static int progress = 88;
    public final static int qty = 89;
    public final static int qtyStr = 90;
    public final static int reset = 91;
    public final static int rotate = 92;
    public final static int search = 93;
    public final static int sel = 94;
    public final static int select = 95;
    /**
     * selected and selectedItemPosition follow the same prefix rule, taking 96 and 97.
     */
    public final static int selected = 96;
    public final static int selectedItemPosition = 97;
    public final static int size = 98;
    public final static int sku = 99;
    public final static int text = 100;
    public final static int tipe = 101;
    public final static int trial = 102;
    public final static int tspl = 103;
    public final static int tuju = 104;
    public final static int url = 105;
    public final static int vert = 106;
    public final static int vm = 107;
    public final static int web = 108;
    public final static int wide = 109;
    public final static int wideStr = 110;
    public final static int wstr = 111;
    public final static int xstr = 112;
    /**
     * ystr sorts last and holds 113, the highest id, which equals the number of names other than
     * _all.
     */
    public final static int ystr = 113;
}
