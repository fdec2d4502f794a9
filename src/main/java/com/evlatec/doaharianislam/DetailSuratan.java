/*
 * Shows one surah at a time from the tb_suratan table, with its Arabic text, its meaning and a
 * recitation, and steps between ids 1 and 21 with next and previous buttons. The starting id
 * arrives as an intent extra. getData reads the row for ambil_id, updates the title and texts,
 * creates a MediaPlayer chosen by the row's description and starts it at once through putarAudio.
 * Next and previous change ambil_id, stop and release the current player, then call getData again.
 * Ads follow the same load, show and reload cycle as the other screens, and the screen is kept on.
 */
package com.evlatec.doaharianislam;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.evlatec.doaharianislam.adapter.DBAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class DetailSuratan extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    DBAdapter dbAdapter;
    TextView txtArab, txtArtinya;
    ImageView btnPlay, btnNext, btnPrev;
    Animation animclick;
    MediaPlayer mPlayer;
    AdView adView;
    AdRequest adRequest;
    String strId, strDeskripsi, strArab, strLatin, strArtinya, strSuara;
    /**
     * ambil_id is the id of the row on screen: next and previous change it, and getData reads it.
     */
    int ambil_id;
    String ambil_deskripsi;

    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_suratan);
        // Keeps the display from timing out while this activity is in front, for example during a
        // long recitation.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        actionBar = getSupportActionBar();

        MobileAds.initialize(this, getString(R.string.app_id));

        //muat iklan
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        adView = findViewById(R.id.ads_detailsuratan);

        //----init interstial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.iklan_interstitial));
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {

                requestAds();
                super.onAdClosed();
            }
        });
        // adView and mInterstitialAd are both assigned above, and requestAds uses both of them.
        requestAds();


        // getInt returns 0 when the "id" extra is absent. The title shown later comes from the
        // database row, not from the "des" extra.
        Bundle myBundle = getIntent().getExtras();
        ambil_id = myBundle.getInt("id");
        ambil_deskripsi = myBundle.getString("des");

        animclick = AnimationUtils.loadAnimation(this,R.anim.click_animation);
        txtArab = findViewById(R.id.txtarabsuratan);
        txtArtinya = findViewById(R.id.txtartinyasuratan);
        btnPlay = findViewById(R.id.playpause);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);

       // getData runs only after every view is found, because it writes to txtArab, txtArtinya,
       // the action bar and btnPlay.
       getData();
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animclick);
                putarAudio();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animclick);
                // 21 is the last id this button steps to; at 21 a tap only plays the click
                // animation.
                if (ambil_id == 21){

                } else{
                    ambil_id += 1;
                    // The old player is released whether playing, paused or finished, before
                    // getData replaces it.
                    if(mPlayer.isPlaying()){
                        mPlayer.stop();
                    }
                    mPlayer.release();
                    getData();
                }
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animclick);
                // 1 is the first id; at 1 a tap only animates the button. Otherwise the player is
                // stopped if it is playing and released before getData makes the new one.
                if(ambil_id==1){

                } else{
                    ambil_id -= 1;
                    if(mPlayer.isPlaying()){
                        mPlayer.stop();
                    }
                    mPlayer.release();
                        getData();
                }
            }
        });
    }
    private void getData() {
        dbAdapter = new DBAdapter(DetailSuratan.this);
        // ambil_id is an int, so the WHERE clause compares _id with its decimal text; for example,
        // id 3 builds _id='3'.
        String query = "SELECT * FROM  tb_suratan WHERE _id='"+ambil_id+"'";
        SQLiteDatabase bacadb = dbAdapter.getReadableDatabase();
        Cursor cursor = bacadb.rawQuery(query,null);
        // Only the first matching row is used. With no row, the texts, the title and mPlayer stay
        // as they were.
        cursor.moveToFirst();
        if (cursor.getCount() > 0){

            cursor.moveToPosition(0);
            // Columns are read by position, so SELECT * relies on the table's column order: id,
            // description, Arabic, Latin, meaning, then audio.
            strId = cursor.getString(0).toString();
            strDeskripsi = cursor.getString(1).toString();
            strArab= cursor.getString(2).toString();
            strLatin = cursor.getString(3).toString();
            strArtinya = cursor.getString(4).toString();
            strSuara = cursor.getString(5).toString();

            actionBar.setTitle(strDeskripsi);
            txtArab.setText(strArab);
            // The meaning is wrapped in two pairs of single quotes after the "Artinya : " label.
            txtArtinya.setText("Artinya : ''"+strArtinya+"''");

            // The recording is chosen by an exact, case-sensitive match on the description. A
            // table entry must be spelled as here, for example "Surat AT-Tin", to get its audio.
            if(strDeskripsi.equals("Surat Al-Fatihah")) {
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_fatihah);
            } else if (strDeskripsi.equals("Surat Al-Jumuah")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_jumuah);
            } else if (strDeskripsi.equals("Surat Asy-Syams")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_asy_syams);
            } else if (strDeskripsi.equals("Surat Ad-Dhuha")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_adh_dhuha);
            } else if (strDeskripsi.equals("Surat AT-Tin")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_at_tin);
            } else if (strDeskripsi.equals("Surat AL-Bayyinah")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_bayyinah);
            } else if (strDeskripsi.equals("Surat AL-Zalzalah")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_zalzalah);
            } else if (strDeskripsi.equals("Surat AL-Adiyat")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_adiyat);
            } else if (strDeskripsi.equals("Surat AT-Takatsur")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_at_takatsur);
            } else if (strDeskripsi.equals("Surat AL-Ashr")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_ashr);
            } else if (strDeskripsi.equals("Surat AL-Humazah")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_humazah);
            } else if (strDeskripsi.equals("Surat AL-Fiil")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_fiil);
            } else if (strDeskripsi.equals("Surat AL-Quraisy")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_quraisy);
            } else if (strDeskripsi.equals("Surat AL-Maun")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_maun);
            } else if (strDeskripsi.equals("Surat AL-Kautsar")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_kautsar);
            } else if (strDeskripsi.equals("Surat AL-Kautsar")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_kautsar);
            } else if (strDeskripsi.equals("Surat AL-Kafirun")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_kafirun);
            } else if (strDeskripsi.equals("Surat AL-Qadr")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_qadr);
            } else if (strDeskripsi.equals("Surat Al-Insyirah")){
                mPlayer = MediaPlayer.create(this, R.raw.surat_al_insyirah);
            } else if (strDeskripsi.equals("Surat AL-Ikhlas")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_ikhlas);
            } else if (strDeskripsi.equals("Surat AL-Falaq")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_al_falaq);
            } else if (strDeskripsi.equals("Surat An-Naas")){
                mPlayer = MediaPlayer.create(this, R.raw.surah_an_naas);
            }


            // The new player is not playing yet, so this call starts it and sets the pause icon,
            // and each surah plays as soon as it loads.
            putarAudio();
            // The listener is set on each new player, because it belongs to that MediaPlayer
            // instance and does not carry over when getData replaces it.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    btnPlay.setImageResource(R.drawable.play_btn);
                }
            });

        }
        // Each lookup closes its own cursor and database, because getData makes a new DBAdapter on
        // every call.
        cursor.close();
        bacadb.close();
    }

    /**
     * Toggles playback. A stopped, paused or finished player starts with the pause icon. A playing
     * one pauses with the play icon and shows the interstitial when one has loaded.
     */
    private void putarAudio() {
        if(!mPlayer.isPlaying()) {
            mPlayer.start();
            btnPlay.setImageResource(R.drawable.pause_btn);
        } else {
            mPlayer.pause();
            btnPlay.setImageResource(R.drawable.play_btn);
            if(mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * super runs first; then the current player is stopped and released, and the reference is
     * cleared.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        mPlayer.stop();
        mPlayer.release();
        mPlayer = null;
    }

    @Override
    public void onBackPressed() {

        // The audio is stopped before the ad is shown and before super finishes the activity.
        mPlayer.stop();
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }

    /**
     * Builds one family-flagged request and loads both ads with it. It is also called each time an
     * interstitial closes, so a new one starts loading.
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
