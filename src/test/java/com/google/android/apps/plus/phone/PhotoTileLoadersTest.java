/*
 * Stores two photo tiles under one view with EsTileData, reads them back through
 * SinglePhotoTileLoader (by view and tile) and PhotoTileOneUpLoader (by tile alone), and then
 * stores a page of one other tile under the same view. After that second page, t2 can no longer be
 * found.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.api.services.plusi.model.DataImage;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.PhotoTile;
import com.google.api.services.plusi.model.Tile;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tiles that a view stores are the ones that the photo loaders show. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTileLoadersTest {

    /**
     * Fills in only the tile id, image url and photo id, which are the fields that the loaders'
     * results are checked against. Everything else on the tile stays null.
     */
    private static Tile photoTile(String tileId, String photoId, String url) {
        Tile tile = new Tile();
        tile.tileId = tileId;
        tile.image = new DataImage();
        tile.image.url = url;
        tile.photoTile = new PhotoTile();
        tile.photoTile.photo = new DataPhoto();
        tile.photoTile.photo.id = photoId;
        return tile;
    }

    @Test
    public void storedTilesAreLoadedAndAReplacingPageDropsTheOldOnes() {
        Context context = RuntimeEnvironment.getApplication();
        // The account object is built directly and never inserted into EsAccountsData. The tile
        // tables are reached through this object alone.
        EsAccount account = new EsAccount("a@example.com", "100", "A", 1L, 0, false, false, false,
                null);
        String viewId = EsTileData.getViewId(0);
        EsTileData.insertTiles(context, account, viewId,
                Arrays.asList(photoTile("t1", "11", "//one"), photoTile("t2", "12", "//two")),
                true);

        // loadInBackground returns the stored DataPhoto of tile t2 in view 0, whose id was set to
        // "12".
        DataPhoto photo = (DataPhoto) new SinglePhotoTileLoader(context, viewId, "t2", account)
                .loadInBackground();
        assertEquals("12", photo.id);
        Cursor cursor = new PhotoTileOneUpLoader(context, "t1", account).esLoadInBackground();
        cursor.moveToFirst();
        // Column 2 of the one-up cursor holds the tile's image url, as "//one" from t1 shows.
        assertEquals("//one", cursor.getString(2));
        cursor.close();

        EsTileData.insertTiles(context, account, viewId,
                Arrays.asList(photoTile("t3", "13", "//three")), true);
        // Storing the t3 page with the same final true argument removes t1 and t2 from the view,
        // so the t2 lookup now returns null.
        assertNull(new SinglePhotoTileLoader(context, viewId, "t2", account).loadInBackground());
    }
}
