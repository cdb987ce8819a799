/*
 * Exercises EsPostsData against the per-account database: +1 state, comment deletion, stream
 * paging, locally saved offer state, and the two ways of inserting posts. Each test starts from
 * one post, a1, written straight into the activities table with two comments counted and a
 * PlusOneData of three +1s. Results are read back either through EsProvider URIs with the account
 * appended, as the stream screens read them, or by raw queries on the same database.
 */
package com.google.android.apps.plus.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.google.wireless.tacotruck.proto.Data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The post's +1, comments and read state as the stream screens read them back. */
@RunWith(RobolectricTestRunner.class)
public class EsPostsDataTest {

    private Context mContext;
    private EsAccount mAccount;
    private SQLiteDatabase mDb;

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.getApplication();
        // The provider must be registered under its authority so that the resolver queries in
        // readPlusOne and the comment test reach it.
        Robolectric.setupContentProvider(EsProvider.class,
                "com.google.android.apps.plus.content.EsProvider");
        mAccount = EsAccountsData.insertAccount(mContext, "100", "a@example.com", "A", false);
        // This is the same database the provider serves for this account, so rows written here are
        // the ones the provider reads.
        mDb = EsDatabaseHelper.getDatabaseHelper(mContext, mAccount).getWritableDatabase();
        ContentValues post = new ContentValues();
        post.put("activity_id", "a1");
        post.put("total_comment_count", 2);
        post.put("plus_one_data", Data.PlusOneData.newBuilder().setTotalPlusoneCount(3).build()
                .toByteArray());
        mDb.replace("activities", null, post);
    }

    private Data.PlusOneData readPlusOne() throws Exception {
        // Reads a1 through the activity view URI with the account parameter appended. Three
        // columns are asked for, but only the first, the +1 blob, is parsed.
        Cursor cursor = mContext.getContentResolver().query(EsProvider.appendAccountParameter(
                Uri.withAppendedPath(EsProvider.ACTIVITY_VIEW_BY_ACTIVITY_ID_URI, "a1"), mAccount),
                new String[] {"plus_one_data", "total_comment_count", "has_read"}, null, null,
                null);
        try {
            assertTrue(cursor.moveToFirst());
            return Data.PlusOneData.parseFrom(cursor.getBlob(0));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void plusOneCountsInKeepsTheServersIdAndIsRevertedByTheOpposite() throws Exception {
        // Plussing twice counts once: the stored 3 becomes 4 on the first call, and the repeat
        // leaves it at 4.
        EsPostsData.plusOnePost(mContext, mAccount, "a1", true);
        EsPostsData.plusOnePost(mContext, mAccount, "a1", true);
        // The server's +1 id is stored apart from the count and read back by getActivityPlusOneId.
        EsPostsData.updatePostPlusOneId(mContext, mAccount, "a1", "p9");
        Data.PlusOneData plusOne = readPlusOne();
        assertTrue(plusOne.getPlusonedByViewer());
        assertEquals(4, plusOne.getTotalPlusoneCount());
        assertEquals("p9", EsPostsData.getActivityPlusOneId(mContext, mAccount, "a1"));

        // Undoing returns the count to 3 and clears the stored +1 id to null.
        EsPostsData.plusOnePost(mContext, mAccount, "a1", false);
        plusOne = readPlusOne();
        assertFalse(plusOne.getPlusonedByViewer());
        assertEquals(3, plusOne.getTotalPlusoneCount());
        assertNull(EsPostsData.getActivityPlusOneId(mContext, mAccount, "a1"));
    }

    @Test
    public void deletedCommentsLeaveThePostAndAreCountedOut() {
        for (String id : new String[] {"c1", "c2"}) {
            ContentValues comment = new ContentValues();
            comment.put("activity_id", "a1");
            comment.put("comment_id", id);
            mDb.replace("comments", null, comment);
        }
        // "missing" has no row, so only c1 is removed and only one deletion is counted.
        EsPostsData.deleteComments(mContext, mAccount, "a1", Arrays.asList("c1", "missing"));

        Cursor cursor = mContext.getContentResolver().query(EsProvider.appendAccountParameter(
                Uri.withAppendedPath(EsProvider.COMMENTS_VIEW_BY_ACTIVITY_ID_URI, "a1"), mAccount),
                new String[] {"comment_id"}, null, null, null);
        try {
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals("c2", cursor.getString(0));
        } finally {
            cursor.close();
        }
        // The post's comment count drops from 2 to 1, matching the single comment actually
        // deleted, and the post row itself stays.
        assertEquals(1L, EsDatabaseHelper.getRowsCount(mDb, "activities",
                "activity_id=? AND total_comment_count=1", new String[] {"a1"}));
    }

    /**
     * Builds a stream post by author gaia id 7 whose collapsed data reports one comment.
     */
    private static Data.PerfectStreamActivity post(String id) {
        return Data.PerfectStreamActivity.newBuilder().setActivityId(id).setAuthorGaiaId(7)
                .setCollapsedData(Data.CollapsedData.newBuilder().setTotalCommentCount(1))
                .build();
    }

    @Test
    public void firstStreamPageReplacesTheStreamAndALaterPageFollowsIt() {
        Data.Person author = Data.Person.newBuilder().setFocusObfuscatedId("7").setGaiaId(7)
                .setName("Bo").build();
        EsPostsData.updateStreamActivities(mContext, mAccount, "k", Arrays.asList(post("old")),
                null, null, "t0", null);
        // Like the first call, this one passes no previous token, so it replaces the stream: old
        // is dropped and k becomes a, b.
        EsPostsData.updateStreamActivities(mContext, mAccount, "k",
                Arrays.asList(post("a"), post("b")), Collections.singletonMap("7", author), null,
                "t1", null);
        // Passing t1, the token the previous page returned, appends c after a and b instead of
        // replacing them.
        EsPostsData.updateStreamActivities(mContext, mAccount, "k", Arrays.asList(post("c")),
                null, "t1", "t2", null);

        // Reads the view directly, ordered by sort_index, so the rows come in the order the pages
        // wrote them.
        Cursor cursor = mDb.rawQuery("SELECT activity_id, name, last_activity,"
                + " total_comment_count FROM activity_stream_view WHERE stream_key=?"
                + " ORDER BY sort_index", new String[] {"k"});
        try {
            assertEquals(3, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("a", cursor.getString(0));
            assertEquals("Bo", cursor.getString(1));
            // Only the stream's final row, c, is flagged in last_activity; a gets 0.
            assertEquals(0, cursor.getInt(2));
            cursor.moveToLast();
            assertEquals("c", cursor.getString(0));
            assertEquals(1, cursor.getInt(2));
            // The count of 1 comes from the collapsed data that post() sets.
            assertEquals(1, cursor.getInt(3));
        } finally {
            cursor.close();
        }
    }

    private DbEmbedGoogleOffer readOffer() {
        // Returns whatever DbEmbedGoogleOffer.deserialize makes of a1's embed column, and fails if
        // a1 is absent. The offer test expects null while no offer is stored.
        Cursor cursor = mDb.query("activities", new String[] {"embed"}, "activity_id=?",
                new String[] {"a1"}, null, null, null);
        try {
            assertTrue(cursor.moveToFirst());
            return DbEmbedGoogleOffer.deserialize(cursor.getBlob(0));
        } finally {
            cursor.close();
        }
    }

    @Test
    public void offerSavedLocallyShowsAtOnceAndTheServersOfferReplacesIt() {
        com.google.api.services.plusi.model.GoogleOfferV2 offer =
                new com.google.api.services.plusi.model.GoogleOfferV2();
        offer.id = "o1";
        // No offer is stored yet, so setting a local button state leaves the embed empty.
        EsPostsData.setLocalGoogleOfferButtonState(mContext, mAccount, "a1", 1);
        assertNull(readOffer());

        EsPostsData.updateDbEmbedGoogleOffer(mContext, mAccount, "a1", new DbEmbedGoogleOffer(offer));
        // Once the server's offer is stored, the same local state of 1 is written into it and read
        // back along with the offer id.
        EsPostsData.setLocalGoogleOfferButtonState(mContext, mAccount, "a1", 1);
        assertEquals(1, readOffer().getOfferButtonState());
        assertEquals("o1", readOffer().getId());

        // Storing the server's offer again overwrites the local state, which falls back to 0 from
        // the offer as built.
        EsPostsData.updateDbEmbedGoogleOffer(mContext, mAccount, "a1", new DbEmbedGoogleOffer(offer));
        assertEquals(0, readOffer().getOfferButtonState());
    }

    @Test
    public void overwritingPostsReplacesThoseStoredWhileIfNewKeepsThem() throws Exception {
        com.google.api.services.plusi.model.Update update =
                new com.google.api.services.plusi.model.Update();
        update.updateId = "a1";
        update.authorName = "B";
        // a1 already exists, so insertActivitiesIfNew leaves the stored row and its comment count
        // of 2 untouched.
        EsPostsData.insertActivitiesIfNew(mContext, mAccount, null, Collections.singletonList(update),
                "MOBILE", false);
        assertEquals(2, readCommentCount());
        // The overwrite replaces the row with the update, which sets no comment count, so the
        // count reads 0.
        EsPostsData.insertActivitiesAndOverwrite(mContext, mAccount, null,
                Collections.singletonList(update), "DEFAULT", false);
        assertEquals(0, readCommentCount());
    }

    /**
     * Raw read of a1's total_comment_count; fails the test if a1 is absent.
     */
    private int readCommentCount() {
        Cursor cursor = mDb.query("activities", new String[] {"total_comment_count"},
                "activity_id=?", new String[] {"a1"}, null, null, null);
        try {
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(0);
        } finally {
            cursor.close();
        }
    }
}
