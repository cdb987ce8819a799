/*
 * Runs the comment requests on post a1, by user 100, which holds comments c1 and c2 by 7. setUp
 * adds the same post to the server and to the device database so that both sides start with
 * matching ids and counts. Each test starts one request and then checks the server's collapsed
 * data, the device's comment rows and the post's total_comment_count.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.apps.plus.content.EsPostsData;
import com.google.wireless.tacotruck.proto.Data;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post's comment ops, started as the post's screen starts them. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentOpsTest {
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        // The total of 2 matches the two comments added below; the tests expect 3 after an add and
        // 1 after a delete.
        Data.CollapsedData.Builder data = Data.CollapsedData.newBuilder().setTotalCommentCount(2);
        for (String id : new String[] {"c1", "c2"}) {
            data.addComment(Data.Comment.newBuilder().setId(id).setAuthorGaiaId(7)
                    .setContentHtml("Text of " + id).build());
        }
        Data.PerfectStreamActivity post = Data.PerfectStreamActivity.newBuilder()
                .setActivityId("a1").setAuthorGaiaId(100).setCollapsedData(data).build();
        // The same built post goes to both sides, so the server and the device agree on its ids.
        mOps.server.es().addActivity(post);
        EsPostsData.insertActivities(mOps.context, mOps.account, null,
                Collections.singletonList(post), null);
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * A missing comment reads as null, which the delete and moderate tests compare against.
     */
    private String content(String commentId) {
        return mOps.query("SELECT content FROM comments WHERE comment_id=?", commentId);
    }

    @Test
    public void aNewCommentIsStoredWithThePostsNewCount() throws Exception {
        // The new comment is stored under the id "c3" passed here, which content() reads it back
        // by.
        int request = EsService.createComment(mOps.context, mOps.account, "a1", "c3", "Nice",
                null);
        assertFalse(mOps.run(request).hasError());

        assertEquals("Nice", content("c3"));
        // The post's stored total rises from 2 to 3.
        assertEquals("3", mOps.query(
                "SELECT total_comment_count FROM activities WHERE activity_id='a1'"));
    }

    @Test
    public void anEditedCommentChangesOnServerAndDevice() throws Exception {
        int request = EsService.editComment(mOps.context, mOps.account, "a1", "c1", "Better",
                null);
        assertFalse(mOps.run(request).hasError());

        // c1 was added first, so it is the server's comment 0.
        assertEquals("Better", mOps.server.es().getActivity("a1").getCollapsedData()
                .getComment(0).getContentHtml());
        assertEquals("Better", content("c1"));
    }

    @Test
    public void deletedCommentsGoFromServerAndDevice() throws Exception {
        int request = EsService.deleteComments(mOps.context, mOps.account, "a1",
                new String[] {"c1"});
        assertFalse(mOps.run(request).hasError());

        // The server keeps one comment, c2, whose text is still on the device, and the post's
        // total drops from 2 to 1.
        assertEquals(1, mOps.server.es().getActivity("a1").getCollapsedData().getCommentCount());
        assertEquals(null, content("c1"));
        assertEquals("Text of c2", content("c2"));
        assertEquals("1", mOps.query(
                "SELECT total_comment_count FROM activities WHERE activity_id='a1'"));
    }

    @Test
    public void aCommentOnlyReportedStaysWhileOneTheAuthorRemovesGoes() throws Exception {
        // With the first flag false, c1 is only reported and keeps its text; with it true, c2 is
        // removed both on the device and on the server.
        int request = EsService.moderateComments(mOps.context, mOps.account, "a1",
                new String[] {"c1"}, false, true);
        assertFalse(mOps.run(request).hasError());
        assertEquals("Text of c1", content("c1"));

        request = EsService.moderateComments(mOps.context, mOps.account, "a1",
                new String[] {"c2"}, true, true);
        assertFalse(mOps.run(request).hasError());
        assertEquals(null, content("c2"));
        assertEquals(1, mOps.server.es().getActivity("a1").getCollapsedData().getCommentCount());
    }
}
