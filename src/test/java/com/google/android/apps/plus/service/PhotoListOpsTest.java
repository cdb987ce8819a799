/*
 * Runs the photo list requests against a server seeded with four photos. Photo 1 is owned by user
 * 100, and photos 2 to 4 are owned by 7; photo 2 tags 100 as NAMED and photo 3 tags 100 as
 * PENDING. Each test starts one EsService request and then reads the result from photo_list by
 * list key, from photo_shape or from photo_home. A test that changes a tag also checks that the
 * server's photo changed.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.wireless.tacotruck.proto.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photos home and the lists of photos of a person or of the circles, as photo screens ask. */
@RunWith(RobolectricTestRunner.class)
public class PhotoListOpsTest {
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
        // Photo 1 is the user's own; 2 shows the user (tag approved), 3 waits for the user's
        // approval of the tag; 4 is Bob's without tags.
        mOps.server.es().addPhoto(photo(1, 100).build());
        mOps.server.es().addPhoto(photo(2, 7).addShape(tag(20, Data.MobileShape.Status.NAMED))
                .build());
        mOps.server.es().addPhoto(photo(3, 7).addShape(tag(30, Data.MobileShape.Status.PENDING))
                .build());
        mOps.server.es().addPhoto(photo(4, 7).build());
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * Returns the builder unbuilt so that setUp can add a shape before calling build; each photo
     * gets a URL made from its id.
     */
    private static Data.MobilePhoto.Builder photo(long id, long owner) {
        return Data.MobilePhoto.newBuilder().setId(id).setOwnerGaiaId(owner)
                .setUrl("http://127.0.0.1/" + id + ".jpg");
    }

    /**
     * Every tag names subject 100, the user, so the tags alone decide which photos show the user.
     */
    private static Data.MobileShape tag(long id, Data.MobileShape.Status status) {
        return Data.MobileShape.newBuilder().setId(id).setSubjectGaiaId(100).setStatus(status)
                .build();
    }

    /**
     * Joins the list's photo ids with commas in position order, so a list holding 4, 3 and 2 reads
     * "4,3,2"; a key with no rows gives null.
     */
    private String list(String key) {
        return mOps.query("SELECT group_concat(photo_id) FROM (SELECT photo_id FROM photo_list"
                + " WHERE list_key=? ORDER BY position)", key);
    }

    @Test
    public void thePhotosOfTheUserAreListedApartFromTheOnesWaitingForApproval()
            throws Exception {
        int request = EsService.getPhotosOfUser(mOps.context, mOps.account, "100");
        assertFalse(mOps.run(request).hasError());

        // Photo 2, whose tag is approved, lands in the user's list; photo 3, whose tag is pending,
        // lands in the pending list. Photos 1 and 4 carry no tag of the user, so they are in
        // neither.
        assertEquals("2", list("of_user:100"));
        assertEquals("3", list("of_user_pending:100"));
    }

    @Test
    public void anApprovedTagIsNamedAndADeniedOneGoes() throws Exception {
        // Photo 3 and its shape are fetched first so that the device holds the shape row that the
        // approval updates.
        mOps.run(EsService.getPhoto(mOps.context, mOps.account, "7", 3));
        int request = EsService.nameTagApproval(mOps.context, mOps.account, "7", 3L, 30L, true);
        assertFalse(mOps.run(request).hasError());
        assertEquals("NAMED", mOps.query("SELECT status FROM photo_shape WHERE shape_id=30"));
        assertEquals(Data.MobileShape.Status.NAMED,
                mOps.server.es().getPhoto(3).getShape(0).getStatus());

        // The same tag denied with false is deleted on both sides, not just marked.
        request = EsService.nameTagApproval(mOps.context, mOps.account, "7", 3L, 30L, false);
        assertFalse(mOps.run(request).hasError());
        assertEquals(0, mOps.count("photo_shape", "shape_id=30"));
        assertEquals(0, mOps.server.es().getPhoto(3).getShapeCount());
    }

    @Test
    public void theCirclesPhotosReplaceTheListNewestFirst() throws Exception {
        int request = EsService.refreshPhotosFromCircleList(mOps.context, mOps.account, "f.c1");
        assertFalse(mOps.run(request).hasError());

        // Only the photos owned by others are listed, in descending id order; photo 1, the user's
        // own, is not in it.
        assertEquals("4,3,2", list("circle:f.c1"));
    }

    @Test
    public void thePhotosHomeShowsEachSectionsCountAndCover() throws Exception {
        int request = EsService.getPhotosHome(mOps.context, mOps.account);
        assertFalse(mOps.run(request).hasError());

        // MY_ALBUMS counts only photo 1. PHOTOS_OF_ME counts photo 2, notes photo 3's pending tag
        // once and uses photo 2 as its cover. FROM_MY_CIRCLES counts photos 2, 3 and 4 and uses
        // photo 4 as its cover.
        assertEquals("1", mOps.query("SELECT total_count FROM photo_home WHERE type='MY_ALBUMS'"));
        assertEquals("1|1|2", mOps.query("SELECT total_count || '|' || notification_count"
                + " || '|' || cover_photo_id FROM photo_home WHERE type='PHOTOS_OF_ME'"));
        assertEquals("3|4", mOps.query("SELECT total_count || '|' || cover_photo_id"
                + " FROM photo_home WHERE type='FROM_MY_CIRCLES'"));
    }
}
