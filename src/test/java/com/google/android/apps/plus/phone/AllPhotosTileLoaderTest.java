/*
 * Checks that the all-photos loader reads only the named view's tiles, in view_order, and attaches
 * that view's resume token to the cursor's extras. Two views each get 250 tiles, stored in reverse
 * order. One cursor moves forward, to its end and back; a fresh cursor then jumps straight to row
 * 210.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The all-photos cursor pages the view's tiles in by view order, a hundred at a time. */
@RunWith(RobolectricTestRunner.class)
public class AllPhotosTileLoaderTest {

    @Test
    public void pagesAreLoadedAfterTheirNeighbourOrByOffset() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = new EsAccount("all@example.com", "7", "A", 7, 17, false, false,
                false, null);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        db.beginTransaction();
        // Inserting from 249 down to 0 makes insertion order the reverse of view_order, so the
        // cursor has to sort. The interleaved rows of the other view have to be filtered out.
        for (int i = 249; i >= 0; i--) {
            for (String view : new String[] {"all", "other"}) {
                ContentValues values = new ContentValues();
                values.put("view_id", view);
                values.put("tile_id", view + i);
                // view_order is 2 × i, so tile all249 stores 498, the value checked at column 10
                // below.
                values.put("view_order", 2 * i);
                db.insert("all_tiles", null, values);
            }
        }
        // A resume token stored for the all view only, which the cursor must return in its extras.
        ContentValues token = new ContentValues();
        token.put("view_id", "all");
        token.put("resume_token", "next");
        db.insert("tile_requests", null, token);
        db.setTransactionSuccessful();
        db.endTransaction();

        Cursor cursor = new AllPhotosTileLoader(context, account, "all").esLoadInBackground();
        // The count is 250, not 500, because only the all view's rows count.
        assertEquals(250, cursor.getCount());
        assertEquals("next", cursor.getExtras().getString("resume_token"));
        // Moving to 150 and then 249 reaches the second and third hundred-row pages, each read
        // after its neighbour. Going back to 99 reads the first page again.
        cursor.moveToPosition(150);
        assertEquals("all150", cursor.getString(1));
        cursor.moveToPosition(249);
        assertEquals("all249", cursor.getString(1));
        assertEquals(498, cursor.getInt(10));
        cursor.moveToPosition(99);
        assertEquals("all99", cursor.getString(1));
        cursor.close();

        // Without the page before it, a page is read by its offset.
        Cursor fresh = new AllPhotosTileLoader(context, account, "all").esLoadInBackground();
        // The fresh cursor jumps to 210 with no earlier moves, so the third page must be read by
        // its offset alone.
        fresh.moveToPosition(210);
        assertEquals("all210", fresh.getString(1));
        fresh.close();
    }
}
