/*
 * Exercises EsService's event requests against the server's event records and the local events
 * table. The create helpers run createEvent and then read back, by name, the id the server
 * assigned. Each test then runs one more request and checks plusi, the stored row, or both.
 * Several tests first delete the local row through EsEventData, so that only a fetch from the
 * server can bring it back. storedRsvp and count read the local state: the viewer's RSVP parsed
 * from the stored JSON, and the number of rows that have an id.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.google.android.apps.plus.content.EsEventData;
import com.google.api.services.plusi.model.thin.EmbedsInvitee;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The event screens' requests, run by EsService against the JSON API's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EsServiceEventOpsTest {
    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        h.close();
    }

    /**
     * Builds an audience holding a single user whose focus id is the given gaia id; create invites
     * "7" this way, and morePeopleAreInvited adds "8".
     */
    private static Data.Audience person(String gaiaId) {
        return Data.Audience.newBuilder()
                .addUser(Data.Person.newBuilder().setFocusObfuscatedId(gaiaId)).build();
    }

    /** Creates the event as the editor does and returns the id that the server gave it. */
    private String create(String name) throws Exception {
        // The default start of 5000 ms after the epoch lies in the past, which the events-home
        // test depends on to leave that event out.
        return create(name, 5000L);
    }

    private String create(String name, long startTime) throws Exception {
        EmbedsPlusevent event = new EmbedsPlusevent();
        event.name = name;
        event.startTime = startTime;
        // The event is found afterwards by its name, so names have to be unique within a test.
        h.ok(EsService.createEvent(h.context, h.account, event, person("7"), "x1"));
        // DatabaseUtils.stringForQuery throws when no row matches, so a create that stored nothing
        // fails here.
        return android.database.DatabaseUtils.stringForQuery(h.db(),
                "SELECT event_id FROM events WHERE name = ?", new String[] {name});
    }

    /**
     * Returns the viewer's RSVP type from the stored event JSON, or null when the event has no
     * row; the cursor is closed either way.
     */
    private String storedRsvp(String eventId) {
        Cursor cursor = EsEventData.getEvent(h.context, h.account, eventId,
                new String[] {"event_data"});
        try {
            return cursor.moveToFirst() ? EsEventData.getRsvpType(EsEventData.parseJson(
                    cursor.getBlob(0), EmbedsPlusevent.class)) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Counts the rows in events with this id; 0 means the event is gone locally.
     */
    private long count(String eventId) {
        return android.database.DatabaseUtils.queryNumEntries(h.db(), "events", "event_id = ?",
                new String[] {eventId});
    }

    @Test
    public void aCreatedEventIsStoredUnderTheServersIdWithItsGuestsInvited() throws Exception {
        String id = create("Picnic");
        assertTrue(h.plusi.getInvitees(id).contains("7"));
        assertEquals(5000L, android.database.DatabaseUtils.longForQuery(h.db(),
                "SELECT start_time FROM events WHERE event_id = ?", new String[] {id}));
    }

    @Test
    public void theEventsHomeFetchesTheEventsThatHaveNotEnded() throws Exception {
        String past = create("Picnic");
        // Starts one minute from now, so it has not ended when the home is fetched.
        String upcoming = create("Party", System.currentTimeMillis() + 60000);
        // With both rows deleted locally, only getEventHome's fetch can store them again: the
        // upcoming event comes back (count 1) and the one that started at 5000 does not (count 0).
        EsEventData.deleteEvent(h.context, h.account, past);
        EsEventData.deleteEvent(h.context, h.account, upcoming);
        h.ok(EsService.getEventHome(h.context, h.account));
        assertEquals(1, count(upcoming));
        assertEquals(0, count(past));
    }

    @Test
    public void anEditedEventIsSentWithItsTimesAndStored() throws Exception {
        String id = create("Picnic");
        EmbedsPlusevent edit = new EmbedsPlusevent();
        edit.id = id;
        edit.name = "Barbecue";
        edit.startTime = 9000L;
        h.ok(EsService.updateEvent(h.context, h.account, edit));
        // The query matches only if both the new start time 9000 and the new name were stored.
        assertEquals(9000L, android.database.DatabaseUtils.longForQuery(h.db(),
                "SELECT start_time FROM events WHERE event_id = ? AND name = 'Barbecue'",
                new String[] {id}));
    }

    @Test
    public void anEventThatTheServerNoLongerHoldsIsDroppedWhenRead() throws Exception {
        EmbedsPlusevent gone = new EmbedsPlusevent();
        gone.id = "gone";
        gone.name = "Gone";
        // The event is stored locally only; the server never had "gone", so reading it reports an
        // error and the local row is dropped.
        EsEventData.insertEvent(h.context, h.account, "gone", null, null, gone);
        assertTrue(h.run(EsService.getEvent(h.context, h.account, "gone", null)).hasError());
        assertEquals(0, count("gone"));
    }

    @Test
    public void anRsvpReachesTheServerAndIsKept() throws Exception {
        String id = create("Picnic");
        h.ok(EsService.sendEventRsvp(h.context, h.account, id, null,
                EsEventData.RSVP_ATTENDING));
        assertEquals(EsEventData.RSVP_ATTENDING, h.plusi.getRsvp(id));
        assertEquals(EsEventData.RSVP_ATTENDING, storedRsvp(id));
    }

    @Test
    public void anRsvpThatTheServerRefusesIsTakenBack() throws Exception {
        EmbedsPlusevent gone = new EmbedsPlusevent();
        gone.id = "gone";
        gone.viewerInfo = new EmbedsInvitee();
        gone.viewerInfo.rsvpType = EsEventData.RSVP_NOT_ATTENDING;
        // The stored RSVP is NOT_ATTENDING before the request; after the server refuses ATTENDING,
        // storedRsvp shows the earlier value again.
        EsEventData.insertEvent(h.context, h.account, "gone", null, null, gone);
        assertTrue(h.run(EsService.sendEventRsvp(h.context, h.account, "gone", null,
                EsEventData.RSVP_ATTENDING)).hasError());
        assertEquals(EsEventData.RSVP_NOT_ATTENDING, storedRsvp("gone"));
    }

    @Test
    public void aDeletedEventLeavesTheList() throws Exception {
        String id = create("Picnic");
        h.ok(EsService.deleteEvent(h.context, h.account, id));
        assertEquals(0, count(id));
        // The server no longer holds the id either, so reading it afterwards reports an error.
        assertTrue(h.run(EsService.getEvent(h.context, h.account, id, null)).hasError());
    }

    @Test
    public void morePeopleAreInvited() throws Exception {
        String id = create("Picnic");
        h.ok(EsService.invitePeopleToEvent(h.context, h.account, id, null,
                person("8")));
        assertTrue(h.plusi.getInvitees(id).contains("8"));
    }

    @Test
    public void aGuestIsBlacklistedAndLetBackIn() throws Exception {
        String id = create("Picnic");
        // true puts the guest on the event's blacklist, and false takes the guest off it again.
        h.ok(EsService.manageEventGuest(h.context, h.account, id, true, "7"));
        assertTrue(h.plusi.getBlacklist(id).contains("7"));
        h.ok(EsService.manageEventGuest(h.context, h.account, id, false, "7"));
        assertFalse(h.plusi.getBlacklist(id).contains("7"));
    }

    @Test
    public void theEventsLandingPageStoresTheEvent() throws Exception {
        String id = create("Picnic");
        // The local row is removed so that the stored row can only come from readEvent's fetch;
        // the start of 5000 and the name confirm which event it was.
        EsEventData.deleteEvent(h.context, h.account, id);
        h.ok(EsService.readEvent(h.context, h.account, id, null, false));
        assertEquals(5000L, android.database.DatabaseUtils.longForQuery(h.db(),
                "SELECT start_time FROM events WHERE event_id = ? AND name = 'Picnic'",
                new String[] {id}));
    }

    @Test
    public void anEventsUpdatesAreFetchedByItsPollingToken() throws Exception {
        String id = create("Picnic");
        EsEventData.deleteEvent(h.context, h.account, id);
        // "t1" is passed as the polling token; the deleted row coming back shows that the updates
        // were fetched and stored.
        h.ok(EsService.getEventUpdates(h.context, h.account, id, null, "t1"));
        assertEquals(1, count(id));
    }
}
