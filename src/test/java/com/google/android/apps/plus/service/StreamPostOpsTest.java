/*
 * Robolectric tests that start the stream's and posts' operations through EsService, run them with
 * ServiceOpsSetup against its fake servers, and then check both the server fake and the device's
 * activity_streams and activities tables. Each test gets a new ServiceOpsSetup in setUp, which
 * tearDown closes. The helpers seed posts in three ways. postsOfBo puts Bo's posts on the server
 * only. shareOfBo also runs a circles stream read, so the rows exist on the device. share writes
 * one built post to the server fake and straight into the database. Operations that report through
 * callbacks are checked with an EsServiceListener that is registered only around the run.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.plus.api.AudienceData;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.DbMedia;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;
import com.google.wireless.tacotruck.proto.Network.GetActivitiesParams.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stream's post ops, started as the stream and post screens start them. */
@RunWith(RobolectricTestRunner.class)
public class StreamPostOpsTest {
    /**
     * Harness that holds the context, the account, the server fakes and the database helpers (run,
     * count, query, db) used by every test.
     */
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        // A new setup for each test, closed in tearDown, so every test starts from the state
        // ServiceOpsSetup builds.
        mOps = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * Builds a post with the given id, author id and total comment count, marked public with the
     * ACL text "Public". The audience test checks that text on a post seeded through shareOfBo.
     */
    private static Data.PerfectStreamActivity post(String id, long author, int comments) {
        return Data.PerfectStreamActivity.newBuilder().setActivityId(id).setAuthorGaiaId(author)
                .setCollapsedData(Data.CollapsedData.newBuilder().setTotalCommentCount(comments)
                        .setAclDisplay("Public").setIsPublic(true))
                .build();
    }

    /** Bo's posts of the list (as -Dlaunch.posts gives them) on the server. */
    private void postsOfBo(String posts) {
        // The person goes in before the posts, whose entries name their author as "Bo Lind: text"
        // and are separated by ';', as the tests build them.
        mOps.mServers.addPeople("Bo Lind <bo@example.com>");
        mOps.mServers.addPosts(posts);
    }

    /** Bo's posts on the server, stored on the device by a read of the stream. */
    private void shareOfBo(String posts) throws InterruptedException {
        postsOfBo(posts);
        // A circles-view read with no person, no circle and no page token, which is the first page
        // of the main stream.
        mOps.run(EsService.getActivityStream(mOps.context, mOps.account, View.CIRCLES, null, null,
                null));
    }

    /** The post is on the server and stored on the device, as a stream read leaves it. */
    private void share(Data.PerfectStreamActivity post) {
        // Writes the server side and the device side directly, so no request runs and no
        // stream-key row is needed for the operation under test.
        mOps.server.es().addActivity(post);
        EsPostsData.insertActivities(mOps.context, mOps.account, null,
                Collections.singletonList(post), null);
    }

    @Test
    public void aStreamsFirstPageIsStoredNewestFirstWithTheNextPagesToken() throws Exception {
        // Twelve posts, "Post 1" through "Post 12", two more than the first page holds.
        StringBuilder posts = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            posts.append("Bo Lind: Post ").append(i).append(';');
        }
        postsOfBo(posts.toString());
        int request = EsService.getActivityStream(mOps.context, mOps.account, View.CIRCLES, null,
                null, null);
        assertFalse(mOps.run(request).hasError());

