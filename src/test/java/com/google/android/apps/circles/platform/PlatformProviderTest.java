/*
 * Tests that a query to the platform provider's token URI returns the ads token kept in default
 * preferences under drt:<account> while drt_expiry:<account> lies in the future. One test asks for
 * the drt column by name; the other passes a null projection and finds the column by name.
 */
package com.google.android.apps.circles.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The platform provider (PlatformProvider) hands apps of the platform the account's ads token,
 * from its store while that has not expired (a fresh one would come from the ads service, which
 * has no stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformProviderTest {

    @Test
    public void answersTheStoredTokenWhileItHasNotExpired() {
        Context context = RuntimeEnvironment.getApplication();
        // Expiry is now plus 3,600,000 ms, an hour ahead, so the stored token counts as unexpired;
        // commit writes synchronously before the query.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("drt:me@example.com", "_drt_=abc")
                .putLong("drt_expiry:me@example.com", System.currentTimeMillis() + 3600000L)
                .commit();
        // The account comes from the URI's query parameter and must match the preference keys'
        // suffix.
        Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://com.google.plus.platform/token?account=me@example.com"),
                new String[] {"drt"}, null, null, null);
        try {
            assertTrue(cursor.moveToFirst());
            assertEquals("_drt_=abc", cursor.getString(0));
        } finally {
            // Closed in finally, so the cursor is released even when an assertion fails.
            cursor.close();
        }
    }

    @Test
    public void answersTheStoredTokenToAQueryForAllColumns() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("drt:me@example.com", "_drt_=abc")
                .putLong("drt_expiry:me@example.com", System.currentTimeMillis() + 3600000L)
                .commit();
        // A null projection asks for all columns, so the test looks drt up by name instead of
        // assuming index 0.
        Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://com.google.plus.platform/token?account=me@example.com"),
                null, null, null, null);
        try {
            assertTrue(cursor.moveToFirst());
            assertEquals("_drt_=abc", cursor.getString(cursor.getColumnIndexOrThrow("drt")));
        } finally {
            cursor.close();
        }
    }
}
