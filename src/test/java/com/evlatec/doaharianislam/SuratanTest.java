/*
 * Tests the short-surah screens. SuratanPendek lists 21 entries, and its toolbar search filters
 * them by description or Latin text regardless of case, restoring all entries when collapsed.
 * DetailSuratan plays the chosen surah at once and toggles between play and pause. Previous and
 * next step through ids 1 to 21 and stay put at either end. Each step swaps in a new MediaPlayer,
 * and the test checks that the one replaced is released.
 */
package com.evlatec.doaharianislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SuratanTest {

    /**
     * Runs before each test so the shadow player can prepare whatever raw source it is given.
     */
    @Before
    public void registerMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Returns the raw resource id of the detail's current player, which identifies the surah being
     * played.
     */
    private static int recording(DetailSuratan detail) {
        return shadowOf(detail.mPlayer).getSourceResId();
    }

    @Test
    public void searchNarrowsByDescriptionOrLatinAndCollapsingRestores() {
        SuratanPendek screen = Robolectric.buildActivity(SuratanPendek.class).setup().get();
        // Running pending main-looper tasks lets everything posted during setup finish before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.rvData);
        assertEquals(21, list.getAdapter().getItemCount());

        MenuItem search = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        SearchView box = (SearchView) search.getActionView();
        // setQuery with submit false still reports a text change, and that change is what narrows
        // the list here. The capitals "IKHLAS" still match one entry, so the match ignores case.
        box.setQuery("IKHLAS", false);
        assertEquals(1, list.getAdapter().getItemCount());
        // "a'udzu" matches two entries, which the test name attributes to matching on Latin text
        // as well as descriptions.
        box.setQuery("a'udzu", false);
        assertEquals(2, list.getAdapter().getItemCount());
        box.setQuery("tidak ada", false);
        assertEquals(0, list.getAdapter().getItemCount());
        // Collapsing the search item must bring back all 21 entries.
        search.collapseActionView();
        assertEquals(21, list.getAdapter().getItemCount());
    }

    @Test
    public void rowOpensDetailThatPlaysAndStepsThroughIdsOneTo21() {
        SuratanPendek screen = Robolectric.buildActivity(SuratanPendek.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvData);
        // Position 0 is the first surah, Al-Fatihah, whose row has the yellow background.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(R.drawable.button_kuning, shadowOf(row.getBackground()).getCreatedFromResId());
        row.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailSuratan.class.getName(), opened.getComponent().getClassName());

        DetailSuratan detail = Robolectric.buildActivity(DetailSuratan.class, opened).setup().get();
        assertEquals("Surat Al-Fatihah", detail.getSupportActionBar().getTitle());
        assertEquals("بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحِيْمِ", ((TextView) detail.findViewById(R.id.txtarabsuratan)).getText().toString());
        assertEquals("Artinya : ''Dengan nama Allah Yang Maha Pengasih, Maha Penyayang.''",
                ((TextView) detail.findViewById(R.id.txtartinyasuratan)).getText().toString());
        assertEquals(R.raw.surah_al_fatihah, recording(detail));
        // Playback starts when the detail opens, so the first tap below pauses it and the second
        // resumes it.
        assertTrue(detail.mPlayer.isPlaying());

        View play = detail.findViewById(R.id.playpause);
        play.performClick();
        assertTrue(!detail.mPlayer.isPlaying());
        assertEquals(R.drawable.play_btn, shadowOf(detail.btnPlay.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(detail.mPlayer.isPlaying());
        assertEquals(R.drawable.pause_btn, shadowOf(detail.btnPlay.getDrawable()).getCreatedFromResId());

        Object first = detail.mPlayer;
        // Previous at the first surah keeps the very same player and title, so nothing is rebuilt
        // at the lower end.
        detail.findViewById(R.id.btnPrev).performClick();
        assertSame(first, detail.mPlayer);
        assertEquals("Surat Al-Fatihah", detail.getSupportActionBar().getTitle());

        // Every id has its own recording, and next stays put at 21.
        Set<Integer> recordings = new HashSet<>();
        recordings.add(recording(detail));
        // Twenty taps of next go from id 1 to id 21. Each new surah must be playing and must have
        // its own recording, giving 21 distinct sources.
        for (int id = 2; id <= 21; id++) {
            detail.findViewById(R.id.btnNext).performClick();
            assertTrue(detail.mPlayer.isPlaying());
            recordings.add(recording(detail));
        }
        assertEquals(21, recordings.size());
        assertEquals("Surat An-Naas", detail.getSupportActionBar().getTitle());
        // Next at id 21 must leave both the title and the recording unchanged.
        detail.findViewById(R.id.btnNext).performClick();
        assertEquals("Surat An-Naas", detail.getSupportActionBar().getTitle());
        assertEquals(R.raw.surah_an_naas, recording(detail));

        // A paused player is released when the next one takes its place.
        play.performClick();
        MediaPlayer paused = detail.mPlayer;
        // Previous from id 21 goes to id 20, "Surat AL-Falaq". The paused player it replaces must
        // then be in END, the state MediaPlayer enters after release().
        detail.findViewById(R.id.btnPrev).performClick();
        assertEquals("Surat AL-Falaq", detail.getSupportActionBar().getTitle());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
    }
}
