package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.graphics.RectF;

import com.google.android.apps.plus.content.EsPeopleData;
import com.google.api.services.plusi.model.PersonalCircle;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.VisibleCirclesInfo;
import com.google.wireless.contacts.proto.Profile;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the profile and square screens save, as they start it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileOpsTest {
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    @Test
    public void anEditedProfileIsSaved() throws Exception {
        SimpleProfile profile = new SimpleProfile();
        profile.displayName = "Ann Lee";
        int request = EsService.mutateProfile(mOps.context, mOps.account, profile);
        // run hands back the result that the op's screen would take, so an error there fails the
        // test before the stored value is checked.
        assertFalse(mOps.run(request).hasError());

        assertEquals("Ann Lee", mOps.plusi.getProfile().getString("displayName"));
    }

    @Test
    public void theCirclesOthersSeeAreSavedForTheUser() throws Exception {
        PersonalCircle circle = new PersonalCircle();
        circle.focusGroupId = "c1";
        circle.name = "Friends";
        VisibleCirclesInfo info = new VisibleCirclesInfo();
        info.allCirclesVisible = false;
        info.personalCircle = Collections.singletonList(circle);
        int request = EsService.mutateVisibleCircleInfo(mOps.context, mOps.account, info);
        assertFalse(mOps.run(request).hasError());

        // Only a false value proves that the op sent the flag, since the circle list is read
        // separately below.
        assertFalse(mOps.plusi.getVisibleCircles().getBoolean("allCirclesVisible"));
        assertEquals("c1", mOps.plusi.getVisibleCircles().getJSONArray("personalCircle")
                .getJSONObject(0).getString("focusGroupId"));
    }

    @Test
    public void aProfileIsReportedForItsAbuse() throws Exception {
        Integer request = EsService.reportProfileAbuse(mOps.context, mOps.account, "7", "SPAM");
        assertFalse(mOps.run(request).hasError());

        assertEquals("SPAM", mOps.plusi.getReport("7"));
    }

    @Test
    public void aModeratorRemovesAMemberFromTheSquare() throws Exception {
        // Two members join first, so the check below shows that only "7" left and "8" stayed.
        mOps.plusi.joinSquare("sq1", "7");
        mOps.plusi.joinSquare("sq1", "8");
        int request = EsService.editSquareMembership(mOps.context, mOps.account, "sq1", "7",
                "REMOVE_MEMBER_FROM_SQUARE");
        assertFalse(mOps.run(request).hasError());

        assertEquals(Collections.singleton("8"), mOps.plusi.getSquareMembers("sq1"));
    }

    @Test
    public void aPhotoBecomesTheCoverAndItsPlaceIsChangedLater() throws Exception {
        Integer request = EsService.setCoverPhoto(mOps.context, mOps.account, "55",
                new RectF(0f, 0.25f, 1f, 0.75f), 90, false);
        assertFalse(mOps.run(request).hasError());
        assertEquals("55", mOps.plusi.getCover().getString("photoId"));
        // The top edge started as the float 0.25f and is read back as a double, so it is compared
        // with a small tolerance.
        assertEquals(0.25, mOps.plusi.getCover().getJSONObject("coordinate").getDouble("top"),
                0.001);
        assertEquals(90, mOps.plusi.getCover().getInt("rotation"));

        // A second op on the same photo places it by an offset of 40 instead of a rectangle.
        request = EsService.setScrapbookInfo(mOps.context, mOps.account, "55", 40, null);
        assertFalse(mOps.run(request).hasError());
        assertEquals(40, mOps.plusi.getCover().getInt("offset"));
        // Setting the offset replaces the placement, so the earlier coordinate must be gone from
        // the stored cover.
        assertFalse(mOps.plusi.getCover().has("coordinate"));
    }

    /**
     * Reads the first row's profile_proto blob for person "g:7" and parses it as a MobileProfile
     * to get the full name the app stored.
     */
    private String storedName() throws Exception {
        Cursor cursor = mOps.db().rawQuery(
                "SELECT profile_proto FROM profiles WHERE profile_person_id='g:7'", null);
        try {
            cursor.moveToFirst();
            return Profile.MobileProfile.newBuilder().mergeFrom(cursor.getBlob(0)).build()
                    .getFullName();
        } finally {
            // Closed in finally so the cursor is released even when parsing throws.
            cursor.close();
        }
    }

    @Test
    public void aPersonsProfileIsFetchedAgainAndStored() throws Exception {
        mOps.plusi.putProfile("7", Profile.MobileProfile.newBuilder().setFullName("Bob Stone")
                .build());
        Integer request = EsService.getProfileAndContact(mOps.context, mOps.account, "g:7", true);
        assertFalse(mOps.run(request).hasError());

        assertEquals("Bob Stone", storedName());
        // The same name must also come through the loader the screens use, as the profile's
        // displayName.
        assertEquals("Bob Stone", EsPeopleData.loadProfileAndContactData(mOps.context,
                mOps.account, "g:7").profile.displayName);
    }

    @Test
    public void aStoredProfileIsShownWithoutFetchingUnlessARefreshIsAsked() throws Exception {
        mOps.plusi.putProfile("7", Profile.MobileProfile.newBuilder().setFullName("Bob").build());
        // Nothing is stored yet, so even without a refresh this first op fetches "Bob" and stores
        // it.
        mOps.run(EsService.getProfileAndContact(mOps.context, mOps.account, "g:7", false));
        // The server's copy changes, so a fetch from now on would store "Robert".
        mOps.plusi.putProfile("7", Profile.MobileProfile.newBuilder().setFullName("Robert")
                .build());

        assertFalse(mOps.run(EsService.getProfileAndContact(mOps.context, mOps.account, "g:7",
                false)).hasError());
        // With refresh false the stored "Bob" is kept, which shows the second op did not fetch.
        assertEquals("Bob", storedName());
        mOps.run(EsService.getProfileAndContact(mOps.context, mOps.account, "g:7", true));
        // A refresh of true fetches again and replaces the stored name.
        assertEquals("Robert", storedName());
    }
}
