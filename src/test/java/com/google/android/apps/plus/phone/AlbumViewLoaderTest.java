/*
 * Checks the album loader against photos written straight into the account's photo tables. One
 * test loads a person's photos and collects the rows that have a value at column 13. The other
 * stores a 60-photo album and pages through it with loadMore, checking the row counts, hasMore and
 * isLoadingMore.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The album screen's photos: which stored photos a source gives, and their pages. */
@RunWith(RobolectricTestRunner.class)
public class AlbumViewLoaderTest {

    /**
     * Builds photos with consecutive ids from first to last inclusive, each with a url made from
     * its id. For example, photos(1, 60) gives 60 photos.
     */
    private static List<Data.MobilePhoto> photos(long first, long last) {
        List<Data.MobilePhoto> photos = new ArrayList<>();
        for (long id = first; id <= last; id++) {
            photos.add(Data.MobilePhoto.newBuilder().setId(id)
                    .setUrl("http://127.0.0.1/" + id + ".jpg").build());
        }
        return photos;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final EsAccount account = new EsAccount("album@example.com", "9", "A", 9, 19, false,
            false, false, null);

    @Test
    public void aPersonsPhotosMarkTheTagsWaitingForApproval() {
        // Ids 1–2 and id 3 are passed as separate lists. Three rows are expected in all, and only
        // the one whose column 11 is 3 has a value at column 13.
        EsPhotosData.insertPhotosOfUser(context, account, "u1", photos(1, 2), photos(3, 3), null);
        AlbumViewLoader loader = new AlbumViewLoader(context, account, null, null, null, "u1",
                null, null);
        Cursor cursor = loader.esLoadInBackground();
        List<Long> waiting = new ArrayList<>();
        while (cursor.moveToNext()) {
            if (!cursor.isNull(13)) {
                waiting.add(cursor.getLong(11));
            }
        }
        assertEquals(3, cursor.getCount());
        assertEquals(Arrays.asList(3L), waiting);
        cursor.close();
    }

    @Test
    public void anAlbumIsReadAPageAtATime() {
        EsPhotosData.insertAlbumPhotos(context, account, 55, "owner1", photos(1, 60), null);
        AlbumViewLoader loader = new AlbumViewLoader(context, account, "owner1", 55L, null, null,
                null, null);
        Cursor firstPage = loader.esLoadInBackground();
        // With 60 photos stored, the first load returns PAGE_SIZE rows with hasMore true, which
        // requires PAGE_SIZE to be below 60.
        assertEquals(AlbumViewLoader.PAGE_SIZE, firstPage.getCount());
        assertTrue(loader.hasMore());
        firstPage.close();

        // loadMore sets the loading flag. The next load then returns all 60 rows read so far, not
        // just the second page, and afterwards both hasMore and isLoadingMore are false.
        loader.loadMore();
        assertTrue(loader.isLoadingMore());
        Cursor twoPages = loader.esLoadInBackground();
        assertEquals(60, twoPages.getCount());
        assertFalse(loader.hasMore());
        twoPages.close();
        assertFalse(loader.isLoadingMore());
    }
}
