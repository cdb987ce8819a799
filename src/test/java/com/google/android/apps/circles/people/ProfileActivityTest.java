package com.google.android.apps.circles.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.circles.accounts.SelectAccountActivity;
import com.google.android.apps.circles.accounts.SelectAccountActivityTest;
import com.google.android.apps.photos.util.ImageLoaderUtil;
import com.google.android.apps.plus.launch.StandInServers;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The circles-era profile screen, over the contacts service's stand-in, signed in through the
 * circles picker (whose sign-in step is the photos app's, under its application): it has the
 * photos image manager, shows the person and the profile that the service holds, and adds the
 * person to a circle there; a circle made as one account is not another account's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.google.android.apps.plusone.app.PlusOneApplication.class)
public class ProfileActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        Account account = SelectAccountActivityTest.addDeviceAccount(context, "me@example.com");
        // A fresh process: none of the account's data that an earlier test kept in memory.
        com.google.android.apps.circles.accounts.Singletons.clear(account);
        servers = StandInServers.start();
        // As the launcher starts them: the device's account is the signed-in person, with another person.
        servers.circlesContacts.setMe("g:100", "me");
        servers.addPeople("Friend <friend@example.com>");
        // The user picks the account in the circles app's sign-in, as the launcher's -Dlaunch.login does.
        SelectAccountActivity picker = Robolectric.buildActivity(SelectAccountActivity.class,
                SelectAccountActivity.getIntent(context)).setup().get();
        SelectAccountActivityTest.signIn(picker, 0);
        assertTrue(picker.isFinishing());
    }

    @After
    public void tearDown() {
        // The user leaves the screens, whose loads then reach no later test's screens.
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        servers.close();
    }

    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened =
            new java.util.ArrayList<>();

    /** Opens the screen as its intent does. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> screen =
                Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** The loaders deliver from their background threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The action bar's menu (with the items under its overflow button), or null. */
    private static Menu menu(View view) {
        if (view instanceof ActionMenuView) {
            return ((ActionMenuView) view).getMenu();
        }
        Menu menu = null;
        for (int i = 0; menu == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            menu = menu(((ViewGroup) view).getChildAt(i));
        }
        return menu;
    }

    private static boolean offers(Activity activity, int id) {
        Menu menu = menu(activity.getWindow().getDecorView());
        return menu != null && menu.findItem(id) != null && menu.findItem(id).isVisible();
    }

    /** The menu offers Block on the first open; blocked, the profile says so and the menu offers Unblock. */
    @Test
    public void blockingThePersonFromTheMenu() throws InterruptedException {
        ProfileActivity profile = open(ProfileActivity.class,
                ProfileActivity.getIntent(context, new Person(101L)));
        await(() -> offers(profile, R.id.menu_block_profile));
        assertTrue(menu(profile.getWindow().getDecorView()).performIdentifierAction(R.id.menu_block_profile, 0));
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> offers(profile, R.id.menu_unblock_profile));
        assertFalse(offers(profile, R.id.menu_block_profile));
        TextView blocked = (TextView) profile.findViewById(R.id.blockedText);
        assertTrue(blocked.isShown());
        assertEquals("Blocked", blocked.getText().toString());
    }

    @Test
    public void showsThePersonAndTheProfileThatTheServiceHolds() throws InterruptedException {
        // Only the id is known to the screen that opens the profile.
        ProfileActivity activity = open(ProfileActivity.class,
                ProfileActivity.getIntent(context, new Person(101L)));

        assertFalse(activity.isFinishing());
        assertNotNull(ImageLoaderUtil.getImageManager());
        TextView name = (TextView) activity.findViewById(R.id.people_profile_header)
                .findViewById(android.R.id.text1);
        await(() -> name.getText().toString().equals("Friend"));
        await(() -> shows(activity.findViewById(R.id.people_profile_details), "friend@example.com"));
    }

    /** For a person whom the service does not know, the title bar's spinner stops once the loads end. */
    @Test
    public void theSpinnerStopsForAPersonThatTheServiceDoesNotKnow() throws InterruptedException {
        ProfileActivity profile = open(ProfileActivity.class,
                ProfileActivity.getIntent(context, new Person(999L)));
        ViewGroup bar = (ViewGroup) profile.findViewById(R.id.widgets_title_bar);
        // The title bar's spinner is its last view.
        View spinner = bar.getChildAt(bar.getChildCount() - 1);
        await(() -> spinner.getVisibility() != View.VISIBLE);
    }

    @Test
    public void addingThePersonToACircleKeepsItThere() throws InterruptedException {
        ProfileActivity profile = open(ProfileActivity.class,
                ProfileActivity.getIntent(context, new Person(101L)));
        View add = profile.findViewById(R.id.add_to_circles_button);
        await(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();

        Intent pick = Shadows.shadowOf(profile).getNextStartedActivity();
        AddToCirclesActivity picker = Robolectric.buildActivity(AddToCirclesActivity.class, pick)
                .setup().get();
        ListView list = ((com.google.android.apps.circles.compatibility.FragmentListActivity) picker)
                .getListView();
        // The first row of the list makes a new circle: the user names it in its dialog.
        Shadows.shadowOf(list).performItemClick(0);
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ((android.support.v4.app.DialogFragment)
                picker.getSupportFragmentManager().findFragmentByTag("DialogNewCircle")).getDialog();
        ((TextView) dialog.findViewById(R.id.people_new_circle_dialog_text)).setText("Friends");
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getCount() > list.getHeaderViewsCount());
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            if ("Friends".equals(((Circle) list.getItemAtPosition(i)).getName())) {
                list.setItemChecked(i, true);
            }
        }
        picker.findViewById(R.id.done_button).performClick();
        Shadows.shadowOf(profile).receiveResult(pick, Activity.RESULT_OK,
                Shadows.shadowOf(picker).getResultIntent());

        await(() -> servers.circlesContacts.getMembers("c1").contains("g:101"));
    }

    /** A circle made as one account is not listed for another account of the device, picked at the sign-in. */
    @Test
    public void aCircleMadeAsOneAccountIsNotListedForAnother() throws Exception {
        newCircle("Bakers");
        Account you = SelectAccountActivityTest.addDeviceAccount(context, "you@example.com");
        com.google.android.apps.circles.accounts.Singletons.clear(you);
        servers.addAccount(101, "you", you.name);
        SelectAccountActivityTest.signIn(Robolectric.buildActivity(SelectAccountActivity.class,
                SelectAccountActivity.getIntent(context)).setup().get(), 1);

        CircleListFragment circles = newCircle("Divers");
        for (int i = 0; i < circles.getListAdapter().getCount(); i++) {
            assertNotEquals("Bakers", ((Circle) circles.getListAdapter().getItem(i)).getName());
        }
    }

    /** Makes a circle of the name from the people menu, as the user does; gives its circle list once it shows it. */
    private CircleListFragment newCircle(String name) throws InterruptedException {
        android.support.v4.app.FragmentActivity menu = (android.support.v4.app.FragmentActivity) open(
                MenuActivity.class, new Intent(context, MenuActivity.class));
        menu.findViewById(R.id.add_new_circle_button).performClick();
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.people_new_circle_dialog_text)).setText(name);
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        CircleListFragment circles = (CircleListFragment) menu.getSupportFragmentManager()
                .findFragmentById(R.id.people_tab_circle_list_fragment);
        await(() -> circles.getListAdapter() != null && shows(circles.getListView(), name));
        return circles;
    }
}