        // The key is built from the same null person, null circle and CIRCLES view that the
        // request used, so it selects that request's rows.
        String key = EsPostsData.buildActivitiesStreamKey(null, null, null, View.CIRCLES);
        // The server holds 12 posts but only 10 rows are stored, so the first page is ten posts
        // long.
        assertEquals(10, mOps.count("activity_streams", "stream_key=?", key));
        // The lowest sort_index is the newest post, sa12, which was the last one added. Ids
        // therefore follow the order of addition, sa1 to sa12.
        assertEquals("sa12", mOps.query("SELECT unique_activity_id FROM activity_streams"
                + " WHERE stream_key=? ORDER BY sort_index LIMIT 1", key));
        // Only the page's last row carries the continuation token, here "10".
        assertEquals("10", mOps.query("SELECT token FROM activity_streams WHERE stream_key=?"
                + " AND last_activity=1", key));
        // The author name is resolved from the person that postsOfBo added.
        assertEquals("Bo Lind", mOps.query("SELECT name FROM activities WHERE activity_id='sa12'"));
    }

    @Test
    public void theNextPageFollowsTheFirstAndEndsTheStream() throws Exception {
        StringBuilder posts = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            posts.append("Bo Lind: Post ").append(i).append(';');
        }
        postsOfBo(posts.toString());
        mOps.run(EsService.getActivityStream(mOps.context, mOps.account, View.CIRCLES, null,
                null, null));
        // The last argument is the first page's token, so this read continues the same stream.
        int request = EsService.getActivityStream(mOps.context, mOps.account, View.CIRCLES, null,
                null, "10");
        assertFalse(mOps.run(request).hasError());

        String key = EsPostsData.buildActivitiesStreamKey(null, null, null, View.CIRCLES);
        // The 10 rows from the first page plus the 2 remaining posts give 12.
        assertEquals(12, mOps.count("activity_streams", "stream_key=?", key));
        // The oldest post, sa1, is now the last row.
        assertEquals("sa1", mOps.query("SELECT unique_activity_id FROM activity_streams"
                + " WHERE stream_key=? AND last_activity=1", key));
        // A null token on the last row means that no further page exists.
        assertNull(mOps.query("SELECT token FROM activity_streams WHERE stream_key=?"
                + " AND last_activity=1", key));
        // Exactly one row is flagged last_activity, so the first page's flag on its tenth row was
        // cleared when the second page arrived.
        assertEquals(1, mOps.count("activity_streams", "stream_key=? AND last_activity=1", key));
    }

    @Test
    public void aPersonsStreamHoldsOnlyTheirPosts() throws Exception {
        // A post by author 100, not by Bo, which must stay out of the person's stream.
        mOps.server.es().addActivity(post("mine", 100, 0));
        postsOfBo("Bo Lind: Theirs");
        // Person id 101 selects one person's stream. The checks below show that it holds Bo's post
        // sa1 and not "mine".
        int request = EsService.getActivityStream(mOps.context, mOps.account, View.CIRCLES, null,
                "101", null);
        assertFalse(mOps.run(request).hasError());

        // The key must carry the same person id, or it would count the main stream's rows.
        String key = EsPostsData.buildActivitiesStreamKey("101", null, null, View.CIRCLES);
        assertEquals(1, mOps.count("activity_streams", "stream_key=?", key));
        assertEquals("sa1", mOps.query(
                "SELECT unique_activity_id FROM activity_streams WHERE stream_key=?", key));
    }

    @Test
    public void thePostsAudienceReachesTheScreen() throws Exception {
        shareOfBo("Bo Lind: Hello");
        // A one-slot array lets the anonymous listener hand the audience back to the test.
        final AudienceData[] seen = new AudienceData[1];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onGetActivityAudience(int requestId, EsAccount account, String activityId,
                    AudienceData audience, ServiceResult result) {
                seen[0] = audience;
            }
        };
        // Registered before the run and removed in finally, so a failing run does not leave the
        // listener behind for later tests.
        EsService.registerListener(listener);
        try {
            int request = EsService.getActivityAudience(mOps.context, mOps.account, "sa1");
            assertFalse(mOps.run(request).hasError());
        } finally {
            EsService.unregisterListener(listener);
        }
        // The audience is public and its description is the ACL text, "Public".
        assertTrue(seen[0].getAudience().getPublic());
        assertEquals("Public", seen[0].getDescription());
    }

    @Test
    public void aMutedPostIsMarkedAndLeavesTheServersStream() throws Exception {
        shareOfBo("Bo Lind: Hello");
        int request = EsService.muteActivity(mOps.context, mOps.account, "sa1");
        assertFalse(mOps.run(request).hasError());

        // Both sides are checked: the server fake records the mute, and the local has_muted column
        // becomes "1".
        assertTrue(mOps.server.es().isMuted("sa1"));
        assertEquals("1", mOps.query("SELECT has_muted FROM activities WHERE activity_id='sa1'"));
    }

    @Test
    public void aReportedPostIsReportedAndRemovedFromTheDevice() throws Exception {
        shareOfBo("Bo Lind: Hello");
        int request = EsService.reportActivity(mOps.context, mOps.account, "sa1");
        assertFalse(mOps.run(request).hasError());

        assertTrue(mOps.server.es().isReported("sa1"));
        // Reporting deletes the local row rather than flagging it.
        assertEquals(0, mOps.count("activities", "activity_id=?", "sa1"));
    }

    @Test
    public void aDeletedPostGoesFromServerAndDevice() throws Exception {
        share(post("a1", 100, 0));
        int request = EsService.deleteActivity(mOps.context, mOps.account, "a1");
        assertFalse(mOps.run(request).hasError());

        assertNull(mOps.server.es().getActivity("a1"));
        assertEquals(0, mOps.count("activities", "activity_id=?", "a1"));
    }

    @Test
    public void deletingAPostTheServerDoesNotHoldFailsAndKeepsTheRow() throws Exception {
        // Inserted on the device only. The server fake never holds "gone", so the delete request
        // must fail.
        EsPostsData.insertActivities(mOps.context, mOps.account, null,
                Collections.singletonList(post("gone", 100, 0)), null);
        int request = EsService.deleteActivity(mOps.context, mOps.account, "gone");
        // A failed delete leaves the local row in place.
        assertTrue(mOps.run(request).hasError());

        assertEquals(1, mOps.count("activities", "activity_id=?", "gone"));
    }

    /** The stored post's media as the stream row shows them: its text, then its photos. */
    private Data.Media[] storedMedia(String activityId) {
        // Reads the serialized media blob of one activity row, deserializes it into DbMedia
        // entries, and returns each entry's Data.Media in stored order. The cursor is closed in
        // finally even if deserializing throws.
        android.database.Cursor cursor = mOps.db().rawQuery(
                "SELECT media FROM activities WHERE activity_id=?", new String[] {activityId});
        try {
            cursor.moveToFirst();
            DbMedia[] stored = DbMedia.deserialize(cursor.getBlob(0));
            Data.Media[] media = new Data.Media[stored.length];
            for (int i = 0; i < stored.length; i++) {
                media[i] = stored[i].getMedia();
            }
            return media;
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aNewPostKeepsItsTextPhotoAndAuthorAndAnEditChangesItsText() throws Exception {
        // Photo 9, owned by 100, is placed on the server so that the post's MediaRef below refers
        // to an existing photo.
        mOps.server.es().addPhoto(Data.MobilePhoto.newBuilder().setId(9).setOwnerGaiaId(100)
                .setUrl("http://127.0.0.1/9.jpg").build());
        ArrayList<MediaRef> photos = new ArrayList<MediaRef>();
        photos.add(new MediaRef("100", 9, "http://127.0.0.1/9.jpg", null));
        int request = EsService.createActivity(mOps.context, mOps.account, "x1", "Hello", null,
                Data.Audience.newBuilder().setPublic(true).build(), "Public", null, photos, null);
        assertFalse(mOps.run(request).hasError());

        String key = EsPostsData.buildActivitiesStreamKey(null, null, null, View.CIRCLES);
        // The created post is read back as the head of the circles stream, rather than by a known
        // id.
        String id = mOps.query("SELECT unique_activity_id FROM activity_streams"
                + " WHERE stream_key=? ORDER BY sort_index LIMIT 1", key);
        // The author name stored for a post created by the account is "Ann".
        assertEquals("Ann", mOps.query("SELECT name FROM activities WHERE activity_id=?", id));
        Data.Media[] media = storedMedia(id);
        // Entry 0 is the post's text and entry 1 its photo, matching the order storedMedia
        // describes.
        assertEquals(Data.Media.Type.POST, media[0].getType());
        assertEquals("Hello", media[0].getContentHtml());
        assertEquals(Data.Media.Type.IMAGE, media[1].getType());
        assertEquals("http://127.0.0.1/9.jpg", media[1].getUrl());

        // The edit replaces only the text. The photo entry must survive, as the last check shows.
        request = EsService.editActivity(mOps.context, mOps.account, id, "Changed", null);
        assertFalse(mOps.run(request).hasError());
        // The local modified column must equal the server's lastModifiedMsec after the edit,
        // compared as text because query returns strings.
        long modified = mOps.server.es().getActivity(id).getCollapsedData().getLastModifiedMsec();
        assertEquals(Long.toString(modified),
                mOps.query("SELECT modified FROM activities WHERE activity_id=?", id));
        media = storedMedia(id);
        assertEquals("Changed", media[0].getContentHtml());
        assertEquals("http://127.0.0.1/9.jpg", media[1].getUrl());
    }

    @Test
    public void aReshareIsANewPostAtTheHeadOfTheCirclesStream() throws Exception {
        shareOfBo("Bo Lind: Hello");
        // Reshares Bo's sa1 publicly with the text "Look".
        int request = EsService.reshareActivity(mOps.context, mOps.account, "sa1", "Look", null,
                Data.Audience.newBuilder().setPublic(true).build(), "Public");
        assertFalse(mOps.run(request).hasError());

        String key = EsPostsData.buildActivitiesStreamKey(null, null, null, View.CIRCLES);
        // The reshare becomes the newest row of the circles stream, and its author is the account
        // (100), not Bo, on both the server and the device.
        String reshare = mOps.query("SELECT unique_activity_id FROM activity_streams"
                + " WHERE stream_key=? ORDER BY sort_index LIMIT 1", key);
        assertEquals(100L, mOps.server.es().getActivity(reshare).getAuthorGaiaId());
        assertEquals("100", mOps.query("SELECT author_id FROM activities WHERE activity_id=?",
                reshare));
    }

    @Test
    public void postsSeenInTheStreamAreMarkedRead() throws Exception {
        shareOfBo("Bo Lind: First;Bo Lind: Second");
        // Only sa1 is named, so sa2 must keep has_read at "0".
        Integer request = EsService.markActivitiesAsRead(mOps.context, mOps.account,
                new String[] {"sa1"});
        // The run's result is not checked for an error here. Only its effects are.
        mOps.run(request);

        assertTrue(mOps.server.es().isRead("sa1"));
        assertEquals("1", mOps.query("SELECT has_read FROM activities WHERE activity_id='sa1'"));
        assertEquals("0", mOps.query("SELECT has_read FROM activities WHERE activity_id='sa2'"));
    }

    @Test
    public void anAdsPlusOneGoesToTheServerAndItsPeopleAreListed() throws Exception {
        // The +1 targets an ad, "ad1", not a post, with a public audience.
        int request = EsService.createPostPlusOne(mOps.context, mOps.account,
                Network.CreatePlusOneRequest.ObjectType.AD, "ad1",
                Data.Audience.newBuilder().setPublic(true).build(), false);
        assertFalse(mOps.run(request).hasError());
        // The server fake assigns the +1's id, and the people query needs that id rather than
        // "ad1".
        String plusOneId = mOps.server.es().getPlusOneId("ad1");

        final Set<?>[] people = new Set<?>[1];
        EsServiceListener listener = new EsServiceListener() {
            @Override
            public void onGetPlusOnePeople(int requestId, EsAccount account, String id,
                    ServiceResult result, Set<String> personIds) {
                people[0] = personIds;
            }
        };
        EsService.registerListener(listener);
        try {
            request = EsService.getPlusOnePeople(mOps.context, mOps.account, plusOneId);
            assertFalse(mOps.run(request).hasError());
        } finally {
            EsService.unregisterListener(listener);
        }
        // The only person listed is the account that made the +1, "100".
        assertEquals(Collections.singleton("100"), people[0]);
    }
}
