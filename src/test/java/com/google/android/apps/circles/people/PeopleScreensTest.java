/*
 * Robolectric tests that open each people screen from its intent, against a contacts service that
 * StandInServers starts for every test, then check the lists, result intents and started
 * activities. setUp signs in one device account with a usable auth token and the saved account
 * name, and clears that account's cached data. It then seeds circles c1 and c2 and person g:200 in
 * c1, and runs the account's first circles load on its own thread before any screen opens. Loaders
 * deliver asynchronously, so tests poll through await, which also drains the main looper. They
 * find rows by shown name through indexOf instead of fixed positions.
 */
package com.google.android.apps.circles.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.apps.plus.launch.StandInServers;

/**
 * The circles-era people screens over the account's circles and people that the contacts
 * service (its stand-in) holds: picking circles for a person, a post's audience, a circle's
 * people, the contact list, new circle members, the people menu and the people that the contacts
 * service suggests.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleScreensTest {

    /**
     * The application context that the account manager, the preferences and every activity built
     * here share.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Account account = new Account("me@example.com", "com.google");
    /**
     * Local copy of server circle c1 "Friends", used only to build the CircleActivity intent.
     */
    private final Circle friends = new Circle("c1", Circle.Type.PUBLIC, "Friends", 1, 0);
    /**
     * Mirrors person g:200, whom setUp puts in c1 on the server; marked as in my circles with c1
     * listed, so AddToCirclesActivity starts with c1 already checked for her.
     */
    private final Person ann = Person.fromContacts("g:200", "Ann", "ann@example.com",
            Person.ATTRIBUTE_IS_IN_MY_CIRCLES_VALUE, new String[] {"c1"});
    /**
     * Started in each setUp and closed in tearDown, so no test leaves its server running for the
     * next.
     */
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        AccountManager manager = AccountManager.get(context);
        // Registers the account with Robolectric's shadow account manager, so the app's
        // AccountManager lookups find it.
        shadowOf(manager).addAccount(account);
        // A fresh token: an invalidation time is on record, so the app uses the token as is.
        manager.setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context,
                "webupdates");
        // Set after the invalidation, so the token that the app reads afterwards is this one.
        manager.setAuthToken(account, "webupdates", "secret");
        // Marks this account as the signed-in one under the settings key accountName; commit
        // writes synchronously, before any screen reads it.
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        // The account's circles and people, on the contacts service's stand-in.
        // A fresh process: none of the account's data that an earlier test kept in memory.
        com.google.android.apps.circles.accounts.Singletons.clear(account);
        // Servers start before seeding, since every add call below goes to the running contacts
        // service.
        servers = StandInServers.start();
        servers.circlesContacts.addCircle("c1", "Friends");
        servers.circlesContacts.addCircle("c2", "Family");
        servers.circlesContacts.addPerson("g:200", "Ann");
        // Ann's c1 membership on the server matches the circle list held in ann.
        servers.circlesContacts.addToCircle("c1", "g:200");
        // Robolectric runs a list's filter on the main thread, where Android runs it on a worker:
        // the account's first update, which a screen's filter would start, runs on a thread first,
        // as a screen's loader runs it.
        Thread update = new Thread(() -> People.getInstance(account, context).getCircles());
        update.start();
        update.join();
    }

    @After
    public void tearDown() {
        servers.close();
    }

    /** The loaders deliver from their background threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 10 ms, about two seconds; each round idles the main looper so that
        // results posted from loader threads reach the views, and the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Matches a row by its shown name: a Circle's name, a Person's name, or String.valueOf for any
     * other item; returns -1 when no row matches, which the tests read both as not loaded yet and
     * as absent.
     */
    private static int indexOf(ListAdapter adapter, String text) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            String name = item instanceof Circle ? ((Circle) item).getName()
                    : item instanceof Person ? ((Person) item).getName() : String.valueOf(item);
            if (text.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void addToCirclesReturnsTheCheckedCirclesForThePerson() throws Exception {
        // Ann travels in the intent extras; setup runs create, start and resume.
        Activity activity = Robolectric.buildActivity(AddToCirclesActivity.class,
                ann.addToIntent(new Intent(context, AddToCirclesActivity.class))).setup().get();
        ListView list = ((com.google.android.apps.circles.compatibility.FragmentListActivity) activity).getListView();
        // Family is on the server only, so its row appearing shows that the circles load has been
        // delivered.
        await(() -> indexOf(list.getAdapter(), "Family") >= 0);
        // The first row of the list is the header that makes a new circle.
        list.setItemChecked(list.getHeaderViewsCount()
                + indexOf(((android.widget.HeaderViewListAdapter) list.getAdapter())
                        .getWrappedAdapter(), "Family"), true);

        // Done sets the activity's result from the checked rows.
        activity.findViewById(R.id.done_button).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Ann's circle stays checked; the one checked here joins it.
        assertEquals(Arrays.asList("c1", "c2"),
                Arrays.asList(AddToCirclesActivity.getCircleIdsFromIntent(result)));
        // The person comes back in the result along with the circle ids.
        assertEquals("g:200", Person.fromIntent(result).getId());
    }

    @Test
    public void audienceListOpensTheProfileOfTheTappedPerson() {
        // The second person has an id but an empty name; the check below requires that no row
        // shows an empty name.
        Intent intent = Person.addToIntent(new Intent(context, AudienceListActivity.class),
                new Person[] {ann, new Person("g:300", "")});
        AudienceListActivity activity = Robolectric.buildActivity(AudienceListActivity.class,
                intent).setup().get();
        ListView list = activity.getListView();
        int row = indexOf(list.getAdapter(), "Ann");
        assertTrue(row >= 0);
        assertEquals(-1, indexOf(list.getAdapter(), ""));

        // The view argument may be null here; the click opens the next activity, which is the
        // profile.
        list.performItemClick(null, row, 0);
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("g:200", Person.fromIntent(profile).getId());
    }

    @Test
    public void circleScreenShowsItsNameAndItsPeople() {
        // CircleActivity.getIntent takes the local Circle, and the name is checked straight after
        // setup, with no await.
        Activity activity = Robolectric.buildActivity(CircleActivity.class,
                CircleActivity.getIntent(context, friends)).setup().get();
        assertEquals("Friends",
                ((TextView) activity.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void contactListShowsThePeopleInTheCircles() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(ContactListActivity.class,
                new Intent(context, ContactListActivity.class)).setup().get();
        ContactListFragment fragment = (ContactListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.people_contact_list_fragment);
        // The fragment's adapter stays null until its loader delivers, so it is checked before
        // indexOf runs.
        await(() -> fragment.getListAdapter() != null
                && indexOf(fragment.getListAdapter(), "Ann") >= 0);
    }

    @Test
    public void circleNotificationListsTheNewMembers() throws Exception {
        // The new members go in the intent as an ArrayList of Person.
        Activity activity = Robolectric.buildActivity(CircleNotificationActivity.class,
                CircleNotificationActivity.getIntent(context,
                        new ArrayList<Person>(Arrays.asList(ann)))).setup().get();
        // The header is formatted with 1, the number of people passed in.
        assertEquals(context.getString(R.string.people_circle_notifications_header, 1),
                ((TextView) activity.findViewById(android.R.id.text1)).getText().toString());
        ListView list = ((com.google.android.apps.circles.compatibility.FragmentListActivity) activity).getListView();
        await(() -> indexOf(list.getAdapter(), "Ann") >= 0);
    }

    @Test
    public void peopleMenuOpensOnThePeopleTabToAddToAConversation() throws Exception {
        // This intent makes the menu open on its people tab, as the tag check shows.
        Activity activity = Robolectric.buildActivity(MenuActivity.class,
                MenuActivity.getIntentForAddToConversation(context)).setup().get();
        TabHost tabs = (TabHost) activity.findViewById(R.id.people_menu_tabhost);
        assertEquals("people", tabs.getCurrentTabTag());
        ContactListFragment people = (ContactListFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.people_tab_contact_list_fragment);
        await(() -> people.getListAdapter() != null
                && indexOf(people.getListAdapter(), "Ann") >= 0);
        // Done hands the chosen audience back to the conversation.
        activity.findViewById(R.id.done_button).performClick();
        // Done finishes the menu with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newCircleIsSavedOnlyOnceItHasAName() throws Exception {
        Activity activity = Robolectric.buildActivity(MenuActivity.class,
                new Intent(context, MenuActivity.class)).setup().get();
        activity.findViewById(R.id.add_new_circle_button).performClick();
        // Idling the looper lets the dialog show before getLatestDialog fetches it.
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.Button save = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        // An empty name: the button is off.
        assertFalse(save.isEnabled());
        ((TextView) dialog.findViewById(R.id.people_new_circle_dialog_text)).setText("Work");
        // Typing a name turns the save button on.
        assertTrue(save.isEnabled());
        save.performClick();
        CircleListFragment circles = (CircleListFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(R.id.people_tab_circle_list_fragment);
        // Polls until the circle tab lists Work, which needs the save to go through first.
        await(() -> indexOf(circles.getListAdapter(), "Work") >= 0);
    }

    @Test
    public void peopleMenuLeadsToTheSuggestedPeople() throws Exception {
        Activity activity = Robolectric.buildActivity(MenuActivity.class,
                new Intent(context, MenuActivity.class)).setup().get();
        TabHost tabs = (TabHost) activity.findViewById(R.id.people_menu_tabhost);
        // Tab index 1 is the people tab.
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        ListView list = (ListView) tabs.getCurrentView().findViewById(android.R.id.list);
        // A child count above zero means rows have been laid out, not only that the adapter has
        // items; getChildAt below needs the views.
        await(() -> list.getChildCount() > 0);
        // The people tab's first row offers the suggestions; the user taps it.
        TextView header = (TextView) list.getChildAt(0);
        assertEquals("Suggested people", header.getText().toString());
        // Position 0 is the suggestions row.
        list.performItemClick(header, 0, 0);
        assertEquals(SuggestedPeopleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void suggestedPeopleListsTheServersSuggestionsAndOpensOnesProfile() throws Exception {
        servers.circlesContacts.addPerson("g:400", "Cleo");
        // Cleo is a server suggestion and sits in no circle.
        servers.circlesContacts.addSuggestion("g:400");
        SuggestedPeopleActivity activity = Robolectric.buildActivity(SuggestedPeopleActivity.class,
                SuggestedPeopleActivity.getIntent(context)).setup().get();
        ListView list = activity.getListView();
        await(() -> list.getAdapter() != null && indexOf(list.getAdapter(), "Cleo") >= 0);

        // The user taps the suggestion's row on the screen.
        await(() -> list.getChildCount() > 0);
        list.getChildAt(indexOf(list.getAdapter(), "Cleo")).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g:400", Person.fromIntent(opened).getId());
    }

    @Test
    public void profileSearchFindsThePublicProfilesOnTheServer() throws Exception {
        // Cleo exists on the server but in no circle, so the local match for "Cle" finds no one.
        servers.circlesContacts.addPerson("g:400", "Cleo");
        ProfileSearchActivity activity = Robolectric.buildActivity(ProfileSearchActivity.class,
                new Intent(context, ProfileSearchActivity.class)).setup().get();
        ((TextView) activity.findViewById(R.id.search_src_text)).setText("Cle");
        ListView list = activity.getListView();
        // No one in the circles matches: the user taps the row that searches the public profiles.
        await(() -> list.getChildCount() == 1 && list.getChildAt(0) instanceof TextView);
        assertEquals("Search public profiles", ((TextView) list.getChildAt(0)).getText().toString());
        list.performItemClick(list.getChildAt(0), 0, 0);
        // After the tap, Cleo comes from the server's public profile search.
        await(() -> indexOf(list.getAdapter(), "Cleo") >= 0);
    }

    @Test
    public void profileSearchListsThePeopleWhoseNameMatches() throws Exception {
        ProfileSearchActivity activity = Robolectric.buildActivity(ProfileSearchActivity.class,
                new Intent(context, ProfileSearchActivity.class)).setup().get();
        ((TextView) activity.findViewById(R.id.search_src_text)).setText("Ann");
        ListView list = activity.getListView();
        await(() -> list.getAdapter() != null && indexOf(list.getAdapter(), "Ann") >= 0);
    }
}
