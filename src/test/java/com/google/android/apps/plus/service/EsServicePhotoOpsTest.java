/*
 * Checks the album requests of EsService end to end. Each test starts a request and lets it run
 * through the ServiceOpsSetup held in h. It then checks the album as h.plusi reports it, together
 * with the rows left in the local all_tiles table. setUp registers album "55" titled "Summer" and
 * seeds two local tiles: "at1" in the "albums" view, carrying that title, and "pt1" in the album's
 * own view, carrying photo 77 and its image URL. Tests share nothing beyond what setUp builds, and
 * tearDown closes the setup after each one.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;

import com.google.android.apps.plus.content.EsTileData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The album screens' requests, run by EsService against the JSON API's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EsServicePhotoOpsTest {
    /**
     * View id of album "55" of owner "100". The photo tile pt1 sits in this view, and the album
     * requests take it to say which album they act on.
     */
    private static final String CLUSTER = EsTileData.getViewId(3,
            EsTileData.getClusterKey(null, "100", "55", "ALBUM"));

    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
        h.plusi.addAlbum("55", "Summer");
        tile("albums", "at1", null, "Summer", null);
        tile(CLUSTER, "pt1", 77L, null, "http://127.0.0.1/77.jpg");
    }

    @After
    public void tearDown() {
        h.close();
    }

    /**
     * Inserts one all_tiles row. Every seeded tile has collection "55" and owner "100", so the
     * delete test can count them by collection_id alone. A null photoId, title or image is stored
     * as SQL NULL.
     */
    private void tile(String viewId, String tileId, Long photoId, String title, String image) {
        ContentValues values = new ContentValues();
        values.put("view_id", viewId);
        values.put("tile_id", tileId);
        values.put("collection_id", "55");
        values.put("owner_id", "100");
        values.put("photo_id", photoId);
        values.put("title", title);
        values.put("image_url", image);
        h.db().insert("all_tiles", null, values);
    }

    /**
     * Reads one column of the tile with the given id. The column name is pasted into the SQL
     * unescaped, so callers pass only literal names; the tile id is bound as a parameter.
     */
    private String column(String column, String tileId) {
        return DatabaseUtils.stringForQuery(h.db(),
                "SELECT " + column + " FROM all_tiles WHERE tile_id = ?", new String[] {tileId});
    }

    @Test
    public void aDeletedAlbumLeavesTheServerAndItsTiles() throws Exception {
        // The album must be gone from h.plusi, and so must every local tile of collection 55: at1
        // in the albums view as well as pt1 in the album's view.
        h.ok(EsService.deleteAlbum(h.context, h.account, CLUSTER));
        assertNull(h.plusi.getAlbum("55"));
        assertEquals(0, DatabaseUtils.queryNumEntries(h.db(), "all_tiles", "collection_id = '55'"));
    }

    @Test
    public void aRenamedAlbumShowsItsNewTitle() throws Exception {
        // The rename is addressed by the album tile at1 together with the album view. The new
        // title must reach both the server's album and the at1 row.
        h.ok(EsService.renameAlbum(h.context, h.account, "at1", CLUSTER, null, "Winter"));
        assertEquals("Winter", h.plusi.getAlbum("55").getString("title"));
        assertEquals("Winter", column("title", "at1"));
    }

    @Test
    public void anAlbumThatTheServerDoesNotHoldKeepsItsTitle() throws Exception {
        // Album "66" is never added, so renaming through its view must report an error and leave
        // at1's title as "Summer".
        String other = EsTileData.getViewId(3, EsTileData.getClusterKey(null, "100", "66",
                "ALBUM"));
        assertTrue(h.run(EsService.renameAlbum(h.context, h.account, "at1", other, null,
                "Winter")).hasError());
        assertEquals("Summer", column("title", "at1"));
    }

    @Test
    public void theCoverPhotoIsSentByItsPhotoIdAndShownOnTheAlbum() throws Exception {
        // The cover is named by its tile pt1. The request must turn that into photo 77 from pt1's
        // photo_id, send it as bannerPhotoId, and copy pt1's image_url onto the album tile at1.
        h.ok(EsService.setAlbumCoverPhoto(h.context, h.account, "at1", CLUSTER, "pt1"));
        assertEquals("77", h.plusi.getAlbum("55").getString("bannerPhotoId"));
        assertEquals("http://127.0.0.1/77.jpg", column("image_url", "at1"));
    }

    @Test
    public void savedPhotosSettingsComeBackAndMarkTheOwnersPhotosDownloadable()
            throws Exception {
        // Local photo 77 of owner 100 starts with downloadable 0, so the last check can pass only
        // if saving the settings rewrote it to 1.
        ContentValues photo = new ContentValues();
        photo.put("photo_id", 77L);
        photo.put("owner_id", "100");
        photo.put("downloadable", 0);
        h.db().insert("photo", null, photo);
        // secondOption is the flag the server side reports back as enableDownloadPhoto.
        unnamed.PhotosSettings settings = new unnamed.PhotosSettings();
        settings.secondOption = true;
        assertFalse(h.run(EsService.savePhotosSettings(h.context, 1, "ann@example.com",
                settings)).hasError());
        assertTrue(h.plusi.getPhotosSettings().getBoolean("enableDownloadPhoto"));

        // One-element array lets the anonymous listener hand the loaded settings out. The listener
        // is unregistered in finally, so a failed request does not leave it registered with
        // EsService for later tests.
        final unnamed.PhotosSettings[] loaded = new unnamed.PhotosSettings[1];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onGetPhotosSettingsComplete(int requestId,
                    unnamed.PhotosSettings got, ServiceResult result) {
                loaded[0] = got;
            }
        };
        EsService.registerListener(listener);
        try {
            h.run(EsService.requestPhotosSettings(h.context, 1, "ann@example.com", null));
        } finally {
            EsService.unregisterListener(listener);
        }
        assertTrue(loaded[0].secondOption);
        // The saved download setting must also reach the owner's stored photos.
        assertEquals(1, DatabaseUtils.longForQuery(h.db(),
                "SELECT downloadable FROM photo WHERE photo_id = 77", null));
    }

    @Test
    public void aPersonsAlbumsAreListedAsTiles() throws Exception {
        // With a second album "66" added, listing owner "100"'s albums must write a tile for each
        // album into that owner's view. The seeded at1 tile sits in the "albums" view, not this
        // one, so it is not counted.
        h.plusi.addAlbum("66", "Winter");
        h.ok(EsService.getAllAlbumsTiles(h.context, h.account, "100", null));
        assertEquals("55,66", DatabaseUtils.stringForQuery(h.db(), "SELECT group_concat("
                + "collection_id) FROM all_tiles WHERE view_id = ?",
                new String[] {EsTileData.getViewId(2, "100")}));
    }

    @Test
    public void anAlbumsPhotosAreListedInItsView() throws Exception {
        // Three photo tiles exist, but only 1001 and 1003 join album 55, so the album view must
        // hold t1 and t3 and not t2. The LIKE 't%' filter leaves out pt1, which setUp already
        // placed in the same view.
        h.plusi.addPhotoTile("t1", 1001, "Beach");
        h.plusi.addPhotoTile("t2", 1002, "Snow");
        h.plusi.addPhotoTile("t3", 1003, "Sea");
        h.plusi.addToAlbum("55", 1001);
        h.plusi.addToAlbum("55", 1003);
        h.ok(EsService.getAlbumTiles(h.context, h.account, "100", CLUSTER, null));
        assertEquals("t1,t3", DatabaseUtils.stringForQuery(h.db(), "SELECT group_concat(tile_id)"
                + " FROM all_tiles WHERE view_id = ? AND tile_id LIKE 't%'",
                new String[] {CLUSTER}));
    }
}
