/*
 * Seeds the photos-home sections and an album list through EsPhotosData for one account, then runs
 * PhotosHomeGridLoader on the test thread and reads the returned cursor by column index. The
 * cursor is expected to hold section rows before album rows. A section's counts and first cover go
 * into the same columns that an album row uses for its photo count and cover.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network.PhotosHomeResponse.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The rows of the photos home: the server's sections, then the account's albums. */
@RunWith(RobolectricTestRunner.class)
public class PhotosHomeGridLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final EsAccount account = new EsAccount("home@example.com", "g7", "H", 7, 17, false,
            false, false, null);

    private static Data.MobilePhoto photo(long id) {
        return Data.MobilePhoto.newBuilder().setId(id).setUrl("http://127.0.0.1/" + id + ".jpg").build();
    }

    @Test
    public void sectionsComeFirstWithTheirCoversThenTheAlbums() {
        // Three sections are stored, but only PHOTOS_OF_ME comes back as a row below;
        // FROM_MY_PHONE and MY_ALBUMS add no rows with these loader arguments.
        EsPhotosData.updatePhotosHome(context, account, Arrays.asList(
                Section.newBuilder().setType(Section.Type.PHOTOS_OF_ME).setTotalCount(4)
                        .setNotificationCount(2).addCover(photo(11)).build(),
                Section.newBuilder().setType(Section.Type.FROM_MY_PHONE).setTotalCount(9).build(),
                Section.newBuilder().setType(Section.Type.MY_ALBUMS).setTotalCount(1).build()), null);
        EsPhotosData.insertAlbumList(context, account, "g7", Arrays.asList(
                Data.PhotoAlbum.newBuilder().setId(31).setTitle("Trip").setTotalPhotos(5)
                        .setCover(photo(12)).build()), null);

        // The phone's photos are left out when the camera album is not shown.
        Cursor cursor = new PhotosHomeGridLoader(context, account, null, null, true, false)
                .esLoadInBackground();

        // Two rows: the photos-of-me section and the single album, in that order.
        assertEquals(2, cursor.getCount());
        cursor.moveToFirst();
        // Column 4 holds the row type. For the section row, column 1 is its total count (4),
        // column 2 its notification count (2), and columns 9 and 10 are the first cover's id and
        // URL.
        assertEquals(PhotosHomeGridLoader.TYPE_PHOTOS_OF_USER, cursor.getInt(4));
        assertEquals(4, cursor.getInt(1));
        assertEquals(2, cursor.getInt(2));
        assertEquals(11L, cursor.getLong(9));
        assertEquals("http://127.0.0.1/11.jpg", cursor.getString(10));
        cursor.moveToNext();
        // For the album row, column 5 is the album id, column 8 its title, column 1 its photo
        // total and column 10 the URL of the cover built by photo(12).
        assertEquals(PhotosHomeGridLoader.TYPE_ALBUM, cursor.getInt(4));
        assertEquals(31L, cursor.getLong(5));
        assertEquals("Trip", cursor.getString(8));
        assertEquals(5, cursor.getInt(1));
        assertEquals("http://127.0.0.1/12.jpg", cursor.getString(10));
        cursor.close();
    }
}
