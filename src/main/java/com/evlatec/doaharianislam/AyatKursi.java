/*
 * Plays one bundled recitation from a play/pause button and shows banner and interstitial ads
 * around it. onCreate creates the player once and hooks the button to putarAudio. It adds a
 * completion listener that puts the play icon back, sets the global ad configuration and loads ads
 * through requestAds. Pausing or pressing back shows the interstitial if one has loaded, and
 * closing it calls requestAds again so another is ready for the next pause. onDestroy stops and
 * releases the player.
 */
package com.evlatec.doaharianislam;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

public class AyatKursi extends AppCompatActivity {
    InterstitialAd mInterstitialAd ;
    Animation animclick;
    ImageView btnPlay;
    MediaPlayer mPlayer;
    AdView adView;
    AdRequest adRequest;
    ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ayat_kursi);

        actionBar = getSupportActionBar();
        actionBar.setTitle("Ayat Kursi");

        animclick = AnimationUtils.loadAnimation(this, R.anim.click_animation);
        btnPlay = findViewById(R.id.btnPlayAyatKursi);
        mPlayer = MediaPlayer.create(this,R.raw.ayat_kursi);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animclick);
                putarAudio();
            }
        });

        MobileAds.initialize(this, getString(R.string.app_id));

        //muat iklan
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        // The child-directed tag and G rating are set globally before any request is built, so
        // both the banner and interstitial loads below are made under them.
        MobileAds.setRequestConfiguration(requestConfiguration);

        adView = findViewById(R.id.ads_ayatKursi);

        //----init interstial
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.iklan_interstitial));
        mInterstitialAd.setAdListener(new AdListener(){
            // A new interstitial starts loading as soon as the shown one closes, so one can be
            // ready for the next pause or back press; requestAds reloads the banner at the same
            // time.
            @Override
            public void onAdClosed() {

                requestAds();
                super.onAdClosed();
            }
        });
        // This is the first load, and it runs only after adView and mInterstitialAd are both
        // assigned, because requestAds uses both.
        requestAds();

        // A finished player is not playing, so the next tap on the button goes to the start branch
        // of putarAudio again.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                btnPlay.setImageResource(R.drawable.play_btn);
            }
        });
    }

    /**
     * Toggles playback. A stopped, paused or finished player starts and the button shows the pause
     * icon. A playing one pauses, shows the play icon and, if an interstitial has finished
     * loading, displays it.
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

    @Override
    public void onDestroy(){
        super.onDestroy();
        mPlayer.stop();
        mPlayer.release();
        mPlayer = null;
    }


    /**
     * The audio is stopped before the ad is shown and before super finishes the activity, so
     * playback ends when the user leaves.
     */
    @Override
    public void onBackPressed() {

        mPlayer.stop();
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }

    /**
     * Builds one request that carries the family flag in the AdMob adapter extras, then loads the
     * banner and the interstitial with it.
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
