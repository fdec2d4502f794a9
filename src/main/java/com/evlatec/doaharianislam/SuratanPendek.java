/*
 * Shows every Suratan row from the bundled database in a scrolling list, with a banner ad and a
 * search box in the action bar. onCreate sets up the toolbar, applies child-directed ad settings
 * before loading the banner, then wires the RecyclerView and calls get_data to fill it through
 * ListSuratanAdapter. The unfiltered rows stay in dbList. Each change to the search text filters
 * that full list into the adapter, and closing the search view hands the full list back.
 */
package com.evlatec.doaharianislam;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlatec.doaharianislam.adapter.DBAdapter;
import com.evlatec.doaharianislam.adapter.ListSuratanAdapter;
import com.evlatec.doaharianislam.model.Suratan;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.List;

public class SuratanPendek extends AppCompatActivity implements SearchView.OnQueryTextListener {
    DBAdapter dbAdapter;
    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    ListSuratanAdapter mAdapter;
    List<Suratan> dbList;
    Toolbar toolbar;
    AdRequest adRequest;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suratan_pendek);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Suratan Pendek");
        setSupportActionBar(toolbar);

        adView = findViewById(R.id.bannerAds);

        // The request configuration is set before requestAds runs, so the child-directed tag and
        // the G content rating already apply when the banner's first request is built.
        MobileAds.initialize(this, getString(R.string.app_id));
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        requestAds();

        mRecyclerView = findViewById(R.id.rvData);
        // Fixed size lets RecyclerView skip measuring itself again when items change, which suits
        // a list whose contents are swapped on every search keystroke.
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // This must come after the layout manager is set, because get_data attaches the adapter
        // straight to mRecyclerView.
        get_data();
    }

    private void requestAds() {
        Bundle extras = new Bundle();
        // The flag goes to the AdMob adapter as a network extras bundle attached to this request
        // only, on top of the global configuration set in onCreate.
        extras.putBoolean("is_designed_for_families", true);
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Opens a new DBAdapter and reads the whole table, which closes its database afterwards. The
     * adapter is built on this same list object, so until the first setFilter replaces the
     * adapter's list, removals made through the adapter also change dbList.
     */
    public void get_data()
    {
        dbAdapter = new DBAdapter(this);
        dbList=dbAdapter.get_DaftarSuratan();
        mAdapter = new ListSuratanAdapter(this, dbList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast only holds if the menu item's action view in menu_search is an androidx
        // SearchView.
        SearchView searchView = (SearchView)
                MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Closing the search view restores every row, because setFilter copies the
                // untouched master list into the adapter.
                mAdapter.setFilter(dbList);
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change filters the full dbList rather than the previous result, so deleting
        // characters widens the list again.
        List<Suratan> filteredModelList = filter(dbList, newText);
        mAdapter.setFilter(filteredModelList);
        return true;
    }

    /**
     * Lowercases the query and both fields, so matching ignores case. A row is added if its
     * description contains the query, or else if its latin text does, so a row that matches both
     * is added only once. For example, "BC" becomes "bc" and matches a description of "Abc". An
     * empty query matches every row. Both fields must be non-null, since each is lowercased.
     */
    private List<Suratan> filter(List<Suratan> models, String query) {
        query = query.toLowerCase();

        final List<Suratan> filteredModelList = new ArrayList<>();
        for (Suratan model : models) {
            final String text = model.getDeskripsi().toLowerCase();
            final String text2 = model.getLatin().toLowerCase();

            if (text.contains(query)) {
                filteredModelList.add(model);
            }

            else if (text2.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling, because the list
        // is already filtered on every change.
        return false;
    }
}
