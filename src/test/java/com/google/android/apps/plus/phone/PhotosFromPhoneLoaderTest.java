/*
 * Registers EsProvider, inserts one photo row owned by the account in the camera_sync_created
 * stream, and checks that PhotosFromPhoneLoader's cursor contains that photo's url in some row.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Photos from the phone list the account's photos that camera sync uploaded, under their date. */
@RunWith(RobolectricTestRunner.class)
public class PhotosFromPhoneLoaderTest {

    @Test
    public void listsTheCameraSyncedPhotos() {
        Context context = RuntimeEnvironment.getApplication();
        // Registers EsProvider under this authority so that queries to it resolve inside the test.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        ContentValues photo = new ContentValues();
        photo.put("photo_id", 7L);
        // owner_id is stored as the account's user id in text form, which is what links the row to
        // this account.
        photo.put("owner_id", String.valueOf(account.getUserId()));
        // The stream id marks the photo as created by camera sync. The test expects rows with this
        // id in the list.
        photo.put("stream_id", "camera_sync_created");
        photo.put("url", "http://example.com/7.jpg");
        photo.put("timestamp", 1000L);
        EsDatabaseHelper.getDatabaseHelper(context, account).getWritableDatabase()
                .insert("photo", null, photo);

        Cursor cursor = new PhotosFromPhoneLoader(context, account).esLoadInBackground();

        boolean found = false;
        // getColumnIndex returns -1 when there is no url column. The url >= 0 check then leaves
        // found false and the test fails at the assertion, instead of getString throwing.
        int url = cursor.getColumnIndex("url");
        while (cursor.moveToNext()) {
            // A fresh cursor sits before its first row, so moveToNext visits every row. |= keeps a
            // match found in any of them.
            found |= url >= 0 && "http://example.com/7.jpg".equals(cursor.getString(url));
        }
        assertTrue(found);
    }
}
