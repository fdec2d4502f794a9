/*
 * Tests AyatKursi's single player under Robolectric's shadow MediaPlayer. It checks the raw
 * source, the play/pause toggle with its icon, the icon's reset when a 500 ms clip ends, and that
 * back stops playback and finishes the screen.
 */
package com.evlatec.doaharianislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AyatKursiTest {

    /**
     * Returns the drawable resource id the ImageView's current drawable was created from, so icons
     * are compared by resource.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPausesWithItsIconResetsAtTheEndAndBackStops() {
        // The shadow player needs media info before it can prepare a source. MediaInfo(500, 0)
        // gives a 500 ms duration and no preparation delay, so the clip's end can be reached by
        // advancing the clock.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        AyatKursi screen = Robolectric.buildActivity(AyatKursi.class).setup().get();
        assertEquals(R.raw.ayat_kursi, shadowOf(screen.mPlayer).getSourceResId());
        ImageView play = screen.findViewById(R.id.btnPlayAyatKursi);

        play.performClick();
        assertTrue(screen.mPlayer.isPlaying());
        assertEquals(R.drawable.pause_btn, icon(play));
        play.performClick();
        assertFalse(screen.mPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, icon(play));

        play.performClick();
        // Advancing the main looper 600 ms, past the 500 ms duration, fires the completion
        // listener, which must switch the icon back to play.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertFalse(screen.mPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, icon(play));

        play.performClick();
        screen.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(screen.mPlayer).getState());
        assertTrue(screen.isFinishing());
    }
}
