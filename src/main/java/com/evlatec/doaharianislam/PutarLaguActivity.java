/*
 * Plays one bundled song chosen by the "position" extra, which indexes JUDUL_LAGU for the title
 * and LAGU for the raw resource. Both arrays must keep the grid's length and order, 18 entries
 * each. One MediaPlayer is created in onCreate and started at once. The button toggles it between
 * playing and paused, back stops it, and onDestroy releases it. The button's icon follows the
 * player: the pause icon while playing, the play icon while paused or finished.
 */
package com.evlatec.doaharianislam;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the song that was tapped in DaftarLaguActivity. The "position" extra indexes both arrays
 * below, which follow the grid's order.
 */
public class PutarLaguActivity extends AppCompatActivity {
    /**
     * Entry i must name the same song as LAGU[i]; for example, position 17 gives "Sholawat Badar"
     * with R.raw.lagu_sholawat_badar. A position outside 0..17 throws
     * ArrayIndexOutOfBoundsException when the title is set.
     */
    static final String[] JUDUL_LAGU = {"Alhamdulillah", "Rukun Islam", "Rukun Iman", "Abatasa",
            "Sepuluh Malaikat Allah", "Mengenal Nabi Muhammad", "Asmaul Husna", "Sifat-Sifat Allah",
            "25 Nabi", "Maafkan", "Ucapkan Salam", "Sholat", "Doa Untuk Ayah Ibu",
            "Belajar Huruf Hijaiyah", "Bulan Ramadhan", "Wajibmu Hal Bagi Allah",
            "Shollallahu Ala Muhammad", "Sholawat Badar"};
    static final int[] LAGU = {R.raw.lagu_alhamdulillah, R.raw.lagu_rukun_islam,
            R.raw.lagu_rukun_iman, R.raw.lagu_abatasa, R.raw.lagu_sepuluh_malaikat,
            R.raw.lagu_nabi_muhammad, R.raw.lagu_asmaul_husna, R.raw.lagu_sifat_allah,
            R.raw.lagu_25_nabi, R.raw.lagu_maafkan, R.raw.lagu_ucapkan_salam, R.raw.lagu_sholat,
            R.raw.lagu_doa_ayah_ibu, R.raw.lagu_huruf_hijaiyah, R.raw.lagu_bulan_ramadhan,
            R.raw.lagu_wajibmu, R.raw.lagu_shollallahu, R.raw.lagu_sholawat_badar};

    Animation animclick;
    ImageView btnPlay;
    TextView txtJudul;
    MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.putar_lagu);

        // A missing extra defaults to 0, which opens the first song, "Alhamdulillah".
        int position = getIntent().getIntExtra("position", 0);
        getSupportActionBar().setTitle("Lagu Anak Islami");
        txtJudul = findViewById(R.id.txtJudulLagu);
        txtJudul.setText(JUDUL_LAGU[position]);

        animclick = AnimationUtils.loadAnimation(this, R.anim.click_animation);
        btnPlay = findViewById(R.id.btnPlayLagu);
        // MediaPlayer.create returns a player that is already prepared, so putarAudio can call
        // start() on it directly at the end of onCreate.
        mPlayer = MediaPlayer.create(this, LAGU[position]);
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animclick);
                putarAudio();
            }
        });
        // At the end of a song the player is no longer playing, so the next tap goes through
        // putarAudio's start branch and plays again; only the icon needs resetting here.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                btnPlay.setImageResource(R.drawable.play_btn);
            }
        });
        // The tapped song starts at once.
        putarAudio();
    }

    /**
     * Branches on the player's real state, not on a stored flag, so the icon cannot drift from it.
     * If the player is not playing, it starts and shows the pause icon; if it is playing, it
     * pauses and shows the play icon.
     */
    private void putarAudio() {
        if (!mPlayer.isPlaying()) {
            mPlayer.start();
            btnPlay.setImageResource(R.drawable.pause_btn);
        } else {
            mPlayer.pause();
            btnPlay.setImageResource(R.drawable.play_btn);
        }
    }

    @Override
    public void onBackPressed() {
        // Stopping before finishing silences the song at once; the player is released later, in
        // onDestroy.
        mPlayer.stop();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees the player's resources, and setting the field to null drops the reference
        // to the released player.
        mPlayer.release();
        mPlayer = null;
    }
}
