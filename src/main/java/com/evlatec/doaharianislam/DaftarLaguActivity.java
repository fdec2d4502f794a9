/*
 * Shows a grid of song titles with banner and interstitial ads, and opens PutarLaguActivity for
 * the tapped song. onCreate sets the global ad configuration and loads ads through requestAds. It
 * then fills gridArray with eighteen items that share one decoded icon and binds them to the grid
 * through GridAdapterActivity with the card_daftar_lagu layout. A tap passes only its position, so
 * the order of the add calls decides which index each title sends. Closing the interstitial makes
 * requestAds load a new one.
 */
package com.evlatec.doaharianislam;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlatec.doaharianislam.adapter.GridAdapterActivity;
import com.evlatec.doaharianislam.adapter.GridItemActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;

public class DaftarLaguActivity extends AppCompatActivity {

    //iklan
    AdView adView;
    /**
     * This field is rebuilt on every requestAds call, and the same request is used for both the
     * banner and the interstitial loads.
     */
    AdRequest adRequest;
    InterstitialAd mInterstitialAd ;

    GridView gridlsv;

    ArrayList<GridItemActivity> gridArray = new ArrayList<GridItemActivity>();
    GridAdapterActivity adapter;
    TextView maintext;
    // ukuran dan jarak gambar pada grid


    private int mPhotoSize, mPhotoSpacing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_lagu);

        // -- muat iklan ----
        MobileAds.initialize(this, getString(R.string.app_id));

        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        // This is set globally before the first request, so both ad loads carry the child-directed
        // tag and the G rating.
        MobileAds.setRequestConfiguration(requestConfiguration);

        // -- inisiasi banner
        adView = findViewById(R.id.ads_mainscreen);

        //---- inisiasi interstial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.iklan_interstitial));
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                requestAds();
                super.onAdClosed();
            }
        });
        // adView and mInterstitialAd must be assigned before this call, because requestAds loads
        // both of them.
        requestAds();

        //custom maintext
        maintext = findViewById(R.id.maintext);
        maintext.setText("Lagu Anak Islami");

        //gambar item lagu
        Bitmap img = BitmapFactory.decodeResource(getResources(),R.drawable.ic_list_lagu);
        // Insertion order is the index the click listener sends. For example, "Rukun Iman" is
        // third and sends 2, and adding or reordering items shifts every later index.
        gridArray.add(new GridItemActivity(img,"Alhamdulillah"));
        gridArray.add(new GridItemActivity(img,"Rukun Islam"));
        gridArray.add(new GridItemActivity(img,"Rukun Iman"));
        gridArray.add(new GridItemActivity(img,"Abatasa"));
        gridArray.add(new GridItemActivity(img,"Sepuluh Malaikat Allah"));
        gridArray.add(new GridItemActivity(img,"Mengenal Nabi Muhammad"));
        gridArray.add(new GridItemActivity(img,"Asmaul Husna"));
        gridArray.add(new GridItemActivity(img,"Sifat-Sifat Allah"));
        gridArray.add(new GridItemActivity(img,"25 Nabi"));
        gridArray.add(new GridItemActivity(img,"Maafkan"));
        gridArray.add(new GridItemActivity(img,"Ucapkan Salam"));
        gridArray.add(new GridItemActivity(img,"Sholat"));
        gridArray.add(new GridItemActivity(img,"Doa Untuk Ayah Ibu"));
        gridArray.add(new GridItemActivity(img,"Belajar Huruf Hijaiyah"));
        gridArray.add(new GridItemActivity(img,"Bulan Ramadhan"));
        gridArray.add(new GridItemActivity(img,"Wajibmu Hal Bagi Allah"));
        gridArray.add(new GridItemActivity(img,"Shollallahu Ala Muhammad"));
        gridArray.add(new GridItemActivity(img,"Sholawat Badar"));

        gridlsv = findViewById(R.id.gridview);
        // The adapter receives this activity as context, the card_daftar_lagu row layout and the
        // list itself.
        adapter = new GridAdapterActivity(this,R.layout.card_daftar_lagu,gridArray);
        gridlsv.setAdapter(adapter);


        //responsive (listener is created but never registered)
        new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                if(adapter.getNumColumns() == 0){
                    // The integer division already drops the remainder before floor. For example,
                    // a 1000 px grid with 200 px photos and 50 px spacing gives 4 columns, and the
                    // column width below is then 250 px.
                    final int numColoumn = (int) Math.floor(gridlsv.getWidth() / (mPhotoSize + mPhotoSpacing));
                    if(numColoumn > 0) {
                        int columnWidth = (gridlsv.getWidth() / numColoumn);
                        int spacing = mPhotoSpacing;
                    }
                }

            }


        };

        gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the zero-based index into gridArray. It is sent under the key
                // "position" with no other data about the song.
                Intent intent = new Intent(getApplicationContext(),PutarLaguActivity.class);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }
    /**
     * Builds one request with the family flag in the AdMob adapter extras and loads the banner and
     * the interstitial with it. It is called from onCreate and again whenever an interstitial
     * closes.
     */
    private void requestAds() {

        Bundle extras = new Bundle();
        extras.putBoolean("is_designed_for_families",true);
        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class,extras)
                .build();
        adView.loadAd(adRequest);
        mInterstitialAd.loadAd(adRequest);

    }
}
