package com.google.android.apps.plus.circles.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.realtimechat.NewConversationActivity;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.android.apps.plus.phone.AccountSelectionActivity;
import com.google.android.apps.plus.phone.BlockedPeopleActivity;
import com.google.android.apps.plus.phone.CircleActivity;
import com.google.android.apps.plus.phone.CirclesActivity;
import com.google.android.apps.plus.phone.ConversationListActivity;
import com.google.android.apps.plus.phone.HostPeopleActivity;
import com.google.android.apps.plus.phone.Intents;
import com.google.android.apps.plus.phone.OneProfileActivity;
import com.google.android.apps.plus.phone.PeopleListActivity;
import com.google.android.apps.plus.phone.ProfileEditActivity;
import com.google.android.apps.plus.phone.SuggestedPeopleActivity;
import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.service.SyncHost;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signed in only the older app's way, from the older profile the circle picker adds the person to a
 * circle, and the profile shows it; the circle still names the person after another sync of its people,
 * and the people screen lists the circles and the suggestions (none in a circle or blocked), the circles
 * screen's People tab the people, the chat's new conversation the person. From the people screen, a
 * suggested person goes into the circle picked, and Find coworkers leads on to the list of a new
 * employer; the employer and the school saved there are kept.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToCircleFromProfileTest {
    @Test
    public void thePickedCircleShowsOnTheProfileAndThePersonKeepsTheNameAfterASync() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = StandInServers.start()) {
            OneProfileActivity profile = addDanaToWork(servers);
            assertEquals("Work", ((TextView) waitFor(profile, R.id.circles_button, "Work")).getText().toString());

            // The circle's Refresh syncs its people again from the server.
            ServiceController<EsService> service = Robolectric.buildService(EsService.class).create();
            CircleActivity circle = Robolectric.buildActivity(CircleActivity.class, Intents.getCircleActivityIntent(app,
                    EsAccountsData.getActiveAccount(app), "f.c2", "Work", 1, "people")).setup().get();
            Shadows.shadowOf(circle).clickMenuItem(R.id.refresh);
            for (int i = 0; i < 400 && (i < 2 || !EsService.sPendingIntents.isEmpty()); i++) {
                runStarted(app, service);
                Thread.sleep(25);
            }
            assertEquals("Dana Example", ((TextView) waitFor(circle, android.R.id.text1, "Dana Example")).getText().toString());
        }
    }

    /** Then the people screen lists the circles and the people suggested. */
    @Test
    public void thePeopleScreenListsTheCirclesAndSuggestions() throws Exception {
        try (StandInServers servers = StandInServers.start()) {
            waitFor(addDanaToWork(servers), R.id.circles_button, "Work");
            Activity people = Robolectric.buildActivity(HostPeopleActivity.class).setup().get();
            for (int i = 0; i < 400 && find(people.getWindow().getDecorView(), "Eli Sample") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(find(people.getWindow().getDecorView(), "Eli Sample"));
            // The circles follow the suggestions, below the screen's bar: a page down.
            ListView list = (ListView) people.findViewById(R.id.people_list);
            list.scrollListBy(list.getHeight());
            ShadowLooper.idleMainLooper();
            assertNotNull(find(people.getWindow().getDecorView(), "Friends"));
            assertNotNull(find(people.getWindow().getDecorView(), "Work"));

            // The circles screen's People tab lists the people.
            Application app = RuntimeEnvironment.getApplication();
            CirclesActivity circles = Robolectric.buildActivity(CirclesActivity.class,
                    Intents.getCirclesActivityIntent(app, EsAccountsData.getActiveAccount(app))).setup().get();
            circles.findViewById(R.id.people_tab_button).performClick();
            assertEquals("Dana Example", ((TextView) waitFor(circles, android.R.id.text1, "Dana Example")).getText().toString());
        }
    }

    /** Each suggestion on the people screen shows its whole name, apart from its avatar and its button. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachSuggestionShowsItsNameApartFromItsAvatarAndButton() throws Exception {
        try (StandInServers servers = StandInServers.start()) {
            servers.setMe(100, "Me");
            servers.addPeople("Priya Nair <priya@example.com>;Jonas Weber <jonas@example.com>;Mara Quist <mara@example.com>");
            signIn();
            View screen = Robolectric.buildActivity(HostPeopleActivity.class).setup().get().getWindow().getDecorView();
            for (int i = 0; i < 400 && find(screen, "Mara Quist") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            for (String name : new String[] {"Priya Nair", "Jonas Weber", "Mara Quist"}) {
                TextView nameText = (TextView) find(screen, name);
                assertTrue(nameText.getWidth() >= nameText.getPaint().measureText(name));
                // The row's avatar, name and button, each on its own part of the row.
                ViewGroup row = (ViewGroup) nameText.getParent().getParent();
                List<Rect> shown = new ArrayList<>();
                for (int i = 0; i < row.getChildCount(); i++) {
                    View part = row.getChildAt(i);
                    if (part.getVisibility() == View.VISIBLE) {
                        Rect bounds = new Rect(part.getLeft(), part.getTop(), part.getRight(), part.getBottom());
                        for (Rect other : shown) {
                            assertFalse(Rect.intersects(bounds, other));
                        }
                        shown.add(bounds);
                    }
                }
                assertEquals(3, shown.size());
            }
            assertNull(find(screen, "Add"));
        }
    }

    /**
     * Once Dana is in a circle and Eli is blocked from his profile, neither the people screen nor the
     * you-may-know list suggests them.
     */
    @Test
    public void thePeopleInACircleOrBlockedAreNoLongerSuggested() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = StandInServers.start()) {
            waitFor(addDanaToWork(servers), R.id.circles_button, "Work");
            OneProfileActivity eli = Robolectric.buildActivity(OneProfileActivity.class, Intents.getProfileActivityIntent(
                    app, EsAccountsData.getActiveAccount(app), "g:102", null)).setup().get();
            find(eli.getWindow().getDecorView(), "PROFILE TAB ABOUT").performClick();
            ServiceController<EsService> service = Robolectric.buildService(EsService.class).create();
            // The person fetched shows by name, and the menu blocks them.
            for (int i = 0; i < 400 && find(eli.getWindow().getDecorView(), "Eli Sample") == null; i++) {
                runStarted(app, service);
                Thread.sleep(25);
            }
            Shadows.shadowOf(eli).clickMenuItem(R.id.menu_block_profile);
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            for (int i = 0; i < 400 && (i < 2 || !EsService.sPendingIntents.isEmpty()); i++) {
                runStarted(app, service);
                Thread.sleep(25);
            }

            Activity people = Robolectric.buildActivity(HostPeopleActivity.class).setup().get();
            for (int i = 0; i < 400 && find(people.getWindow().getDecorView(), "Fay Lee") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(find(people.getWindow().getDecorView(), "Fay Lee"));
            assertNull(find(people.getWindow().getDecorView(), "Dana Example"));
            assertNull(find(people.getWindow().getDecorView(), "Eli Sample"));

            // Nor does the you-may-know list, which the sign-in's sync filled.
            Activity youMayKnow = Robolectric.buildActivity(SuggestedPeopleActivity.class,
                    Intents.getSuggestedPeopleActivityIntent(app, EsAccountsData.getActiveAccount(app))).setup().get();
            for (int i = 0; i < 400 && find(youMayKnow.getWindow().getDecorView(), "Fay Lee") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(find(youMayKnow.getWindow().getDecorView(), "Fay Lee"));
            assertNull(find(youMayKnow.getWindow().getDecorView(), "Dana Example"));
            assertNull(find(youMayKnow.getWindow().getDecorView(), "Eli Sample"));
        }
    }

    /**
     * Dana and Eli blocked from their profiles make the circles screen's Blocked row, with their
     * count; the row lists both, and Dana unblocked there leaves a count of one.
     */
    @Test
    public void theCirclesScreensBlockedRowListsTheBlockedPeople() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = StandInServers.start()) {
            servers.setMe(100, "Me");
            servers.addPeople("Dana Example <dana@example.com>;Eli Sample <eli@example.com>");
            ServiceController<EsService> service = signIn();
            EsAccount account = EsAccountsData.getActiveAccount(app);
            for (String name : new String[] {"Dana Example", "Eli Sample"}) {
                OneProfileActivity profile = Robolectric.buildActivity(OneProfileActivity.class, Intents.getProfileActivityIntent(
                        app, account, name.startsWith("Dana") ? "g:101" : "g:102", null)).setup().get();
                find(profile.getWindow().getDecorView(), "PROFILE TAB ABOUT").performClick();
                for (int i = 0; i < 400 && find(profile.getWindow().getDecorView(), name) == null; i++) {
                    runStarted(app, service);
                    Thread.sleep(25);
                }
                Shadows.shadowOf(profile).clickMenuItem(R.id.menu_block_profile);
                ShadowLooper.idleMainLooper();
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                for (int i = 0; i < 400 && (i < 2 || !EsService.sPendingIntents.isEmpty()); i++) {
                    runStarted(app, service);
                    Thread.sleep(25);
                }
            }

            CirclesActivity circles = Robolectric.buildActivity(CirclesActivity.class,
                    Intents.getCirclesActivityIntent(app, account)).setup().get();
            String blocked = app.getString(R.string.label_person_blocked);
            String two = app.getResources().getQuantityString(R.plurals.circle_people_count, 2, 2);
            for (int i = 0; i < 400 && find(circles.getWindow().getDecorView(), two) == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(find(circles.getWindow().getDecorView(), blocked));
            assertNotNull(find(circles.getWindow().getDecorView(), two));
            Shadows.shadowOf((ListView) circles.findViewById(android.R.id.list)).clickFirstItemContainingText(blocked);
            Activity list = Robolectric.buildActivity(BlockedPeopleActivity.class,
                    Shadows.shadowOf(circles).getNextStartedActivity()).setup().get();
            for (int i = 0; i < 400 && find(list.getWindow().getDecorView(), "Eli Sample") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(find(list.getWindow().getDecorView(), "Dana Example"));
            assertNotNull(find(list.getWindow().getDecorView(), "Eli Sample"));

            ArrayList<View> unblock = new ArrayList<>();
            ((View) find(list.getWindow().getDecorView(), "Dana Example").getParent().getParent()).findViewsWithText(
                    unblock, app.getString(R.string.menu_item_unblock_person), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            unblock.get(0).performClick();
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            String one = app.getResources().getQuantityString(R.plurals.circle_people_count, 1, 1);
            for (int i = 0; i < 400 && find(circles.getWindow().getDecorView(), one) == null; i++) {
                runStarted(app, service);
                Thread.sleep(25);
            }
            assertNotNull(find(circles.getWindow().getDecorView(), one));
            // The unblock's progress dialog has closed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /**
     * A suggested person's "Add to circles" on the people screen: the first add's note, then the
     * circle picked, and the circle lists the person.
     */
    @Test
    public void aSuggestedPersonAddedFromThePeopleScreenGoesIntoTheCircle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = StandInServers.start()) {
            servers.setMe(100, "Me");
            servers.addPeople("Priya Nair <priya@example.com>;Jonas Weber <jonas@example.com>");
            servers.plusi.addCircle("c1", "Runners");
            servers.plusi.addCircle("c2", "Hikers");
            ServiceController<EsService> service = signIn();
            Activity people = Robolectric.buildActivity(HostPeopleActivity.class).setup().get();
            View screen = people.getWindow().getDecorView();
            for (int i = 0; i < 400 && find(screen, "Priya Nair") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            find((View) find(screen, "Priya Nair").getParent().getParent(), "Add to circles").performClick();
            ShadowLooper.idleMainLooper();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            pickCircle(people, "Runners");
            for (int i = 0; i < 400 && (i < 2 || !EsService.sPendingIntents.isEmpty()); i++) {
                runStarted(app, service);
                Thread.sleep(25);
            }

            CircleActivity circle = Robolectric.buildActivity(CircleActivity.class, Intents.getCircleActivityIntent(app,
                    EsAccountsData.getActiveAccount(app), "f.c1", "Runners", 1, "people")).setup().get();
            assertEquals("Priya Nair", ((TextView) waitFor(circle, android.R.id.text1, "Priya Nair")).getText().toString());
        }
    }

    /**
     * "Find coworkers" on the people screen opens the profile's jobs; a new employer saved there
     * opens the list of that employer, titled with it, which lists the device's other account that
     * saved the same employer first (signed in the older way, before the first account signed in
     * at the app's login).
     */
    @Test
    public void aNewEmployerSavedFromFindCoworkersOpensItsList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = StandInServers.start()) {
            servers.setMe(100, "Me");
            servers.addAccount(101, "bo", "bo@example.com");
            ServiceController<EsService> service = signIn("bo@example.com");
            saveFromPeopleScreen(app, service, "Find coworkers", "Employer", "Acme Rockets");
            Activity login = Robolectric.buildActivity(InteractiveLoginActivity.class).setup().get();
            Shadows.shadowOf(login).receiveResult(Shadows.shadowOf(login).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@example.com"));
            for (int i = 0; i < 200 && SyncHost.performRequestedSyncs(app).isEmpty(); i++) {
                runStarted(app, service);
                Thread.sleep(25);
            }

            Intent list = saveFromPeopleScreen(app, service, "Find coworkers", "Employer", "Acme Rockets");
            Activity screen = Robolectric.buildActivity(PeopleListActivity.class, list).setup().get();
            for (int i = 0; i < 400 && find(screen.getWindow().getDecorView(), "bo") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(find(screen.findViewById(R.id.title_bar), "Acme Rockets"));
            assertNotNull(find(screen.getWindow().getDecorView(), "bo"));
        }
    }

    /**
     * The employer saved from Find coworkers and the school from Find classmates are kept: each
     * editor opened again shows its own, and the user's own profile shows both on its About tab.
     */
    @Test
    public void theWorkplaceAndSchoolSavedShowAgainAndOnTheOwnProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (StandInServers servers = StandInServers.start()) {
            servers.setMe(100, "Me");
            ServiceController<EsService> service = signIn();
            saveFromPeopleScreen(app, service, "Find coworkers", "Employer", "Acme Rockets");
            saveFromPeopleScreen(app, service, "Find classmates", "School", "North High");
            assertEquals("Acme Rockets", field(openEditor(peopleScreen(), "Find coworkers"), "Employer").getText().toString());
            assertEquals("North High", field(openEditor(peopleScreen(), "Find classmates"), "School").getText().toString());

            EsAccount account = EsAccountsData.getActiveAccount(app);
            OneProfileActivity profile = Robolectric.buildActivity(OneProfileActivity.class,
                    Intents.getProfileActivityIntent(app, account, account.getPersonId(), null)).setup().get();
            find(profile.getWindow().getDecorView(), "PROFILE TAB ABOUT").performClick();
            for (int i = 0; i < 400 && find(profile.getWindow().getDecorView(), "North High") == null; i++) {
                runStarted(app, service);
                Thread.sleep(25);
            }
            assertNotNull(find(profile.getWindow().getDecorView(), "Acme Rockets"));
            assertNotNull(find(profile.getWindow().getDecorView(), "North High"));
        }
    }

    /** The older app's new conversation (the circles app's chat, through its contacts service) offers Dana, put in Work from her profile. */
    @Test
    public void theNewConversationOffersThePersonPutInACircle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh process: none of the circles app's data that an earlier test kept in memory.
        com.google.android.apps.circles.accounts.Singletons.clear(new Account("me@example.com", "com.google"));
        try (StandInServers servers = StandInServers.start()) {
            waitFor(addDanaToWork(servers), R.id.circles_button, "Work");
            ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class,
                    Intents.getConversationListActivityIntent(app, EsAccountsData.getActiveAccount(app))).setup().get();
            Shadows.shadowOf(list).clickMenuItem(R.id.realtimechat_new_conversation_menu_item);
            Activity chat = Robolectric.buildActivity(NewConversationActivity.class,
                    Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
            ((TextView) ((ViewGroup) chat.findViewById(R.id.people_audience_view_chip_container)).getChildAt(0)).setText("Da");
            for (int i = 0; i < 400 && find(chat.getWindow().getDecorView(), "Dana Example") == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(find(chat.getWindow().getDecorView(), "Dana Example"));
        }
    }

    /** Signs in the older way, and from Dana's older profile adds her to the circle Work. */
    private static OneProfileActivity addDanaToWork(StandInServers servers) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        servers.setMe(100, "Me");
        servers.addPeople("Dana Example <dana@example.com>;Eli Sample <eli@example.com>;Fay Lee <fay@example.com>");
        servers.plusi.addCircle("c1", "Friends");
        servers.plusi.addCircle("c2", "Work");
        ServiceController<EsService> service = signIn();
        EsAccount account = EsAccountsData.getActiveAccount(app);

        OneProfileActivity profile = Robolectric.buildActivity(OneProfileActivity.class,
                Intents.getProfileActivityIntent(app, account, "g:101", null)).setup().get();
        find(profile.getWindow().getDecorView(), "PROFILE TAB ABOUT").performClick();
        View add = waitFor(profile, R.id.add_to_circles_button, null);
        add.performClick();
        pickCircle(profile, "Work");
        // The profile asks the app's service for the change.
        runStarted(app, service);
        return profile;
    }

    /** In the circle picker that the screen opened, picks the circle and Done; the screen gets the result. */
    private static void pickCircle(Activity screen, String circle) throws InterruptedException {
        ShadowActivity.IntentForResult request = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PlusCirclesMembershipActivity.class, request.intent).setup().get();
        for (int i = 0; i < 200 && find(picker.getWindow().getDecorView(), circle) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ((ViewGroup) find(picker.getWindow().getDecorView(), circle).getParent().getParent()).performClick();
        find(picker.getWindow().getDecorView(), "Done").performClick();
        ShadowActivity shadow = Shadows.shadowOf(picker);
        Shadows.shadowOf(screen).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /**
     * From a new people screen, the button's editor of the profile: types the text into its field
     * once the profile has loaded, saves, and hands the result back; gives what the screen opens next.
     */
    private static Intent saveFromPeopleScreen(Application app, ServiceController<EsService> service, String button,
            String hint, String text) throws InterruptedException {
        Activity people = peopleScreen();
        Activity edit = openEditor(people, button);
        field(edit, hint).setText(text);
        edit.findViewById(R.id.save).performClick();
        for (int i = 0; i < 400 && !edit.isFinishing(); i++) {
            runStarted(app, service);
            Thread.sleep(25);
        }
        ShadowActivity shadow = Shadows.shadowOf(edit);
        Shadows.shadowOf(people).receiveResult(edit.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(people).getNextStartedActivity();
    }

    /** A new people screen, once it shows its Find buttons. */
    private static Activity peopleScreen() throws InterruptedException {
        Activity people = Robolectric.buildActivity(HostPeopleActivity.class).setup().get();
        for (int i = 0; i < 400 && find(people.getWindow().getDecorView(), "Find coworkers") == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return people;
    }

    /** The profile's editor that the people screen's button opens. */
    private static Activity openEditor(Activity people, String button) {
        find(people.getWindow().getDecorView(), button).performClick();
        return Robolectric.buildActivity(ProfileEditActivity.class,
                Shadows.shadowOf(people).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The editor's field of the hint, once the profile has loaded. */
    private static TextView field(Activity edit, String hint) throws InterruptedException {
        for (int i = 0; i < 400 && findHint(edit.getWindow().getDecorView(), hint) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return (TextView) findHint(edit.getWindow().getDecorView(), hint);
    }

    /** Signs in only through the older app's own picker, as a new user is; gives the app's service. */
    private static ServiceController<EsService> signIn() throws Exception {
        return signIn("me@example.com");
    }

    /**
     * The same, picking the account of the name, which the device holds after me@example.com (whose
     * requests are the signed-in person's) with its own tokens.
     */
    private static ServiceController<EsService> signIn(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device fires the alarms that the app sets, as the clock reaches them.
        ShadowAlarmManager.setAutoSchedule(true);
        Account device = new Account("me@example.com", "com.google");
        Shadows.shadowOf(AccountManager.get(app)).addAccount(device);
        AccountManager.get(app).setAuthToken(device, "webupdates", "token");
        if (!name.equals(device.name)) {
            Account other = new Account(name, "com.google");
            Shadows.shadowOf(AccountManager.get(app)).addAccount(other);
            AccountManager.get(app).setAuthToken(other, "webupdates", name);
            AccountManager.get(app).setAuthToken(other, "oauth2:https://www.googleapis.com/auth/plus.me", name);
        }
        AccountSelectionActivity signIn = Robolectric.buildActivity(AccountSelectionActivity.class).setup().get();
        Shadows.shadowOf(signIn.getListView()).performItemClick(name.equals(device.name) ? 0 : 1);
        ServiceController<EsService> service = Robolectric.buildService(EsService.class).create();
        for (int i = 0; i < 200 && Shadows.shadowOf(signIn).peekNextStartedActivity() == null; i++) {
            runStarted(app, service);
            Thread.sleep(25);
        }
        // The app's sync alarm fires; the sync that it asks for is performed as Android's sync manager does.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        for (int i = 0; i < 200 && SyncHost.performRequestedSyncs(app).isEmpty(); i++) {
            runStarted(app, service);
            Thread.sleep(25);
        }
        return service;
    }

    /** Runs the app's service commands that were started, as Android runs them, and what they hand back. */
    private static void runStarted(Application app, ServiceController<EsService> service) {
        for (Intent started; (started = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            if (EsService.class.getName().equals(started.getComponent().getClassName())) {
                service.withIntent(started).startCommand(0, 1);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The view of the id once it shows (with the text, if one is given), as the loads end. */
    private static View waitFor(Activity activity, int id, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 400 && (view == null || view.getVisibility() != View.VISIBLE
                || text != null && !text.contentEquals(((TextView) view).getText())); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            view = activity.findViewById(id);
        }
        return view;
    }

    private static View findHint(View view, String hint) {
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
