/*
 * Checks EsService's circle-membership requests on the server's circles in mOps.plusi and on the
 * local contacts table. Each test gets a request id from an EsService factory, runs it through
 * mOps, and then compares the server's members with the packed_circle_ids column that circlesOf
 * reads. Local circle ids carry an "f." prefix where the server uses the bare id, so "f.c1"
 * locally is "c1" on the server. Local person ids carry a "g:" prefix where the server uses the
 * bare id, so "g:7" is member "7".
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.util.ParticipantParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Putting people into the viewer's circles and taking them out, as the people screens do. */
@RunWith(RobolectricTestRunner.class)
public class CircleMemberOpsTest {
    /**
     * Built again in setUp and closed in tearDown, so no test sees another test's circles or
     * contacts.
     */
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        // The two circles are added through plusi, and the two people are inserted through
        // EsPeopleData, so only the requests under test put anyone into a circle.
        mOps = new ServiceOpsSetup();
        mOps.plusi.addCircle("c1", "Friends");
        mOps.plusi.addCircle("c2", "Work");
        EsPeopleData.insertNewPerson(mOps.context, mOps.account, "g:7", "Bob");
        EsPeopleData.insertNewPerson(mOps.context, mOps.account, "g:8", "Cy");
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /**
     * Returns one contact's packed circle ids as a single string, several ids joined with "|" as
     * in "f.c1|f.c2", or null when the column is empty, which the failure and block tests rely on.
     */
    private String circlesOf(String personId) {
        return mOps.query("SELECT packed_circle_ids FROM contacts WHERE person_id=?", personId);
    }

    @Test
    public void aPersonMovesBetweenCircles() throws Exception {
        // First places g:7 in f.c1 alone, so the next request has a membership to remove.
        mOps.run(EsService.setCircleMembership(mOps.context, mOps.account, "g:7", "Bob",
                new String[] {"f.c1"}, new String[0]));
        // One request both adds f.c2 and removes f.c1: afterwards c1 is empty on the server, c2
        // holds "7", and the packed column is just "f.c2".
        Integer request = EsService.setCircleMembership(mOps.context, mOps.account, "g:7", "Bob",
                new String[] {"f.c2"}, new String[] {"f.c1"});
        assertFalse(mOps.run(request).hasError());

        assertTrue(mOps.plusi.getMembers("c1").isEmpty());
        assertEquals(Collections.singleton("7"), mOps.plusi.getMembers("c2"));
        assertEquals("f.c2", circlesOf("g:7"));
    }

    @Test
    public void aCircleTheServerDoesNotHoldFailsAndChangesNothing() throws Exception {
        // "f.gone" names a circle that setUp never gave the server, so the request reports an
        // error and the contact's packed column stays null.
        Integer request = EsService.setCircleMembership(mOps.context, mOps.account, "g:7", "Bob",
                new String[] {"f.gone"}, new String[0]);
        assertTrue(mOps.run(request).hasError());
        assertNull(circlesOf("g:7"));
    }

    @Test
    public void pickedPeopleAreAddedToEveryChosenCircle() throws Exception {
        ParticipantParcelable[] people = {
                new ParticipantParcelable("Bob", "g:7"), new ParticipantParcelable("Cy", "g:8")};
        Integer request = EsService.addPeopleToCircles(mOps.context, mOps.account, people,
                new String[] {"f.c1", "f.c2"});
        assertFalse(mOps.run(request).hasError());

        // Set equality ignores order, so this checks only that both members 7 and 8 ended up in
        // c2.
        assertEquals(new LinkedHashSet<String>(Arrays.asList("7", "8")),
                mOps.plusi.getMembers("c2"));
        assertEquals("f.c1|f.c2", circlesOf("g:8"));
    }

    @Test
    public void peopleRemovedFromACircleLeaveIt() throws Exception {
        ParticipantParcelable[] people = {
                new ParticipantParcelable("Bob", "g:7"), new ParticipantParcelable("Cy", "g:8")};
        // Both people start in both circles; removing f.c1 must leave each of them with "f.c2"
        // alone.
        mOps.run(EsService.addPeopleToCircles(mOps.context, mOps.account, people,
                new String[] {"f.c1", "f.c2"}));
        Integer request = EsService.removePeopleFromCircle(mOps.context, mOps.account, "f.c1",
                new ArrayList<String>(Arrays.asList("g:7", "g:8")));
        assertFalse(mOps.run(request).hasError());

        assertTrue(mOps.plusi.getMembers("c1").isEmpty());
        assertEquals("f.c2", circlesOf("g:7"));
        assertEquals("f.c2", circlesOf("g:8"));
    }

    @Test
    public void aBlockedPersonLeavesTheCirclesAndAnUnblockedOneIsNoLongerBlocked()
            throws Exception {
        // g:7 is put in two circles first, so the block is seen to empty both of them on the
        // server and to clear the local packed column.
        mOps.run(EsService.setCircleMembership(mOps.context, mOps.account, "g:7", "Bob",
                new String[] {"f.c1", "f.c2"}, new String[0]));
        Integer request = EsService.setPersonBlocked(mOps.context, mOps.account, "g:7", true);
        assertFalse(mOps.run(request).hasError());

        assertTrue(mOps.plusi.isBlocked("7"));
        assertTrue(mOps.plusi.getMembers("c1").isEmpty());
        assertTrue(mOps.plusi.getMembers("c2").isEmpty());
        // The blocked column reads back as the text "1", and after unblocking as "0" rather than
        // null.
        assertEquals("1", mOps.query("SELECT blocked FROM contacts WHERE person_id='g:7'"));
        assertNull(circlesOf("g:7"));

        // After unblocking, only the blocked flags are checked, not circle membership.
        request = EsService.setPersonBlocked(mOps.context, mOps.account, "g:7", false);
        assertFalse(mOps.run(request).hasError());
        assertFalse(mOps.plusi.isBlocked("7"));
        assertEquals("0", mOps.query("SELECT blocked FROM contacts WHERE person_id='g:7'"));
    }
}
