/*
 * Holds one tb_suratan row as six strings filled through setters. The id, the description and the
 * Latin text can be read back.
 */
package com.evlatec.doaharianislam.model;

/**
 * One row of tb_suratan, as DBAdapter reads it.
 */
public class Suratan {
    private String _id, deskripsi, arab, latin, artinya, suara;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public void setArab(String arab) {
        this.arab = arab;
    }

    /**
     * Only the Latin text, the id and the description have getters. SuratanTest shows that the
     * list's search matches Latin text as well as descriptions.
     */
    public String getLatin() {
        return latin;
    }

    public void setLatin(String latin) {
        this.latin = latin;
    }

    public void setArtinya(String artinya) {
        this.artinya = artinya;
    }

    public void setSuara(String suara) {
        this.suara = suara;
    }
}
