/*
 * Writes suggestions straight into the account's database, loads them back through
 * SuggestedPeopleListLoader, and checks their order and that a dismissed person drops out. suggest
 * adds a contacts row and a suggested_people row that share a "g:"-prefixed person id. The loader
 * runs synchronously through esLoadInBackground, once before and once after
 * EsPeopleData.deleteFromSuggestedPeople removes one person.
 */
package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsPeopleData;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The people suggested to the user are listed in order, and those dismissed leave the list. */
@RunWith(RobolectricTestRunner.class)
public class SuggestedPeopleListLoaderTest {

    /**
     * The projection given to the loader; the assertions read by index: 1 is person_id, 2 is
     * gaia_id, 3 is name.
     */
    private static final String[] COLUMNS = {
            "_id", "person_id", "gaia_id", "name", "suggestion_type"
    };

    /**
     * Adds one suggestion as two rows. The contact's person_id and the suggestion's
     * suggested_person_id are both "g:" plus the gaia id, which ties the two rows together.
     * sort_order sets the person's place in the list.
     */
    private static void suggest(SQLiteDatabase db, String gaiaId, String name, int order) {
        ContentValues values = new ContentValues();
        values.put("person_id", "g:" + gaiaId);
        values.put("gaia_id", gaiaId);
        values.put("name", name);
        db.insert("contacts", null, values);
        // The ContentValues is reused, so it is cleared first; otherwise the contact columns would
        // go into the suggested_people insert as well.
        values.clear();
        values.put("suggested_person_id", "g:" + gaiaId);
        values.put("suggestion_type", "FRIEND");
        values.put("sort_order", order);
        db.insert("suggested_people", null, values);
    }

    @Test
    public void dismissedPeopleLeaveTheSuggestions() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = new EsAccount("suggested@example.com", "400", "D", 0L, -1, false,
                false, false, null);
        SQLiteDatabase db = EsDatabaseHelper.getDatabaseHelper(context, account)
                .getWritableDatabase();
        // "Two" (order 2) is inserted before "One" (order 1), so "g:1" coming first below shows
        // that sort_order, not insertion order, decides the order.
        suggest(db, "2", "Two", 2);
        suggest(db, "1", "One", 1);

        Cursor cursor = new SuggestedPeopleListLoader(context, account, COLUMNS)
                .esLoadInBackground();
        try {
            assertEquals(2, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("g:1", cursor.getString(1));
            assertEquals("1", cursor.getString(2));
        } finally {
            cursor.close();
        }

        // Dismisses by person id, "g:1"; the second load should then hold only "Two".
        EsPeopleData.deleteFromSuggestedPeople(context, account,
                new ArrayList<String>(Collections.singletonList("g:1")));
        cursor = new SuggestedPeopleListLoader(context, account, COLUMNS).esLoadInBackground();
        try {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("Two", cursor.getString(3));
        } finally {
            cursor.close();
        }
    }
}
