/*
 * Opens a database named doa_harian that SQLiteAssetHelper supplies from the app's assets, and
 * reads its tables into model objects or a cursor. Setting the forced upgrade version to
 * DATABASE_VERSION makes an older installed copy get replaced by the asset copy rather than
 * upgraded in place. The list reads close the database they open. getYasin and getInstance reopen
 * it through getWritableDatabase, and the static dbInstance and db fields hold the shared copy
 * that getInstance creates.
 */
package com.evlatec.doaharianislam.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evlatec.doaharianislam.model.Doa;
import com.evlatec.doaharianislam.model.Suratan;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class DBAdapter extends SQLiteAssetHelper {

    public static final String TABEL_SURATAN = "tb_suratan";
    public static final String TABEL_DOA = "tb_doa";
    public static final String TABEL_YASIN = "tb_yasin";

    public static final String COL_ARTINYA_YASIN = "artinya";
    public static final String COL_LATIN_YASIN = "latin";
    public static final String COL_ARAB_YASIN = "arab";
    public static final String COL_SUARA_YASIN = "suara";
    public static final String COL_AYAT_YASIN = "ayat";
    public static final String COL_ID_YASIN = "_id";

    private static DBAdapter dbInstance;
    private static final String DATABASE_NAME = "doa_harian";
    /**
     * Raising this number makes existing installs copy the database from assets again, through the
     * forced upgrade set in the constructor.
     */
    private static final int DATABASE_VERSION = 10;
    private static SQLiteDatabase db;

    public DBAdapter(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        setForcedUpgradeVersion(DATABASE_VERSION);
    }

    /**
     * Sets the stored schema version to -1 and opens the database again. Because -1 is below
     * DATABASE_VERSION, the second open takes the forced-upgrade path and copies the database from
     * assets once more. Both handles are closed before returning.
     */
    public static void forceDatabaseReload(Context context) {
        DBAdapter db = new DBAdapter(context);
        db.setForcedUpgradeVersion(DATABASE_VERSION);
        SQLiteDatabase wdb = db.getWritableDatabase();
        wdb.setVersion(-1);
        wdb.close();
        db.getWritableDatabase().close();
    }
    /**
     * Creates the shared instance and opens its database on first use.
     */
    public static DBAdapter getInstance(Context context) {
        if(dbInstance == null){
            dbInstance = new DBAdapter(context);
            db = dbInstance.getWritableDatabase();
        }
        return dbInstance;
    }

    @Override
    public synchronized void close() {

        super.close();
        if(dbInstance != null){
            // Cleared first, so the shared instance closing itself does not come back here, and
            // the next getInstance opens the database again.
            DBAdapter instance = dbInstance;
            dbInstance = null;
            instance.close();
        }
    }

    /**
     * Columns are read by index from SELECT *, so the table's column order must be _id,
     * description, arabic, latin, meaning. An empty table makes moveToFirst return false, and an
     * empty list is returned. The database is closed before returning, so the next read opens it
     * again.
     */
    public List<Doa> get_DaftarDoa()
    {
        List<Doa> dbList=new ArrayList<Doa>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABEL_DOA,null);
        if (cursor.moveToFirst()) {
            do {
                Doa dt=new Doa();
                dt.set_id(cursor.getString(0));
                dt.setDeskripsi(cursor.getString(1));
                dt.setArab(cursor.getString(2));
                dt.setLatin(cursor.getString(3));
                dt.setArtinya(cursor.getString(4));
                dt.setSuara(cursor.getString(4));
                dbList.add(dt);

            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dbList;
    }

    /**
     * Reads tb_suratan in the same index order as get_DaftarDoa, with the same empty-table result
     * and the same closing of the database.
     */
    public List<Suratan> get_DaftarSuratan()
    {
        List<Suratan> dbList=new ArrayList<Suratan>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABEL_SURATAN,null);
        if (cursor.moveToFirst()) {
            do {
                Suratan dt=new Suratan();
                dt.set_id(cursor.getString(0));
                dt.setDeskripsi(cursor.getString(1));
                dt.setArab(cursor.getString(2));
                dt.setLatin(cursor.getString(3));
                dt.setArtinya(cursor.getString(4));
                dt.setSuara(cursor.getString(4));
                dbList.add(dt);

            }
            while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return dbList;
    }

    /**
     * Returns a live cursor over all Yasin verses in the listed column order. The caller owns the
     * cursor. The database is opened again if a list read has closed it.
     */
    public Cursor getYasin() {
        return getWritableDatabase().query(TABEL_YASIN, new String[]{COL_ID_YASIN, COL_AYAT_YASIN, COL_ARAB_YASIN, COL_LATIN_YASIN, COL_ARTINYA_YASIN, COL_SUARA_YASIN}, null, null, null, null, null);
    }
}
