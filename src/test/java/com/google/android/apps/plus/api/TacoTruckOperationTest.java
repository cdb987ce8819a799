/*
 * Checks that answering an album request through TacoTruckOperation leaves only the photos of the
 * latest answer stored for that album. The photo helper builds protobuf photos, and answerAlbum
 * wraps them in a batch response that it serializes and feeds to the operation's stream handler,
 * as an HTTP body would arrive. The test runs two separate operations against one account and
 * album id 55. It then reads the photo_view table to confirm that only the second answer's photos
 * remain.
 */
package com.google.android.apps.plus.api;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;

/** The server's answer to an album request is stored as the album's photos. */
@RunWith(RobolectricTestRunner.class)
public class TacoTruckOperationTest {

    /**
     * Builds a photo whose URL and plus-one count both come from its id, so photo(3) carries a
     * count of 3, which the last assertion reads back from plusone_count.
     */
    private static Data.MobilePhoto photo(long id) {
        return Data.MobilePhoto.newBuilder().setId(id).setUrl("http://127.0.0.1/" + id + ".jpg")
                .setPlusoneData(Data.PlusOneData.newBuilder().setTotalPlusoneCount((int) id).build())
                .build();
    }

    private static void answerAlbum(TacoTruckOperation op, Data.MobilePhoto... photos)
            throws Exception {
        Network.GetAlbumResponse.Builder album = Network.GetAlbumResponse.newBuilder()
                .setAlbumInfo(Data.PhotoAlbum.newBuilder().setId(55).setTitle("Trip")
                        .setTotalPhotos(photos.length).setFocusObfuscatedOwnerId("owner1").build());
        for (Data.MobilePhoto photo : photos) {
            album.addPhoto(photo);
        }
        // Puts the album bytes into a one-entry batch tagged GET_ALBUM with request id "0", and
        // hands the batch to the operation as a protobuf stream.
        Network.BatchResponse batch = Network.BatchResponse.newBuilder()
                .addResponse(Network.Response.newBuilder()
                        .setRequestType(Network.Request.Type.GET_ALBUM).setRequestId("0")
                        .setResponseBody(album.build().toByteString()))
                .build();
        op.onHttpHandleContentFromStream(new ByteArrayInputStream(batch.toByteArray()),
                "application/x-protobuf");
    }

    @Test
    public void anAlbumsAnswerReplacesItsStoredPhotos() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = new EsAccount("album@example.com", "9", "A", 9, 19, false, false,
                false, null);
        TacoTruckOperation first = new TacoTruckOperation(context, account, null, null);
        first.getAlbum("owner1", 55);
        // The first answer stores photos 1 and 2 under album 55 of owner1.
        answerAlbum(first, photo(1), photo(2));
        TacoTruckOperation second = new TacoTruckOperation(context, account, null, null);
        second.getAlbum("owner1", 55);
        // A new operation answers the same album with photos 2 and 3, so afterwards photo 1 should
        // be gone and photo 2 kept once.
        answerAlbum(second, photo(2), photo(3));

        // The rows are ordered by photo_id, so the expected rows come out as 2, then 3. album_name
        // comes from the album info's title "Trip".
        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase()
                .query("photo_view", new String[] {"photo_id", "album_name", "plusone_count"},
                        "album_id=? AND owner_id=?", new String[] {"55", "owner1"}, null, null,
                        "photo_id");
        try {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(2, cursor.getLong(0));
            assertEquals("Trip", cursor.getString(1));
            cursor.moveToNext();
            assertEquals(3, cursor.getLong(0));
            assertEquals(3, cursor.getInt(2));
        } finally {
            // Closing in finally releases the cursor even when an assertion fails.
            cursor.close();
        }
    }
}
