/*
 * Registers EsProvider under its authority, inserts a new account with no saved audience and runs
 * PostAudienceLoader directly on the test thread. The first column of the first row is a
 * serialized Data.Audience, expected to hold a single circle with id "1c".
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new post's audience comes from the account's status row. */
@RunWith(RobolectricTestRunner.class)
public class PostAudienceLoaderTest {

    @Test
    public void withNoSavedAudienceTheUsersCirclesAreOffered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "300",
                "audience@example.com", "C", false);

        // loadInBackground is called directly, so the query runs synchronously and the test owns
        // the cursor it returns.
        Cursor cursor = new PostAudienceLoader(context, account).loadInBackground();
        // The finally block closes the cursor even when an assertion fails.
        try {
            assertTrue(cursor.moveToFirst());
            Data.Audience audience = Data.Audience.parseFrom(cursor.getBlob(0));
            assertEquals(1, audience.getCircleCount());
            assertEquals("1c", audience.getCircle(0).getId());
        } finally {
            cursor.close();
        }
    }
}
