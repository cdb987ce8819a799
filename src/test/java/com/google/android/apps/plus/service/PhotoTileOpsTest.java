/*
 * Runs the photo tile requests against 60 tiles held by mOps.plusi and reads back what each
 * request stored in all_tiles for a view. tiles() sums up one view's rows as "count|min|max" photo
 * ids, and each test compares that string after each request. The album copy test reads the
 * album's photos back from mOps.plusi.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.apps.plus.content.EsTileData;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo tiles of all the user's photos and of a search, and copying them to an album. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileOpsTest {
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        // Tile i gets id "t" + i and photo id 1000 + i; even tiles are titled "Beach i" and odd
        // ones "Snow i", so each kind has 30 and the Snow ids run from 1001 to 1059.
        for (int i = 1; i <= 60; i++) {
            mOps.plusi.addPhotoTile("t" + i, 1000 + i, i % 2 == 0 ? "Beach " + i : "Snow " + i);
        }
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * A view holding photos 1001 to 1050 reads "50|1001|1050".
     */
    private String tiles(int view) {
        return mOps.query("SELECT count(*) || '|' || min(photo_id) || '|' || max(photo_id)"
                + " FROM all_tiles WHERE view_id=?", EsTileData.getViewId(view));
    }

    @Test
    public void allPhotosArriveAPageAtATimeAfterTheFirst() throws Exception {
        // A null resume token fetches the first page of 50.
        int request = EsService.getAllPhotoTiles(mOps.context, mOps.account, null);
        assertFalse(mOps.run(request).hasError());
        assertEquals("50|1001|1050", tiles(0));

        // The token "50" continues after the first page and adds the remaining 10 tiles, making
        // 60.
        request = EsService.getAllPhotoTiles(mOps.context, mOps.account, "50");
        assertFalse(mOps.run(request).hasError());
        assertEquals("60|1001|1060", tiles(0));

        // A fresh request with no token leaves the view at the first page again, so it replaces
        // the stored tiles rather than adding to them.
        request = EsService.getAllPhotoTiles(mOps.context, mOps.account, null);
        assertFalse(mOps.run(request).hasError());
        assertEquals("50|1001|1050", tiles(0));
    }

    @Test
    public void aSearchKeepsTheMatchingTiles() throws Exception {
        int request = EsService.searchPhotoTiles(mOps.context, mOps.account, "snow", null, null);
        assertFalse(mOps.run(request).hasError());

        // The lowercase query "snow" matches the 30 odd tiles titled "Snow", so their photo ids
        // run from 1001 to 1059 and no Beach tile is stored for view 5.
        assertEquals("30|1001|1059", tiles(5));
        assertEquals(0, mOps.count("all_tiles", "view_id=? AND title LIKE 'Beach%'",
                EsTileData.getViewId(5)));
    }

    @Test
    public void pickedTilesAreCopiedIntoANewAlbum() throws Exception {
        // The tiles must be stored first so that copyPhotosToAlbum can map the tile ids to photos.
        mOps.run(EsService.getAllPhotoTiles(mOps.context, mOps.account, null));
        int request = EsService.copyPhotosToAlbum(mOps.context, mOps.account, null, "Trip",
                new ArrayList<String>(Arrays.asList("t2", "t3")));
        assertFalse(mOps.run(request).hasError());

        // Tiles t2 and t3 carry photo ids 1002 and 1003, in the order they were picked.
        assertEquals(Arrays.asList("1002", "1003"), mOps.plusi.getAlbumPhotos("Trip"));
    }
}
