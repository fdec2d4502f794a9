/*
 * Tests DBAdapter's shared instance and database reload. getYasin returns three rows with the
 * expected columns, and it still works after get_DaftarSuratan has closed the database. After
 * tb_doa is emptied through a separate instance, forceDatabaseReload brings the six doa back.
 * After the shared instance is closed, getInstance still yields an adapter that can read.
 */
package com.evlatec.doaharianislam.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    /**
     * Closes the cursor right after counting, so no call leaves a cursor open.
     */
    private static int yasinCount(DBAdapter db) {
        Cursor yasin = db.getYasin();
        int count = yasin.getCount();
        yasin.close();
        return count;
    }

    @Test
    public void yasinReloadAndClose() {
        Application app = RuntimeEnvironment.getApplication();
        DBAdapter shared = DBAdapter.getInstance(app);
        Cursor yasin = shared.getYasin();
        assertArrayEquals(new String[]{"_id", "ayat", "arab", "latin", "artinya", "suara"}, yasin.getColumnNames());
        yasin.moveToFirst();
        // Index 3 is the "latin" column, by the column list checked just above.
        assertEquals("Ya sin", yasin.getString(3));
        yasin.close();
        assertEquals(3, yasinCount(shared));
        // A list read on the shared instance closes its database; Yasin still reads.
        assertEquals(21, shared.get_DaftarSuratan().size());
        assertEquals(3, yasinCount(shared));

        // Deleting through a separate adapter changes the installed database, so a fresh adapter
        // afterwards reads zero doa.
        SQLiteDatabase installed = new DBAdapter(app).getWritableDatabase();
        installed.execSQL("DELETE FROM " + DBAdapter.TABEL_DOA);
        installed.close();
        assertEquals(0, new DBAdapter(app).get_DaftarDoa().size());
        // After the reload, a fresh adapter reads six doa again, the same count the main screen's
        // test expects.
        DBAdapter.forceDatabaseReload(app);
        assertEquals(6, new DBAdapter(app).get_DaftarDoa().size());

        shared.close();
        // getInstance must still give a working adapter after the shared one was closed; the final
        // close leaves no database open once the test ends.
        assertEquals(3, yasinCount(DBAdapter.getInstance(app)));
        DBAdapter.getInstance(app).close();
    }
}
