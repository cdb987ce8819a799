/*
 * Exercises the event list, new, edit and guest-list screens and the check-in screens under
 * Robolectric. @Before creates and activates an account and also adds it to the AccountStore found
 * through ComponentRegistry. start() copies the account and the resulting account id into every
 * intent before building the activity and idling the main looper. storeEvent writes events
 * straight into the local event data, and loadedEvents runs a list's loader on the test thread to
 * read what it would show. The tests marked with instrumented packages run against StandInServers
 * and poll with runUntil until the screen shows what the server side holds.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.fragments.EventInviteeListFragment;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.views.EventRowView;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.wireless.tacotruck.proto.Data;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.PhotosModeHelper;

/** The event screens (the list, new, edit, the guests) and the check-in screens that pick a place. */
@RunWith(RobolectricTestRunner.class)
public class EventScreensTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000; the 24L keeps the product in long
     * arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Application app;
    private EsAccount account;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
        accountId = ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", "me@example.com").putString("gaia_id", "100").commit();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass replaces any component already in the intent, so intents from the Intents
        // helpers are aimed at type, and every screen gets both account extras.
        intent.setClass(app, type).putExtra("account", account).putExtra("account_id", accountId);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles once after setup so messages posted during creation run before the test looks at
        // the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private void storeEvent(String id, String name, long start) {
        EmbedsPlusevent event = new EmbedsPlusevent();
        event.id = id;
        event.name = name;
        event.creatorObfuscatedId = "100";
        event.startTime = start;
        // Each stored event lasts one hour (3,600,000 ms) from its start; creator "100" matches
        // the account's id given in @Before.
        event.endTime = start + 60 * 60 * 1000;
        EsEventData.insertEvent(app, account, id, "100", null, event);
    }

    /** The event ids that a list's loader reads (read here, not on the loader's thread). */
    private static String loadedEvents(Fragment list) {
        // Loader 0 is taken as the fragment's list loader.
        Object loader = list.getLoaderManager().getLoader(0);
        // esLoadInBackground runs the query on the test thread, so no wait for the loader's own
        // thread is needed.
        Cursor cursor = ((EsCursorLoader) loader).esLoadInBackground();
        StringBuilder ids = new StringBuilder();
        while (cursor.moveToNext()) {
            // Only rows whose second column is 1 add their third column, separated by spaces; trim
            // drops the last space, so a single event yields just its id.
            if (cursor.getInt(1) == 1) {
                ids.append(cursor.getString(2)).append(' ');
            }
        }
        return ids.toString().trim();
    }

    /** The events screen: upcoming events on its first tab, past ones on the other; "create" starts one. */
    @Test
    public void eventsTabsSplitUpcomingFromPast() {
        // One event a day ahead and one a week back: "soon" must land on the current tab and
        // "gone" on the past tab.
        storeEvent("soon", "Picnic", System.currentTimeMillis() + DAY);
        storeEvent("gone", "Party", System.currentTimeMillis() - 7 * DAY);
        EventsActivity activity = start(EventsActivity.class, new Intent());
        FragmentActivity host = activity;

        assertEquals("soon", loadedEvents(host.getSupportFragmentManager()
                .findFragmentById(R.id.events_current_fragment)));
        // Clicking the past tab button and idling lets the past fragment and its loader be created
        // before the lookup.
        activity.findViewById(R.id.events_past_tab_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("gone", loadedEvents(host.getSupportFragmentManager()
                .findFragmentById(R.id.events_past_fragment)));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.create));
        assertEquals(NewEventActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Turned, the events screen keeps the one list in its tab instead of adding a second. */
    @Test
    public void eventsScreenTurnedKeepsOneList() {
        storeEvent("soon", "Picnic", System.currentTimeMillis() + DAY);
        Intent intent = new Intent(app, EventsActivity.class).putExtra("account", account)
                .putExtra("account_id", accountId);

        // recreate() destroys and rebuilds the activity as a configuration change would; a second
        // list added on rebuild would raise the container's child count above 1.
        EventsActivity activity = Robolectric.buildActivity(EventsActivity.class, intent).setup()
                .recreate().get();
        ShadowLooper.idleMainLooper();

        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.events_current_fragment)).getChildCount());
    }

    /** A new event can be saved once it has a name. */
    @Test
    public void newEventNeedsAName() {
        NewEventActivity activity = start(NewEventActivity.class,
                Intents.getCreateEventActivityIntent(app, account));
        // With an empty name the OK button starts disabled; setting the text is enough to enable
        // it.
        assertFalse(activity.findViewById(R.id.ok).isEnabled());

        ((EditText) activity.findViewById(R.id.event_name)).setText("Picnic");

        assertTrue(activity.findViewById(R.id.ok).isEnabled());
    }

    /** Editing an event shows its stored name. */
    @Test
    public void editEventShowsTheStoredEvent() {
        storeEvent("ev1", "Picnic", System.currentTimeMillis() + DAY);
        EditEventActivity activity = start(EditEventActivity.class,
                Intents.getEditEventActivityIntent(app, account, "ev1", "100"));
        // A second idle gives the edit screen's load of the stored event time to fill the fields.
        ShadowLooper.idleMainLooper();
        assertEquals("Picnic", ((EditText) activity.findViewById(R.id.event_name)).getText().toString());
        assertTrue(activity.findViewById(R.id.ok).isEnabled());
    }

    /** The guest list is titled with its event's name. */
    @Test
    public void guestListIsTitledWithTheEvent() {
        storeEvent("ev1", "Picnic", System.currentTimeMillis() + DAY);
        EventInviteeListActivity activity = start(EventInviteeListActivity.class,
                Intents.getEventInviteeListActivityIntent(app, account, "ev1", "100"));

        // The cast passes through Object to get from the loader manager's type to EsCursorLoader;
        // the loader is run directly and its cursor handed to onLoadFinished, standing in for the
        // manager's delivery.
        EsCursorLoader event = (EsCursorLoader) (Object) activity.getSupportLoaderManager().getLoader(0);
        activity.onLoadFinished(event, event.esLoadInBackground());

        assertEquals("Picnic", String.valueOf(activity.getTitle()));
    }

    /** The guests on a screen of parts are told their event; the photos variant runs in photos mode. */
    @Test
    public void hostedGuestListIsToldItsEvent() {
        Intent intent = new Intent().putExtra("event_id", "ev1").putExtra("owner_id", "100");
        // The same checks run on both activities; each gets its own copy of the intent because
        // start() changes the intent it is given.
        for (HostEventInviteeListActivity activity : new HostEventInviteeListActivity[] {
                start(HostEventInviteeListActivity.class, new Intent(intent)),
                start(PhotoHostEventInviteeListActivity.class, new Intent(intent))}) {
            EventInviteeListFragment guests = null;
            // The guests fragment is a child of one of the top-level fragments; the last match
            // wins, and a miss leaves null so the save call below throws.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    guests = child instanceof EventInviteeListFragment ? (EventInviteeListFragment) child : guests;
                }
            }
            Bundle state = new Bundle();
            // Saving state is how the test reads which event and owner the fragment was given.
            guests.onSaveInstanceState(state);
            assertEquals("ev1", state.getString("event_id"));
            assertEquals("100", state.getString("owner_id"));
            // Photos mode must be on for the photos variant and off for the plain one.
            assertEquals(activity instanceof PhotoHostEventInviteeListActivity,
                    PhotosModeHelper.isPhotosMode(activity));
        }
    }

    /** Checking in: the place picked on the search screen is the check-in screen's answer. */
    @Test
    public void checkinAnswersWithThePlaceSearchedFor() {
        CheckinActivity activity = start(CheckinActivity.class, Intents.getCheckinActivityIntent(app, account));
        // The search menu item must start the search screen for a result.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_search));
        ShadowActivity.IntentForResult search = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CheckinSearchActivity.class.getName(), search.intent.getComponent().getClassName());

        Data.Location place = Data.Location.newBuilder().setName("Cafe").build();
        // receiveResult hands the place back as if the search screen had answered that request
        // with RESULT_OK.
        Shadows.shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK,
                new Intent().putExtra("location", place));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("Cafe", ((Data.Location) Shadows.shadowOf(activity).getResultIntent()
                .getSerializableExtra("location")).getName());

        // Closing the search field ends the search screen.
        CheckinSearchActivity searchScreen = start(CheckinSearchActivity.class, search.intent);
        // Closing the query must finish the search screen.
        searchScreen.onQueryClose();
        assertTrue(searchScreen.isFinishing());
    }

    /** The events screen fetches the server's events as it opens and shows them. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void eventsRefreshShowsTheServersEvents() throws Exception {
        // try-with-resources closes the servers when the test ends, even when an assertion fails.
        try (StandInServers servers = new StandInServers()) {
            long start = System.currentTimeMillis() + DAY;
            // A server-held event starting a day ahead and lasting a day; creator "7" differs from
            // the account's "100".
            servers.plusi.addEvent(new JSONObject().put("id", "e1").put("name", "Picnic")
                    .put("creatorObfuscatedId", "7").put("startTime", new JSONObject().put("timeMs", start))
                    .put("endTime", new JSONObject().put("timeMs", start + DAY)));
            EventsActivity activity = start(EventsActivity.class, new Intent());

            // runUntil repeats the check and returns whether it came true; the test passes once a
            // row view for "e1" appears anywhere in the window.
            assertTrue(servers.runUntil(() -> StandInServers.find(activity.getWindow().getDecorView(),
                    view -> view instanceof EventRowView && "e1".equals(((EventRowView) view).getEventId())) != null));
        }
    }

    /** Left while its fetch runs and opened again, the events screen still refreshes from the server. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void eventsRefreshAfterTheScreenWasLeftDuringAFetch() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            long start = System.currentTimeMillis() + DAY;
            servers.plusi.addEvent(new JSONObject().put("id", "e1").put("name", "Picnic")
                    .put("creatorObfuscatedId", "7").put("startTime", new JSONObject().put("timeMs", start))
                    .put("endTime", new JSONObject().put("timeMs", start + DAY)));
            ActivityController<EventsActivity> screen = Robolectric.buildActivity(EventsActivity.class,
                    new Intent(app, EventsActivity.class).putExtra("account", account)
                            .putExtra("account_id", accountId)).setup();
            // The screen is paused and stopped right after setup, while its first fetch is still
            // pending.
            screen.pause().stop();
            // Waits until EsService's pending intents are gone, so the first fetch has ended with
            // the screen away.
            assertTrue(servers.runUntil(EsService.sPendingIntents::isEmpty));
            screen.start().resume();
            // e2 is added only after the first fetch, so a row for it can come only from the
            // refresh below.
            servers.plusi.addEvent(new JSONObject().put("id", "e2").put("name", "Party")
                    .put("creatorObfuscatedId", "7").put("startTime", new JSONObject().put("timeMs", start))
                    .put("endTime", new JSONObject().put("timeMs", start + DAY)));

            screen.get().onOptionsItemSelected(new RoboMenuItem(R.id.refresh));

            assertTrue(servers.runUntil(() -> StandInServers.find(screen.get().getWindow().getDecorView(),
                    view -> view instanceof EventRowView && "e2".equals(((EventRowView) view).getEventId())) != null));
        }
    }

    /** An event made in the app is the viewer's (Edit is offered), shows its time and place, and takes an RSVP. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void aNewEventShowsItsTimePlaceAndEditAndTakesAnRsvp() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            NewEventActivity create = start(NewEventActivity.class,
                    Intents.getCreateEventActivityIntent(app, account));
            ((EditText) create.findViewById(R.id.event_name)).setText("Boat trip");
            ((EditText) create.findViewById(R.id.event_location)).setText("Harbor");
            // OK sends the new event; runUntil then waits for the screen to finish.
            create.findViewById(R.id.ok).performClick();
            assertTrue(servers.runUntil(create::isFinishing));
            // The first of the account's current events read from offset 0, with just the id and
            // owner columns, is the event just created.
            Cursor events = EsEventData.getMyCurrentEvents(app, account, 0,
                    new String[] {"event_id", "owner_id"});
            assertTrue(events.moveToFirst());
            String eventId = events.getString(0);
            ViewEventActivity view = start(ViewEventActivity.class,
                    Intents.getViewEventActivityIntent(app, account, eventId, events.getString(1)));
            // Closed only after both columns have been read into the intent and eventId.
            events.close();

            assertEquals("Harbor", ((TextView) view.findViewById(R.id.event_location_text)).getText().toString());
            assertFalse(((TextView) view.findViewById(R.id.event_time)).getText().toString().isEmpty());
            // The Edit item must be visible because the event was made by the viewer.
            assertTrue(Shadows.shadowOf(view).getOptionsMenu().findItem(R.id.edit).isVisible());
            view.findViewById(R.id.event_going_button).performClick();
            // Passes only once the server records ATTENDING for the event and the RSVP spinner
            // layout is visible.
            assertTrue(servers.runUntil(() -> "ATTENDING".equals(servers.plusi.getRsvp(eventId))
                    && view.findViewById(R.id.event_rsvp_spinner_layout).getVisibility() == android.view.View.VISIBLE));
        }
    }

    /** An event that the server does not hold says that it does not exist, and stays so. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void anUnknownEventSaysThatItDoesNotExist() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            ViewEventActivity view = start(ViewEventActivity.class,
                    Intents.getViewEventActivityIntent(app, account, "no-such-event", "100"));
            TextView error = (TextView) view.findViewById(R.id.server_error);
            // A one-element array so the lambda can update the count between rounds.
            int[] shownRounds = {0};

            // The count rises each round the error is shown and returns to 0 when it is hidden, so
            // the wait ends only after more than 10 consecutive shown rounds: shown in rounds 1–11
            // passes at 11, while a hide at round 5 restarts the count.
            assertTrue(servers.runUntil(() -> (shownRounds[0] = error.isShown() ? shownRounds[0] + 1 : 0) > 10));
            assertEquals(app.getString(R.string.event_does_not_exist), error.getText().toString());
        }
    }

    /** Checking in lists the server's places around the device's position. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void checkinListsTheServersPlacesAroundThePosition() throws Exception {
        try (StandInServers servers = new StandInServers()) {
            servers.server.es().addPlace(Data.Location.newBuilder().setName("Corner Cafe").setPosition(
                    Data.Point.newBuilder().setLatitudeE7(480001000).setLongitudeE7(110000000)).build());
            CheckinActivity activity = start(CheckinActivity.class, Intents.getCheckinActivityIntent(app, account));
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(48.0);
            here.setLongitude(11.0);
            // A 50 m accuracy and the current time give a fresh, fairly precise fix.
            here.setAccuracy(50);
            here.setTime(System.currentTimeMillis());
            // simulateLocation hands the fix to the location listeners registered with this
            // LocationManager.
            Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

            // Passes once any text view in the window shows the server's place name.
            assertTrue(servers.runUntil(() -> StandInServers.find(activity.getWindow().getDecorView(),
                    view -> view instanceof TextView && ((TextView) view).getText().toString().equals("Corner Cafe")) != null));
        }
    }
}
