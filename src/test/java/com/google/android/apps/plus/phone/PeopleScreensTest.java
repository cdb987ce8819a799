/*
 * Tests the people screens: adding and picking people, the audience editor, circles and their
 * settings, suggestion lists, hosted people screens, and the blocked list. Before each test,
 * account "100" is inserted and activated as an EsAccount, and a matching AccountStore record with
 * gaia id "100" is created. start() attaches both to any intent, launches the activity, and drains
 * the main looper. Screens that load data off the main thread are polled by sleeping and draining
 * the looper until the expected text shows up. person() builds the Data.Person protos used as
 * seeded people and picked results; their id "200" appears to the screens as person id "g:200".
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.fragments.BlockedPeopleFragment;
import com.google.android.apps.plus.fragments.PeopleYouMayKnowListFragment;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.DataCircleMemberProperties;
import com.google.api.services.plusi.model.DataCirclePerson;
import com.google.wireless.tacotruck.proto.Data;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.CircleSettingsFragment;
import unnamed.CirclesFragment;
import unnamed.ComponentRegistry;
import unnamed.FollowingCircleSettingsFragment;
import unnamed.NavigationSection;
import unnamed.PeopleFragment;
import unnamed.PhotosModeHelper;
import unnamed.SquareMemberSearchFragment;

/** The people screens: circles, adding and picking people, the audience editor, blocked people. */
@RunWith(RobolectricTestRunner.class)
public class PeopleScreensTest {
    private Application app;
    private EsAccount account;
    /**
     * The id returned by AccountStore, passed as account_id next to the EsAccount.
     */
    private int accountId;

