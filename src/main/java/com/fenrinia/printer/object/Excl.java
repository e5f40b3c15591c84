/*
 * Holds one imported sheet row as text: a row number fixed at construction and nine cell values,
 * cat through berat, each with its own getter and setter and no conversion between them.
 */
package com.fenrinia.printer.object;

/**
 * One data row of an imported .xls sheet; row is its sheet row number. All cells are kept as
 * text.
 */
public class Excl {
    /**
     * Set once by the constructor; unlike the cells it has no setter.
     */
    private final int row;
    /**
     * Each cell starts as null and stays null until its setter runs, so any reader of a cell that
     * was never set must handle null.
     */
    private String cat;
    private String brand;
    private String kode;
    private String nama;
    private String uin;
    private String beli;
    private String jual;
    private String pack;
    private String berat;

    /**
     * Only the row number is needed to build a row; the cells are filled in afterwards.
     */
    public Excl(int row) {
        this.row = row;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getUin() {
        return uin;
    }

    public void setUin(String uin) {
        this.uin = uin;
    }

    public String getBeli() {
        return beli;
    }

    public void setBeli(String beli) {
        this.beli = beli;
    }

    public String getJual() {
        return jual;
    }

    public void setJual(String jual) {
        this.jual = jual;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getBerat() {
        return berat;
    }

    public void setBerat(String berat) {
        this.berat = berat;
    }
}
