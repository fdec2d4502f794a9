package com.evlatec.doaharianislam;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlatec.doaharianislam.adapter.DBAdapter;

/**
 * Shows one doa of tb_doa, picked by the "id" extra that ListDoaAdapter sends: its description as
 * the title, then its Arabic, Latin and meaning.
 */
public class Detail_Doa extends AppCompatActivity {
    DBAdapter dbAdapter;
    TextView txtArab, txtLatin, txtArtinya;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_doa);

        txtArab = findViewById(R.id.txtArab);
        txtLatin = findViewById(R.id.txtLatin);
        txtArtinya = findViewById(R.id.txtArtinya);

        // A missing extra gives 0; when no row has that _id, moveToFirst is false and the views
        // keep what the layout gives them.
        int id = getIntent().getIntExtra("id", 0);
        dbAdapter = new DBAdapter(this);
        // Same column order as DBAdapter.get_DaftarDoa: id, description, Arabic, Latin, meaning.
        SQLiteDatabase db = dbAdapter.getReadableDatabase();
        Cursor cursor = db.rawQuery(
                "SELECT * FROM " + DBAdapter.TABEL_DOA + " WHERE _id = ?",
                new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            getSupportActionBar().setTitle(cursor.getString(1));
            txtArab.setText(cursor.getString(2));
            txtLatin.setText(cursor.getString(3));
            txtArtinya.setText(cursor.getString(4));
        }
        // The strings are already copied into the views, so the cursor and database can close
        // here; this adapter is a new instance, not the shared one.
        cursor.close();
        db.close();
    }
}
