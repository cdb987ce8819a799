/*
 * Checks EsService's people and circle requests against plusi and the local tables, and also the
 * two loaders behind the people screens. Most tests seed plusi, run one request, and read back
 * circles, contacts, suggested_people or square_members. The loader tests call esLoadInBackground
 * on a worker thread, as the loader manager would. Meanwhile the test thread waits, or idles the
 * main looper, so that the result the loader needs from the main thread can arrive.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.fragments.PeopleViewLoader;
import com.google.android.apps.plus.fragments.PublicProfileSearchLoader;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.PeopleListActivity;
import com.google.api.services.plusi.model.PeopleViewDataResponse;
import com.google.wireless.contacts.proto.Profile;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The people and circles screens' requests, run by EsService against the JSON API's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EsServicePeopleOpsTest {
    /**
     * Built again in setUp and closed in tearDown.
     */
    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        h.close();
    }

    private String circleName(String circleId) {
        // DatabaseUtils.stringForQuery throws when no circle has this id, so a circle that was
        // never stored fails the test here.
        return DatabaseUtils.stringForQuery(h.db(),
                "SELECT circle_name FROM circles WHERE circle_id = ?", new String[] {circleId});
    }

    @Test
    public void aNewCircleIsStoredUnderAFreshIdOfTheServer() throws Exception {
        // The server already holds c1, so the new circle gets c2, stored locally as f.c2, while c1
        // keeps its name.
        h.plusi.addCircle("c1", "Work");
        h.ok(EsService.createCircle(h.context, h.account, "Friends", false));
        assertEquals("Work", h.plusi.getCircleName("c1"));
        assertEquals("Friends", h.plusi.getCircleName("c2"));
        assertEquals("Friends", circleName("f.c2"));
    }

    @Test
    public void aRenamedCircleIsRenamedOnBothSides() throws Exception {
        h.ok(EsService.createCircle(h.context, h.account, "Friends", false));
        // The first created circle is c1 on the server and f.c1 locally; the rename shows on both
        // sides.
        h.ok(EsService.modifyCircleProperties(h.context, h.account, "f.c1", "Family", true));
        assertEquals("Family", h.plusi.getCircleName("c1"));
        assertEquals("Family", circleName("f.c1"));
    }

    @Test
    public void theShownCirclesAreKeptForTheNextUpload() throws Exception {
        // The stream view list returns the same two ids, in the order they were given.
        h.run(EsService.setShowCircles(h.context, h.account, new String[] {"f.c1", "f.c2"}));
        assertEquals(Arrays.asList("f.c1", "f.c2"),
                EsAccountsData.getStreamViewList(h.context, h.account));
    }

    @Test
    public void aMutedPersonsProfileSaysSo() throws Exception {
        // A profile row with an empty JSON profile is seeded first, so the muted flag can be read
        // back from the stored profile afterwards.
        ContentValues profile = new ContentValues();
        profile.put("profile_person_id", "g:7");
        profile.put("simple_profile", "{}");
        h.db().insert("profiles", null, profile);
        h.ok(EsService.setPersonMuted(h.context, h.account, "7", true));
        assertTrue(h.plusi.isMuted("7"));
        assertTrue(EsPeopleData.loadProfileAndContactData(h.context, h.account, "g:7").profile
                .config.socialGraphData.muted);
    }

    @Test
    public void theBlockedPeopleAreListed() throws Exception {
        h.plusi.block("7", "Bo");
        // The person the server lists as blocked is stored locally as g:7 with blocked = 1.
        h.run(EsService.syncBlockedPeople(h.context, h.account));
        assertEquals("Bo", DatabaseUtils.stringForQuery(h.db(),
                "SELECT name FROM contacts WHERE person_id = 'g:7' AND blocked = 1", null));
    }

    @Test
    public void aDismissedSuggestionLeavesTheSuggestions() throws Exception {
        h.plusi.addSuggestion("7", "Bo");
        h.plusi.addSuggestion("8", "Cy");
        // Only g:7 is dismissed, so g:8 remains the only suggested row.
        h.ok(EsService.dismissSuggestedPeople(h.context, h.account,
                new java.util.ArrayList<String>(Arrays.asList("g:7"))));
        assertEquals("g:8", DatabaseUtils.stringForQuery(h.db(),
                "SELECT group_concat(suggested_person_id) FROM suggested_people", null));
    }

    @Test
    public void aReportedPersonReachesTheServerWithTheAbuseType() throws Exception {
        // The abuse type 2 reaches the server unchanged.
        h.ok(EsService.reportAbuse(h.context, h.account, "g:7", 2));
        assertEquals(Integer.valueOf(2), h.plusi.getAbuseType("7"));
    }

    @Test
    public void aSquaresMembersAreReadAPageAtATime() throws Exception {
        for (String member : new String[] {"7", "8", "9"}) {
            h.plusi.joinSquare("sq1", member);
        }
        // The first read stores two of the three members and a continuation token in
        // square_member_lists.
        h.ok(EsService.readSquareMembers(h.context, h.account, "sq1", 2, null, 2));
        String token = DatabaseUtils.stringForQuery(h.db(), "SELECT continuation_token FROM"
                + " square_member_lists WHERE square_id = 'sq1' AND list_status = 'MEMBER'", null);
        assertEquals(2, DatabaseUtils.queryNumEntries(h.db(), "square_members"));
        // Passing that token reads the rest, so all three members, "7,8,9", are stored.
        h.ok(EsService.readSquareMembers(h.context, h.account, "sq1", 2, token, 2));
        assertEquals("7,8,9", DatabaseUtils.stringForQuery(h.db(),
                "SELECT group_concat(gaia_id) FROM square_members WHERE square_id = 'sq1'", null));
    }

    @Test
    public void thePeopleSearchFindsPublicProfilesByName() throws Exception {
        h.plusi.putProfile("7", Profile.MobileProfile.newBuilder().setFullName("Bob Stone").build());
        h.plusi.putProfile("8", Profile.MobileProfile.newBuilder().setFullName("Cy").build());
        // The query "bob s" matches only the profile of "7", whose full name holds both words; the
        // profile of "8" has no match.
        PublicProfileSearchLoader search = new PublicProfileSearchLoader(h.context, h.account,
                new String[] {"person_id", "name"}, "bob s");
        // As the loader manager runs it: off the main thread, which hands the answer over.
        java.util.concurrent.Future<Cursor> result = java.util.concurrent.Executors
                .newSingleThreadExecutor().submit(search::esLoadInBackground);
        // The cursor is read only after the background load has finished.
        h.await(result::isDone);
        Cursor found = result.get();
        assertEquals(1, found.getCount());
        found.moveToFirst();
        assertEquals("g:7", found.getString(0));
        assertEquals("Bob Stone", found.getString(1));
    }

    @Test
    public void thePeopleYouMayKnowAreTheServersSuggestions() throws Exception {
        h.plusi.addSuggestion("7", "Bo");
        PeopleListActivity screen = Robolectric.buildActivity(PeopleListActivity.class,
                Intents.getYouMayKnowSuggestionsIntent(h.context, h.account)).setup().get();
        Fragment list = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Takes the list fragment's loader with id 1 from the screen that setup started.
        PeopleViewLoader loader = (PeopleViewLoader) list.getLoaderManager().getLoader(1);
        // As the loader manager runs it: off the main thread, whose looper hands the loader the
        // operation's end.
        java.util.concurrent.Future<Object> load = java.util.concurrent.Executors
                .newSingleThreadExecutor().submit(loader::esLoadInBackground);
        // Polls up to 500 times, 10 ms apart (about 5 seconds), idling the main looper each time
        // so the operation's end reaches the loader; load.get then returns the result or rethrows
        // the loader's failure.
        for (int i = 0; i < 500 && !load.isDone(); i++) {
            Thread.sleep(10);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        PeopleViewDataResponse shown = (PeopleViewDataResponse) load.get();
        // The first person in the first list is the server's suggestion "7", shown with the
        // display name that addSuggestion gave it.
        assertEquals("Bo", shown.listResponse.get(0).people.get(0).member.memberProperties.displayName);
    }
}
