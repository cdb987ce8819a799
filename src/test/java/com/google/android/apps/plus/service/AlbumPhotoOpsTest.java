/*
 * Runs the photo service operations against a server seeded with four photos in two albums, then
 * checks the rows stored in the account database, the state left on the server, or what listeners
 * receive. Album 5 "Trip" is in the "camera_sync_created" stream and holds photos 1 and 2, owned
 * by 100. Album 6 "Home" holds photo 3, owned by 100, and photo 4, owned by 7. Each op is queued
 * through EsService with the setup's context and account and run to completion by the setup before
 * its results are read.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.android.apps.plus.util.ImageUtils;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network.PhotoActionRequest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo screens' ops on albums, streams and single photos, started as those screens do. */
@RunWith(RobolectricTestRunner.class)
public class AlbumPhotoOpsTest {
    /**
     * Rebuilt before each test with the same four photos and closed after it, so a delete or spam
     * mark in one test does not reach the next.
     */
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        Data.PhotoAlbum trip = Data.PhotoAlbum.newBuilder().setId(5).setTitle("Trip")
                .setStreamId("camera_sync_created").build();
        Data.PhotoAlbum other = Data.PhotoAlbum.newBuilder().setId(6).setTitle("Home")
                .setStreamId("s6").build();
        mOps.server.es().addPhoto(photo(1, 100, trip));
        mOps.server.es().addPhoto(photo(2, 100, trip));
        mOps.server.es().addPhoto(photo(3, 100, other));
        mOps.server.es().addPhoto(photo(4, 7, other));
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    private static Data.MobilePhoto photo(long id, long owner, Data.PhotoAlbum album) {
        return Data.MobilePhoto.newBuilder().setId(id).setOwnerGaiaId(owner).setAlbum(album)
                .setUrl("http://127.0.0.1/" + id + ".jpg").setTitle("p" + id)
                .setTotalCommentCount((int) id).build();
    }

