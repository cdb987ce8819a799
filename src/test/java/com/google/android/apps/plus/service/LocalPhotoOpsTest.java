/*
 * Checks EsService.deleteLocalPhotos with one device photo and one remote photo. The device
 * photo's content URI must be deleted through the ContentResolver and its queued instant upload
 * dropped, while an upload queued for another URI stays. setUp registers EsGoogleIuProvider under
 * InstantUploadFacade.AUTHORITY so uploads can be written and read through the resolver.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.iu.EsGoogleIuProvider;
import com.google.android.apps.plus.iu.InstantUploadFacade;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Deleting photos of the device, as the photo screens do after the user confirms it. */
@RunWith(RobolectricTestRunner.class)
public class LocalPhotoOpsTest {
    /**
     * Device photo that the test queues for upload and then deletes.
     */
    private static final Uri PHOTO = Uri.parse("content://media/external/images/media/5");
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        Robolectric.setupContentProvider(EsGoogleIuProvider.class, InstantUploadFacade.AUTHORITY);
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * Queues an upload for the account through the provider's insert, not by writing the database
     * directly.
     */
    private void queueUpload(Uri uri) {
        ContentValues values = new ContentValues();
        values.put("account", "ann@example.com");
        values.put("content_uri", uri.toString());
        mOps.context.getContentResolver().insert(InstantUploadFacade.uploadsUri, values);
    }

    /**
     * Counts every queued upload; the cursor is closed even if getCount throws.
     */
    private int uploads() {
        Cursor cursor = mOps.context.getContentResolver().query(InstantUploadFacade.uploadsUri,
                null, null, null, null);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aDeletedPhotoLeavesTheDeviceAndItsUploadIsDropped() throws Exception {
        Uri other = Uri.parse("content://media/external/images/media/6");
        queueUpload(PHOTO);
        queueUpload(other);
        // The local ref carries only the device URI; the remote ref carries no URI, so only the
        // first points at a device file.
        MediaRef local = new MediaRef(null, 0, null, PHOTO, MediaRef.MediaType.IMAGE);
        MediaRef remote = new MediaRef("7", 9, "http://127.0.0.1/9.jpg", null,
                MediaRef.MediaType.IMAGE);
        int request = EsService.deleteLocalPhotos(mOps.context,
                new ArrayList<MediaRef>(Arrays.asList(local, remote)));
        assertFalse(mOps.run(request).hasError());

        // Of the two queued uploads, only the one for the other URI is left, and PHOTO must appear
        // among the URIs deleted through the resolver.
        assertEquals(1, uploads());
        assertTrue(shadowOf(mOps.context.getContentResolver()).getDeletedUris().contains(PHOTO));
    }
}
