/*
 * Runs the +1 requests for a post, a comment, a photo and a profile, and checks what the device
 * stores and what the server holds. setUp stores post a1, by author 7, with comment c1 only in the
 * device database; the +1 calls go to mOps.plusi, which keeps the +1 ids by object type and id.
 * plusOne reads a plus_one_data blob back, so each test can check the viewer flag, the count or
 * the stored id. Several tests start with a local +1 that the server lacks and check that a
 * refused undo leaves the +1 showing.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.android.apps.plus.content.EsDatabaseHelper;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network.CreatePlusOneRequest.ObjectType;
import com.google.wireless.tacotruck.proto.Network.GetActivitiesParams.View;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The +1s of posts, comments, photos and profiles, shown at once as the screens start them. */
@RunWith(RobolectricTestRunner.class)
public class PlusOneOpsTest {
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        // The post starts with no plus_one_data, so the first +1 starts its count from 0.
        Data.PerfectStreamActivity post = Data.PerfectStreamActivity.newBuilder()
                .setActivityId("a1").setAuthorGaiaId(7)
                .setCollapsedData(Data.CollapsedData.newBuilder().setTotalCommentCount(1)
                        .addComment(Data.Comment.newBuilder().setId("c1").setAuthorGaiaId(7)
                                .setContentHtml("Hi").build()))
                .build();
        EsPostsData.insertActivities(mOps.context, mOps.account, null,
                Collections.singletonList(post), null);
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * Returns null when no row matches or the column is NULL, so a test can show that no +1 data
     * was ever written; otherwise it parses the blob.
     */
    private Data.PlusOneData plusOne(String sql) throws Exception {
        Cursor cursor = mOps.db().rawQuery(sql, null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0)
                    ? Data.PlusOneData.parseFrom(cursor.getBlob(0)) : null;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aPostsPlusOneShowsAndKeepsTheServersId() throws Exception {
        int request = EsService.createPostPlusOne(mOps.context, mOps.account, ObjectType.TACO,
                "a1", null, true);
        assertFalse(mOps.run(request).hasError());

        // The id that the server issued must be the one stored with the post, because taking the
        // +1 back sends that id.
        String id = mOps.plusi.getPlusOneId("TACO", "a1");
        assertEquals(id, EsPostsData.getActivityPlusOneId(mOps.context, mOps.account, "a1"));
        Data.PlusOneData data = plusOne(
                "SELECT plus_one_data FROM activities WHERE activity_id='a1'");
        assertTrue(data.getPlusonedByViewer());
        // The post had no +1s, so one +1 makes the total 1.
        assertEquals(1, data.getTotalPlusoneCount());
    }

    /** The +1 stands after the stream is read again: the server answers the post with it. */
    @Test
    public void aPostsPlusOneSurvivesTheStreamsRefresh() throws Exception {
        // The server's post is stored as "sa1" by the first stream read, and the +1 is given to it
        // under that id.
        mOps.server.es().addPost("Lake day", null, null);
        mOps.run(EsService.getActivityStream(mOps.context, mOps.account, View.CIRCLES, null, null,
                null));
        assertFalse(mOps.run(EsService.createPostPlusOne(mOps.context, mOps.account,
                ObjectType.TACO, "sa1", null, true)).hasError());

        // The second read stores the server's copy of the post again, so the +1 seen afterwards is
        // the one the server reports.
        assertFalse(mOps.run(EsService.getActivityStream(mOps.context, mOps.account, View.CIRCLES,
                null, null, null)).hasError());
        Data.PlusOneData data = plusOne(
                "SELECT plus_one_data FROM activities WHERE activity_id='sa1'");
        assertTrue(data.getPlusonedByViewer());
        assertEquals(1, data.getTotalPlusoneCount());
    }

    @Test
    public void aPostsPlusOneIsTakenBack() throws Exception {
        // Creating the +1 first gives the device a stored id to delete.
        mOps.run(EsService.createPostPlusOne(mOps.context, mOps.account, ObjectType.TACO, "a1",
                null, true));
        int request = EsService.deletePostPlusOne(mOps.context, mOps.account, "a1", true);
        assertFalse(mOps.run(request).hasError());

        // A null id from mOps.plusi means the server no longer holds the +1.
        assertNull(mOps.plusi.getPlusOneId("TACO", "a1"));
        Data.PlusOneData data = plusOne(
                "SELECT plus_one_data FROM activities WHERE activity_id='a1'");
        assertFalse(data.getPlusonedByViewer());
        // The count goes back from 1 to 0.
        assertEquals(0, data.getTotalPlusoneCount());
    }

    @Test
    public void aPostsUndoTheServerRefusesShowsThePlusOneAgain() throws Exception {
        // Stored as +1'd under an id that the server no longer holds.
        EsPostsData.plusOnePost(mOps.context, mOps.account, "a1", true);
        // The id "p9" was never issued by mOps.plusi, so the server cannot find it to delete.
        EsPostsData.updatePostPlusOneId(mOps.context, mOps.account, "a1", "p9");
        int request = EsService.deletePostPlusOne(mOps.context, mOps.account, "a1", true);
        // The request fails, and the device shows the post as +1'd again, as it was before the
        // undo.
        assertTrue(mOps.run(request).hasError());

        assertTrue(plusOne("SELECT plus_one_data FROM activities WHERE activity_id='a1'")
                .getPlusonedByViewer());
    }

    @Test
    public void takingBackAPlusOneWithNoStoredIdFailsWithoutTheServer() throws Exception {
        // No +1 was ever made, so there is no stored id to send; the request fails.
        int request = EsService.deletePostPlusOne(mOps.context, mOps.account, "a1", true);
        assertTrue(mOps.run(request).hasError());
        // plus_one_data stays NULL, so nothing about the +1 was written on the device.
        assertNull(plusOne("SELECT plus_one_data FROM activities WHERE activity_id='a1'"));
    }

    @Test
    public void aCommentsPlusOneShowsWithTheServersId() throws Exception {
        // A null id with true asks for a new +1 on comment c1 of post a1.
        int request = EsService.plusOneComment(mOps.context, mOps.account, "a1", "c1", null,
                true);
        assertFalse(mOps.run(request).hasError());

        Data.PlusOneData data = plusOne("SELECT plus_one_data FROM comments WHERE comment_id='c1'");
        assertTrue(data.getPlusonedByViewer());
        // The comment keeps the id that the server recorded under TACO_COMMENT for c1.
        assertEquals(mOps.plusi.getPlusOneId("TACO_COMMENT", "c1"), data.getPlusoneId());
    }

    @Test
    public void anUndoTheServerRefusesShowsThePlusOneAgain() throws Exception {
        // Stored as +1'd, while the server holds no such +1.
        EsPostsData.plusOneComment(mOps.context, mOps.account, "a1", "c1", true);
        // The undo sends "p9", which the server never issued, so it fails, and the comment stays
        // +1'd on the device.
        int request = EsService.plusOneComment(mOps.context, mOps.account, "a1", "c1", "p9",
                false);
        assertTrue(mOps.run(request).hasError());

        assertTrue(plusOne("SELECT plus_one_data FROM comments WHERE comment_id='c1'")
                .getPlusonedByViewer());
    }

    @Test
    public void aPhotosPlusOneIsCountedAndTakenBackAsTheServerHasIt() throws Exception {
        // Photo 9 starts on the server with 2 +1s, so one more makes 3.
        mOps.server.es().addPhoto(Data.MobilePhoto.newBuilder().setId(9).setOwnerGaiaId(7)
                .setPlusoneData(Data.PlusOneData.newBuilder().setTotalPlusoneCount(2).build())
                .build());
        int request = EsService.photoPlusOne(mOps.context, mOps.account, "7", 0, 9, true);
        assertFalse(mOps.run(request).hasError());

        assertEquals(3, mOps.server.es().getPhoto(9).getPlusoneData().getTotalPlusoneCount());
        // The device copies the server's new count, 3, and marks the photo as +1'd by the user
        // with 1.
        assertEquals("3", mOps.query("SELECT plusone_count FROM photo WHERE photo_id=9"));
        assertEquals("1", mOps.query("SELECT plusone_by_me FROM photo WHERE photo_id=9"));

        request = EsService.photoPlusOne(mOps.context, mOps.account, "7", 0, 9, false);
        assertFalse(mOps.run(request).hasError());
        // Taking it back gives 2 +1s and 0 for the user, on the device as on the server.
        assertEquals("2|0", mOps.query("SELECT plusone_count || '|' || plusone_by_me FROM photo"
                + " WHERE photo_id=9"));
    }

    @Test
    public void aProfilesPlusOneShowsAndIsTakenBack() throws Exception {
        // The profile row holds only its person id, "g:7", so its plus_one_data starts NULL; the
        // requests for gaia id "7" write to this row.
        ContentValues profile = new ContentValues();
        profile.put("profile_person_id", "g:7");
        EsDatabaseHelper.getDatabaseHelper(mOps.context, mOps.account).getWritableDatabase()
                .insert("profiles", null, profile);
        String sql = "SELECT plus_one_data FROM profiles WHERE profile_person_id='g:7'";

        assertFalse(mOps.run(EsService.createProfilePlusOne(mOps.context, mOps.account, "7"))
                .hasError());
        assertTrue(plusOne(sql).getPlusonedByViewer());
        assertTrue(mOps.plusi.getPlusOneId("ENTITY", "7") != null);

        // The delete sends the id that the server holds for the profile, so the server can find
        // the +1.
        assertFalse(mOps.run(EsService.deleteProfilePlusOne(mOps.context, mOps.account, "7",
                mOps.plusi.getPlusOneId("ENTITY", "7"))).hasError());
        assertFalse(plusOne(sql).getPlusonedByViewer());
        assertNull(mOps.plusi.getPlusOneId("ENTITY", "7"));
    }
}
