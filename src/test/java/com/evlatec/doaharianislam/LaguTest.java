/*
 * Walks the song flow from grid to player. DaftarLaguActivity's grid has 18 cells with titles on a
 * green background, and tapping cell 17 starts PutarLaguActivity with position 17. The player then
 * shows that cell's title, loads the matching raw song, starts without a tap, pauses on a tap and
 * stops on back.
 */
package com.evlatec.doaharianislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.evlatec.doaharianislam.adapter.GridItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LaguTest {

    @Test
    public void gridShowsTheSongsAndATapPlaysThatSong() {
        // Default media info lets the shadow player prepare any source; no timing is needed
        // because playback is never run to its end.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
        DaftarLaguActivity grid = Robolectric.buildActivity(DaftarLaguActivity.class).setup().get();
        GridView cells = grid.findViewById(R.id.gridview);
        assertEquals(18, cells.getAdapter().getCount());
        // Building the view for position 5 directly checks one cell without waiting for the grid
        // to lay out. Position 5 is the sixth title, "Mengenal Nabi Muhammad".
        View cell = cells.getAdapter().getView(5, null, cells);
        assertEquals("Mengenal Nabi Muhammad", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        assertEquals(R.drawable.button_hijau, shadowOf(cell.findViewById(R.id.RelativeLayout).getBackground()).getCreatedFromResId());

        // Clicks the last cell, index 17, with a null view. The test passes only if the click
        // handling works from the position alone.
        cells.performItemClick(null, 17, 17);
        Intent opened = shadowOf(grid).getNextStartedActivity();
        assertEquals(PutarLaguActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(17, opened.getIntExtra("position", -1));

        PutarLaguActivity player = Robolectric.buildActivity(PutarLaguActivity.class, opened).setup().get();
        // The grid's title and the player's title must agree, which ties the grid's order to
        // JUDUL_LAGU's order.
        assertEquals(((GridItemActivity) cells.getAdapter().getItem(17)).getTitle(),
                ((TextView) player.findViewById(R.id.txtJudulLagu)).getText().toString());
        assertEquals(R.raw.lagu_sholawat_badar, shadowOf(player.mPlayer).getSourceResId());
        // Playback has already begun on opening, so the tap below pauses it.
        assertTrue(player.mPlayer.isPlaying());

        player.findViewById(R.id.btnPlayLagu).performClick();
        assertFalse(player.mPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, shadowOf(player.btnPlay.getDrawable()).getCreatedFromResId());

        player.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.mPlayer).getState());
        assertTrue(player.isFinishing());
    }
}