    @Test
    public void theUsersAlbumsAreStoredWithTheirCounts() throws Exception {
        // Owner "100" has photos in both albums, so both should be listed.
        int request = EsService.getAlbumList(mOps.context, mOps.account, "100");
        assertFalse(mOps.run(request).hasError());

        Cursor cursor = mOps.db().rawQuery("SELECT album_id, title, photo_count FROM album"
                + " WHERE owner_id='100' ORDER BY album_id", null);
        try {
            // Two albums for owner 100; ordered by id, the first is 5 "Trip" with its two photos.
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(5, cursor.getLong(0));
            assertEquals("Trip", cursor.getString(1));
            assertEquals(2, cursor.getInt(2));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void anAlbumsPhotosAreStoredWithTheAlbum() throws Exception {
        int request = EsService.getAlbumPhotos(mOps.context, mOps.account, 5L, "100");
        assertFalse(mOps.run(request).hasError());

        // Both of album 5's photos are stored, and the album row gets the count 2 they add up to.
        assertEquals(2, mOps.count("photo", "album_id=5 AND owner_id='100'"));
        assertEquals("Trip|2", mOps.query("SELECT title || '|' || photo_count FROM album"
                + " WHERE album_id=5"));
    }

    @Test
    public void anotherPersonsSharedAlbumsAreStoredAsTheirProfilesAlbums() throws Exception {
        // Owner 7 has only photo 4, in album 6, so one album with a count of 1 is expected.
        int request = EsService.getAlbumList(mOps.context, mOps.account, "7");
        assertFalse(mOps.run(request).hasError());

        assertEquals("6|Home|1", mOps.query("SELECT album_id || '|' || title || '|' || photo_count"
                + " FROM album WHERE owner_id='7' AND album_type='profile'"));
        // No album is stored with the owner type, since this person's albums are typed as profile
        // albums.
        assertEquals(0, mOps.count("album", "album_type='owner'"));
    }

    @Test
    public void theCameraStreamsPhotosAreStoredUnderTheStream() throws Exception {
        // The range 0 to 500 covers every seeded photo; only the two in the camera stream are
        // stored under it.
        int request = EsService.getStreamPhotos(mOps.context, mOps.account,
                mOps.account.getGaiaId(), "camera_sync_created", 0, 500);
        assertFalse(mOps.run(request).hasError());

        assertEquals(2, mOps.count("photo", "stream_id=? AND owner_id=?", "camera_sync_created",
                "100"));
        assertEquals("http://127.0.0.1/2.jpg", mOps.query("SELECT url FROM photo"
                + " WHERE photo_id=2"));
    }

    @Test
    public void aPhotoIsStoredAsTheServerHasIt() throws Exception {
        // Fetching photo 4 of owner "7" stores its comment count 4, the value photo() gave it.
        int request = EsService.getPhoto(mOps.context, mOps.account, "7", 4);
        assertFalse(mOps.run(request).hasError());

        assertEquals("4", mOps.query("SELECT comment_count FROM photo WHERE photo_id=4"));
        assertEquals("7", mOps.query("SELECT owner_id FROM photo WHERE photo_id=4"));
    }

    @Test
    public void deletedPhotosGoFromServerAndDeviceAndReportedOnesAreMarked() throws Exception {
        int request = EsService.getStreamPhotos(mOps.context, mOps.account, "100",
                "camera_sync_created", 0, 500);
        // The stream is loaded first so photos 1 and 2 exist locally before they are acted on.
        mOps.run(request);

        request = EsService.photoAction(mOps.context, mOps.account, "100",
                new ArrayList<Long>(Arrays.asList(1L, 0L)), PhotoActionRequest.Type.DELETE);
        assertFalse(mOps.run(request).hasError());
        assertNull(mOps.server.es().getPhoto(1));
        assertEquals(0, mOps.count("photo", "photo_id=1"));

        request = EsService.photoAction(mOps.context, mOps.account, "100",
                new ArrayList<Long>(Arrays.asList(2L)), PhotoActionRequest.Type.REPORT_SPAM);
        assertFalse(mOps.run(request).hasError());
        assertTrue(mOps.server.es().isSpam(2));
        assertEquals("1", mOps.query("SELECT abuse_reported FROM photo WHERE photo_id=2"));
    }

    @Test
    public void whetherAPersonsPhotosMayBeDownloadedReachesTheScreen() throws Exception {
        mOps.server.es().allowDownloads("7");
        // Slot 0 records the answer for "7" and slot 1 for any other id; a slot left null would
        // fail the array comparison.
        final Boolean[] allowed = new Boolean[2];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onGetPhotoSettings(int requestId, String gaiaId, boolean downloadable,
                    ServiceResult result) {
                allowed["7".equals(gaiaId) ? 0 : 1] = downloadable;
            }
        };
        // Registered only around the two runs and removed in finally, so a failing run does not
        // leave the listener attached.
        EsService.registerListener(listener);
        try {
            mOps.run(EsService.getPhotoSettings(mOps.context, mOps.account, "7"));
            mOps.run(EsService.getPhotoSettings(mOps.context, mOps.account, "8"));
        } finally {
            EsService.unregisterListener(listener);
        }
        // Only "7" was allowed downloads, so "8" must come back false, not null.
        assertArrayEquals(new Boolean[] {true, false}, allowed);
    }

    @Test
    public void aNewProfilePhotoIsSentAndBecomesTheUsersAvatar() throws Exception {
        // These same four bytes must come back from the server after decoding and from the avatar
        // row's small_image blob.
        byte[] image = {1, 2, 3, 4};
        int request = EsService.setProfilePhoto(mOps.context, mOps.account, image);
        assertFalse(mOps.run(request).hasError());

        // The server's copy is decoded with ImageUtils before comparison, so the form sent may
        // differ while the bytes inside match.
        assertArrayEquals(image, ImageUtils.decodeImageBytes(mOps.server.es().getProfilePhoto()));
        Cursor cursor = mOps.db().rawQuery("SELECT small_image FROM avatars WHERE gaia_id='100'",
                null);
        try {
            assertTrue(cursor.moveToFirst());
            assertArrayEquals(image, cursor.getBlob(0));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aSavedPhotoIsKeptAsAnImageFile() throws Exception {
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAA"
                + "fFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        // The decoded bytes are served at /photos/9.png, and the saved file must hold exactly
        // them.
        mOps.server.putImage("/photos/9.png", png);
        // A one-slot array lets the anonymous listener hand back the file it receives.
        final java.io.File[] saved = new java.io.File[1];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onSavePhoto(int requestId, java.io.File file, boolean fullRes,
                    String description, String contentType, ServiceResult result) {
                saved[0] = file;
            }
        };
        EsService.registerListener(listener);
        try {
            // The URL joins the server's base URL with the path given to putImage, without its
            // leading slash.
            int request = EsService.savePhoto(mOps.context, mOps.account,
                    mOps.server.getBaseUrl() + "photos/9.png", true, "Trip");
            assertFalse(mOps.run(request).hasError());
        } finally {
            EsService.unregisterListener(listener);
        }
        // The saved file's bytes must equal the served ones exactly, so the photo was stored as
        // downloaded.
        assertArrayEquals(png, java.nio.file.Files.readAllBytes(saved[0].toPath()));
    }
}
