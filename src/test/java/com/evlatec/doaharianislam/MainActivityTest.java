/*
 * The first test checks that the launcher intent opens MainActivity and that its list has six doa.
 * The second row is "Doa Bangun Tidur" on a green background. Tapping it opens Detail_Doa with id
 * 2, and that screen shows the same row's title and texts. The second test clicks each
 * options-menu item in turn and checks which screen starts.
 */
package com.evlatec.doaharianislam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherListsEveryDoaAndARowOpensItsDetail() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // entry, not just that the class exists.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView list = main.findViewById(R.id.rvDoa);
        assertEquals(6, list.getAdapter().getItemCount());
        // Adapter position 1 is the second row, and its click sends id 2, so for this data each id
        // is one more than its position.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Doa Bangun Tidur", text(row, R.id.tvDeskripsi));
        assertEquals(R.drawable.button_hijau, shadowOf(row.getBackground()).getCreatedFromResId());

        row.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Detail_Doa.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("id", 0));

        Detail_Doa detail = Robolectric.buildActivity(Detail_Doa.class, opened).setup().get();
        assertEquals("Doa Bangun Tidur", detail.getSupportActionBar().getTitle());
        // Only the start of each text is compared, so the stored texts may continue beyond these
        // prefixes.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.txtArab).startsWith("الْحَمْدُ"));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.txtLatin).startsWith("Alhamdulillahil-ladzi ahyana"));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.txtArtinya).startsWith("Segala puji bagi Allah yang telah menghidupkan"));
    }

    @Test
    public void optionsMenuOpensTheOtherScreens() {
        ShadowActivity main = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        int[] items = {R.id.menu_suratan, R.id.menu_ayat_kursi, R.id.menu_lagu};
        // screens[i] is the screen expected from items[i], so the two arrays must stay in the same
        // order.
        Class<?>[] screens = {SuratanPendek.class, AyatKursi.class, DaftarLaguActivity.class};
        for (int i = 0; i < items.length; i++) {
            // clickMenuItem returns onOptionsItemSelected's result, so true shows that the item
            // was handled.
            assertTrue(main.clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), main.getNextStartedActivity().getComponent().getClassName());
        }
    }
}
