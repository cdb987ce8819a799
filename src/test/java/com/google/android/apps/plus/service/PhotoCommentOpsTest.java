/*
 * Runs each photo comment request through EsService against photo 9, which the server holds with
 * two comments and which setUp fetches with getPhoto so photo_comments and the photo row already
 * exist on the device. Each test starts one request, runs it with mOps and then checks the
 * server's copy of the photo, the device's comment rows or both. Every test gets a new
 * ServiceOpsSetup in setUp, and tearDown closes it.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network.MediaReference.PicasaPhotoId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A photo's comment ops, started as the photo viewer starts them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCommentOpsTest {
    /**
     * Names the same photo that setUp seeds: photo id 9, with owner 7 given as the string "7".
     */
    private static final PicasaPhotoId PHOTO =
            PicasaPhotoId.newBuilder().setPhotoId(9).setFocusObfuscatedOwnerId("7").build();
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        // The total of 2 matches the two comments added below, so the tests expect 3 after one is
        // added and 1 after one is deleted.
        Data.MobilePhoto.Builder photo = Data.MobilePhoto.newBuilder().setId(9).setOwnerGaiaId(7)
                .setTotalCommentCount(2);
        for (String id : new String[] {"c1", "c2"}) {
            photo.addComment(Data.Comment.newBuilder().setId(id).setFocusObfuscatedAuthorId("8")
                    .setContentHtml("Text of " + id).build());
        }
        // The server must hold the photo before the fetch below, or getPhoto would store nothing
        // for the tests to change.
        mOps.server.es().addPhoto(photo.build());
        // The viewer shows the photo as the server has it.
        mOps.run(EsService.getPhoto(mOps.context, mOps.account, "7", 9));
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * A missing row reads as null, and the delete and report tests rely on that with assertNull.
     */
    private String content(String commentId) {
        return mOps.query("SELECT content FROM photo_comments WHERE photo_id=9 AND comment_id=?",
                commentId);
    }

    @Test
    public void aNewCommentShowsUnderThePhoto() throws Exception {
        int request = EsService.createPhotoComment(mOps.context, mOps.account, PHOTO, "Nice",
                null);
        assertFalse(mOps.run(request).hasError());

        // The new count is checked in three places: the server's comment list, the device's
        // comment rows and the photo row's stored count, each 2 + 1 = 3.
        assertEquals(3, mOps.server.es().getPhoto(9).getCommentCount());
        assertEquals(3, mOps.count("photo_comments", "photo_id=9"));
        assertEquals("3", mOps.query("SELECT comment_count FROM photo WHERE photo_id=9"));
    }

    @Test
    public void anEditedCommentShowsItsNewText() throws Exception {
        int request = EsService.editPhotoComment(mOps.context, mOps.account, "a1", PHOTO, "c2",
                "Better", null);
        assertFalse(mOps.run(request).hasError());

        assertEquals("Better", content("c2"));
        // c1 is read back too, to show that the edit touched only the one comment.
        assertEquals("Text of c1", content("c1"));
    }

    @Test
    public void deletedCommentsGoFromServerAndDevice() throws Exception {
        int request = EsService.deletePhotoComments(mOps.context, mOps.account, 9L,
                new String[] {"c1"});
        assertFalse(mOps.run(request).hasError());

        // Two seeded comments minus the deleted c1 leave 1, both on the server and in the photo
        // row.
        assertEquals(1, mOps.server.es().getPhoto(9).getCommentCount());
        assertNull(content("c1"));
        assertEquals("1", mOps.query("SELECT comment_count FROM photo WHERE photo_id=9"));
    }

    @Test
    public void aReportedCommentStaysUnlessTheOwnerRemovesIt() throws Exception {
        // The fifth argument decides removal: with false, c1 is only reported and keeps its text
        // on the device; with true, c2's row is gone.
        int request = EsService.reportPhotoComments(mOps.context, mOps.account, 9L,
                new String[] {"c1"}, false, true);
        assertFalse(mOps.run(request).hasError());
        assertEquals("Text of c1", content("c1"));

        request = EsService.reportPhotoComments(mOps.context, mOps.account, 9L,
                new String[] {"c2"}, true, true);
        assertFalse(mOps.run(request).hasError());
        assertNull(content("c2"));
    }
}
