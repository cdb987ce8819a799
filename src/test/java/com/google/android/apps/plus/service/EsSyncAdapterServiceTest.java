package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sync of the signed-in account fetches its data from the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class EsSyncAdapterServiceTest {
    private ServiceOpsSetup h;
    /**
     * Device account with the same name as the test account; both requestSync and
     * performRequestedSync take it.
     */
    private final Account ann = new Account("ann@example.com", "com.google");

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
        EsAccountsData.activateAccount(h.context, h.account);
    }

    @After
    public void tearDown() {
        h.close();
    }

    @Test
    public void aSyncOfTheAccountFillsItsCirclesPeopleAndStream() throws Exception {
        h.plusi.addCircle("c1", "Friends");
        h.plusi.addMember("c1", "7", "Bo");
        h.mServers.addPeople("Bo Lind <bo@example.com>");
        h.mServers.addPosts("Bo Lind: Hello");
        String authority = EsProvider.getAuthority(h.context);
        ContentResolver.requestSync(ann, authority, new Bundle());
        assertFalse(SyncHost.performRequestedSync(h.context, ann, authority).hasError());

        // Server circle "c1" and person "7" appear locally as "f.c1" and "g:7", the forms these
        // queries use.
        assertEquals("Friends", h.query("SELECT circle_name FROM circles WHERE circle_id='f.c1'"));
        assertEquals("Bo", h.query("SELECT name FROM contacts WHERE person_id='g:7'"));
        assertEquals(1, h.count("activity_streams", "unique_activity_id='sa1'"));
    }

    @Test
    public void aPersonInACircleIsNoLongerSuggestedAndStaysInItAfterASync() throws Exception {
        h.plusi.addCircle("c1", "Friends");
        h.plusi.addMember("c1", "7", "Bo");
        h.plusi.addSuggestion("7", "Bo");
        String authority = EsProvider.getAuthority(h.context);
        ContentResolver.requestSync(ann, authority, new Bundle());
        assertFalse(SyncHost.performRequestedSync(h.context, ann, authority).hasError());

        // Bo is both suggested and a member of c1. After the sync the suggestion row must be gone,
        // while the circle link and the contact's packed_circle_ids still name f.c1.
        assertEquals(0, h.count("suggested_people", "suggested_person_id='g:7'"));
        assertEquals(1, h.count("circle_contact", "link_person_id='g:7' AND link_circle_id='f.c1'"));
        assertEquals("f.c1", h.query("SELECT packed_circle_ids FROM contacts WHERE person_id='g:7'"));
    }
}
