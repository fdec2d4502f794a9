/*
 * Builds the start screen's list once in onCreate from DBAdapter.get_DaftarDoa, and ListDoaAdapter
 * renders it into the RecyclerView. The options menu routes three items to the short-surah list,
 * Ayat Kursi and the song grid. Because the list is read only when the activity is created, rows
 * that change in the database later appear only after the activity is recreated.
 */
package com.evlatec.doaharianislam;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.doaharianislam.adapter.DBAdapter;
import com.evlatec.doaharianislam.adapter.ListDoaAdapter;

/**
 * Start screen: every doa of the local database in a list; the options menu opens the other
 * screens.
 */
public class MainActivity extends AppCompatActivity {
    DBAdapter dbAdapter;
    RecyclerView mRecyclerView;
    ListDoaAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mRecyclerView = findViewById(R.id.rvDoa);
        // setHasFixedSize tells the RecyclerView that changes to the adapter's contents do not
        // change the view's own size, so it can skip relayout of itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        dbAdapter = new DBAdapter(this);
        mAdapter = new ListDoaAdapter(this, dbAdapter.get_DaftarDoa());
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_suratan) {
            startActivity(new Intent(this, SuratanPendek.class));
        } else if (item.getItemId() == R.id.menu_ayat_kursi) {
            startActivity(new Intent(this, AyatKursi.class));
        } else if (item.getItemId() == R.id.menu_lagu) {
            startActivity(new Intent(this, DaftarLaguActivity.class));
        } else {
            // Any other item, such as the Up button, goes to the superclass, and its result is
            // returned. The three items handled above return true to mark them as consumed.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
