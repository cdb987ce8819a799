/*
 * Stores two people for a fresh account and queries EsProvider's people search URI with the prefix
 * Ali. Only the person whose name starts with that prefix comes back, with their stored email in
 * the matched_email column.
 */
package com.google.android.apps.plus.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.google.wireless.tacotruck.proto.Data;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The audience box's people search (SearchListAdapter's query) finds a person by name, with the address. */
@RunWith(RobolectricTestRunner.class)
public class PeopleSearchQueryTest {

    @Test
    public void aNamePrefixFindsThePersonAndTheirAddress() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "s@example.com", "S", false);
        // Only the first person has an email; the second has just a name, which does not start
        // with the prefix.
        EsPeopleData.insertPersons(context, account, Arrays.asList(
                Data.Person.newBuilder().setFocusObfuscatedId("777").setName("Alice Smith")
                        .setEmail("alice@example.com").build(),
                Data.Person.newBuilder().setFocusObfuscatedId("778").setName("Bob").build()));

        // The account is built into the search URI here, so no account parameter is appended as in
        // the other provider tests.
        Cursor cursor = context.getContentResolver().query(
                EsProvider.buildPeopleQueryUri(account, "Ali", false, true, 10),
                new String[] {"_id", "person_id", "gaia_id", "name", "packed_circle_ids",
                        "matched_email", "email"}, null, null, null);
        try {
            // One row, because the second person's name does not begin with Ali.
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("Alice Smith", cursor.getString(3));
            // Column 5 is matched_email in the projection above.
            assertEquals("alice@example.com", cursor.getString(5));
        } finally {
            cursor.close();
        }
    }
}