    /**
     * Two account records are made because screens may read either the "account" extra or the
     * "account_id" extra; both describe gaia id "100".
     */
    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        account = EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
        EsAccountsData.activateAccount(app, account);
        accountId = ComponentRegistry.get(app, AccountStore.class)
                .addAccount("me@example.com", "me@example.com").putString("gaia_id", "100").commit();
    }

    /**
     * setClass replaces any component already in the intent, so an intent captured from another
     * screen can be relaunched here. The looper is drained so that work posted at start has run
     * before the test looks.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(app, type).putExtra("account", account).putExtra("account_id", accountId);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Every person has id "200"; only the name differs.
     */
    private static Data.Person person(String name) {
        return Data.Person.newBuilder().setFocusObfuscatedId("200").setName(name).build();
    }

    /** People found by search are added to the selection, which OK answers with. */
    @Test
    public void addPeopleAnswersWithThePeopleFound() {
        AddPeopleActivity activity = start(AddPeopleActivity.class,
                Intents.getAddPeopleActivityIntent(app, account, "c1", "Friends"));
        assertTrue(String.valueOf(activity.getActionBar().getTitle()).contains("Friends"));
        // The search request opens the people search for a result instead of showing inline
        // search.
        activity.onSearchRequested();
        ShadowActivity.IntentForResult search = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PeopleSearchActivity.class.getName(), search.intent.getComponent().getClassName());

        // Hands back a result as the picker would: the person id plus the serialized person proto
        // that carries the name.
        Shadows.shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent()
                .putExtra("person_id", "g:200").putExtra("person_proto", person("Ann").toByteArray()));
        activity.findViewById(R.id.ok).performClick();

        Intent result = Shadows.shadowOf(activity).getResultIntent();
        // One pick yields one-element arrays of ids and names, in matching order.
        assertArrayEquals(new String[] {"g:200"}, result.getStringArrayExtra("person_ids"));
        assertArrayEquals(new String[] {"Ann"}, result.getStringArrayExtra("person_names"));
    }

    /** The people search picker answers with the person picked. */
    @Test
    public void peopleSearchPickerAnswersWithThePerson() {
        PeopleSearchActivity picker = start(PeopleSearchActivity.class,
                Intents.getPeopleSearchActivityIntent(app, account, true, -1, true, false, true, true));
        picker.onPersonSelected("200", null, person("Ann"));
        // As a picker it finishes with a result; the person id is "g:" followed by the id passed
        // in.
        assertTrue(picker.isFinishing());
        assertEquals("g:200", Shadows.shadowOf(picker).getResultIntent().getStringExtra("person_id"));

        PeopleSearchActivity search = start(PeopleSearchActivity.class, Intents.getPeopleSearchIntent(app, account));
        // The plain search intent gives the same selection a different outcome: it opens the
        // person's profile.
        search.onPersonSelected("200", null, person("Ann"));
        Intent profile = Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(OneProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("g:200", profile.getStringExtra("person_id"));
    }

    /** The audience editor starts from the given audience and answers with it; the photos one is in photos mode. */
    @Test
    public void editAudienceAnswersWithTheAudience() {
        Data.Audience audience = Data.Audience.newBuilder().addUser(person("Ann")).build();
        EditAudienceActivity activity = start(EditAudienceActivity.class,
                Intents.getEditAudienceActivityIntent(app, account, "Share with", audience, 0, false, false, false));
        assertEquals("Share with", String.valueOf(activity.getTitle()));
        // OK must be enabled for the starting audience, before any edit.
        assertTrue(activity.findViewById(R.id.ok).isEnabled());
        activity.findViewById(R.id.ok).performClick();
        // The chosen audience is returned as a Serializable extra named "audience".
        Data.Audience chosen = (Data.Audience) Shadows.shadowOf(activity).getResultIntent()
                .getSerializableExtra("audience");
        assertEquals("Ann", chosen.getUser(0).getName());

        // An empty intent, apart from the account extras that start() adds, is enough for the
        // photos variant.
        PhotosEditAudienceActivity photos = start(PhotosEditAudienceActivity.class, new Intent());
        assertTrue(PhotosModeHelper.isPhotosMode(photos));
    }

    /** A circle's screen is titled with the circle and has tabs; a virtual circle has none. */
    @Test
    public void circleScreenShowsTheCircle() {
        CircleActivity circle = start(CircleActivity.class,
                Intents.getCircleActivityIntent(app, account, "c1", "Friends", 3, "people"));
        // The circle name given in the intent becomes the action bar title.
        assertEquals("Friends", String.valueOf(circle.getActionBar().getTitle()));
        assertEquals(View.VISIBLE, circle.findViewById(R.id.tab_button_bar).getVisibility());

        // A circle id with the "v." form stands for a virtual circle, and the tab bar must be GONE
        // for it.
        CircleActivity nearby = start(CircleActivity.class,
                Intents.getCircleActivityIntent(app, account, "v.nearby", "Nearby", 0, null));
        assertEquals(View.GONE, nearby.findViewById(R.id.tab_button_bar).getVisibility());
    }

    /** A followed circle gets the following circle's settings, another circle the plain ones. */
    @Test
    public void circleSettingsFitTheCircle() {
        // Only the circle id is given, so the plain settings fragment is expected in the content
        // view.
        CircleSettingsActivity plain = start(CircleSettingsActivity.class, new Intent().putExtra("circle_id", "c1"));
        Fragment settings = plain.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(CircleSettingsFragment.class, settings.getClass());

        // is_following_circle=true swaps in the following circle's settings fragment.
        CircleSettingsActivity following = start(CircleSettingsActivity.class,
                new Intent().putExtra("circle_id", "c2").putExtra("is_following_circle", true));
        assertTrue(following.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof FollowingCircleSettingsFragment);
    }

    /** The suggestion lists pick their list by type; a circle's list is told its circle; no type, no screen. */
    @Test
    public void peopleListShowsTheListOfItsType() {
        PeopleListActivity mayKnow = start(PeopleListActivity.class, Intents.getYouMayKnowSuggestionsIntent(app, account));
        assertTrue(mayKnow.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof PeopleYouMayKnowListFragment);

        // View type 7 with a circle id yields a CirclesFragment whose circleId field is set to
        // "c1".
        PeopleListActivity circle = start(PeopleListActivity.class,
                new Intent().putExtra("people_view_type", 7).putExtra("circle_id", "c1"));
        assertEquals("c1", ((CirclesFragment) circle.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container)).circleId);

        // With no view type the screen finishes at once instead of showing a list.
        assertTrue(start(PeopleListActivity.class, new Intent()).isFinishing());
    }

    /** A suggestion list that loads no one says so instead of loading on. */
    @Test
    public void friendsToAddWithNoSuggestionsSaysSo() throws Exception {
        PeopleListActivity friends = start(PeopleListActivity.class, Intents.getFriendsAddSuggestionsIntent(app, account));
        ArrayList<View> found = new ArrayList<View>();
        // Polls for up to 1000 rounds of 10 ms, about 10 s, until the empty message appears.
        for (int i = 0; i < 1000 && found.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            friends.getWindow().getDecorView().findViewsWithText(found, "No suggestions found.", View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, found.size());
        // When nothing is found, the progress indicator must be hidden and the message shown.
        assertEquals(View.GONE, friends.findViewById(R.id.list_empty_progress).getVisibility());
    }

    /** The people home and the square member search are hosted with their sections. */
    @Test
    public void hostedPeopleScreens() {
        HostPeopleActivity people = start(HostPeopleActivity.class, new Intent());
        assertTrue(people.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PeopleFragment);
        // The host screen must report the PEOPLE navigation section.
        assertEquals(NavigationSection.PEOPLE, people.getNavigationSection());

        HostSquareMemberSearchActivity members = start(HostSquareMemberSearchActivity.class,
                Intents.getSquareMemberSearchActivityIntent(app, account, "sq1", 0, 0));
        assertTrue(members.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof SquareMemberSearchFragment);
    }

    /**
     * The people screen's menu opens the blocked list; its search button opens the people search,
     * which finds a person by the name typed.
     */
    @Test
    public void peopleScreenOpensTheBlockedListAndThePeopleSearch() throws Exception {
        // Seeds "Ann Lee" so that a search for "Ann" has a stored person to find.
        EsPeopleData.insertPersons(app, account, Collections.singletonList(person("Ann Lee")));
        HostPeopleActivity people = start(HostPeopleActivity.class, new Intent());
        ShadowActivity screen = Shadows.shadowOf(people);
        assertTrue(screen.getOptionsMenu().findItem(R.id.blocked_circle).isVisible());
        screen.clickMenuItem(R.id.blocked_circle);
        assertEquals(BlockedPeopleActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        ArrayList<View> buttons = new ArrayList<View>();
        // The search button is found by its content description, which equals the menu_search
        // string.
        people.getWindow().getDecorView().findViewsWithText(buttons, people.getString(R.string.menu_search),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        // The intent the button started is relaunched through start(), which adds the account
        // extras again.
        PeopleSearchActivity search = start(PeopleSearchActivity.class, screen.getNextStartedActivity());
        EditText field = (EditText) search.findViewById(R.id.search_src_text);
        field.setText("Ann");
        // Submitting with the search action runs the query, and results arrive off the main
        // thread.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ArrayList<View> found = new ArrayList<View>();
        // Polls for up to 200 rounds of 10 ms until a view with the text "Ann Lee" appears.
        for (int i = 0; i < 200 && found.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            search.getWindow().getDecorView().findViewsWithText(found, "Ann Lee", View.FIND_VIEWS_WITH_TEXT);
        }
        assertEquals(1, found.size());
    }

    /** The blocked people's list reads the people stored as blocked. */
    @Test
    public void blockedPeopleListsTheBlocked() {
        DataCirclePerson blocked = new DataCirclePerson();
        blocked.memberId = new DataCircleMemberId();
        blocked.memberId.obfuscatedGaiaId = "300";
        blocked.memberProperties = new DataCircleMemberProperties();
        blocked.memberProperties.displayName = "Bob";
        // Stores "Bob", id "300", as the only blocked person.
        EsPeopleData.insertBlockedPeople(app, account, Collections.singletonList(blocked));
        BlockedPeopleActivity activity = start(BlockedPeopleActivity.class,
                Intents.getBlockedPeopleActivityIntent(app, account, null, 0));

        // Walks every fragment and keeps the last BlockedPeopleFragment found.
        BlockedPeopleFragment list = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            list = fragment instanceof BlockedPeopleFragment ? (BlockedPeopleFragment) fragment : list;
        }
        // The blocked list's data comes from the fragment's loader with id 0.
        Object loader = list.getLoaderManager().getLoader(0);
        // Runs the load directly on the test thread, so no waiting is needed for the cursor.
        Cursor cursor = ((EsCursorLoader) loader).esLoadInBackground();
        assertTrue(cursor.moveToFirst());
        // Column 3 of the blocked cursor must hold the stored display name.
        assertEquals("Bob", cursor.getString(3));
    }
}
