/*
 * Tests drive the highlights screen from opening through to a tapped notification. The setup adds
 * a logged-in account with gaia_id "100". start builds a screen and idles the main looper once;
 * follow runs a screen until it finishes and returns the intent it started; shows searches a
 * window for visible text. The full test signs in through the login screen and a requested sync
 * against StandInServers, then waits for the screen's data service to hold the served
 * notification. It taps the row, follows the gateway through the vanity screen to the profile, and
 * waits for the server to mark the notification read. The last test reads stored rows through the
 * loader with no screen.
 */
package com.google.android.apps.plus.notifications.highlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import com.google.android.apps.plus.profile.stream.ProfileVanityTransitionalActivity;
import com.google.android.apps.plus.service.SyncHost;
import com.google.android.libraries.social.gateway.GatewayActivity;
import com.google.android.libraries.social.login.impl.InteractiveLoginActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ActorLoader;
import unnamed.ActorResponse;
import unnamed.GunsDataService;
import unnamed.ComponentRegistry;
import unnamed.GunsNotificationsFragment;
import unnamed.MessageBuilder;
import unnamed.NotificationFilter;
import unnamed.NotificationItem;
import unnamed.StoreRegistry;

/** A notification link's highlights show the account's notifications stream. */
@RunWith(RobolectricTestRunner.class)
public class HighlightsScreenTest {
    private Application app;
    /**
     * Local id from the account store, passed to the screens as account_id and used to reach the
     * account's database.
     */
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The screen, once its account is resolved. */
    private static FragmentActivity start(Class<? extends Activity> type, Intent intent) {
        // setup creates, starts and resumes the screen; the idle then runs what those steps posted
        // to the main looper.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The screen that the screen of the intent opens once it has done its work and finished. */
    private static Intent follow(Class<? extends Activity> type, Intent intent) throws InterruptedException {
        // Polls up to 250 rounds of 20 ms until the screen finishes, then returns its next started
        // intent, which is null if it started nothing.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static boolean shows(android.view.View view, String text) {
        // isShown also needs every ancestor to be visible and attached, so text in a hidden part
        // of the window does not count.
        if (view instanceof android.widget.TextView && view.isShown()
                && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        // Depth first, stopping at the first match; views that are not groups have no children to
        // search.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void highlightsShowTheNotifications() {
        // As the gateway opens it for a notification link.
        Fragment highlights = start(HighlightsStreamActivity.class, new Intent(app, HighlightsStreamActivity.class)
                .putExtra("account_id", accountId).putExtra("notification_token", "t1"))
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Only the fragment's type is checked here.
        assertTrue(highlights instanceof GunsNotificationsFragment);
    }

    /**
     * Once signed in through the login screen (whose sync sets the account up with the server),
     * opening the screen fetches the account's notifications that the launcher gave and shows
     * them; one tapped is read there too, and opens its target through the gateway: the person's
     * profile, with the person's name.
     */
    @Test
    public void theScreenShowsTheServedNotifications() throws Exception {
        try (StandInServers servers = StandInServers.start()) {
            // One person and one notification about them; setMe gives the servers' "me" the id
            // 100, the account's gaia_id.
            servers.addPeople("Ann Example <ann@example.com>");
            servers.addNotifications("Ann Example added you to a circle");
            servers.frontend.es().setMe(100, "Me");
            Account device = new Account("me@example.com", "com.google");
            Shadows.shadowOf(AccountManager.get(app)).addAccount(device);
            AccountManager.get(app).setAuthToken(device, "webupdates", "token");
            Activity login = start(InteractiveLoginActivity.class, new Intent(app, InteractiveLoginActivity.class));
            Shadows.shadowOf(login).receiveResult(Shadows.shadowOf(login).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "me@example.com"));
            // Runs the sync that sign-in requested, setting the account up with the servers before
            // the screen opens.
            SyncHost.performRequestedSync(app, device, EsProvider.getAuthority(app));
            GunsNotificationsFragment highlights = (GunsNotificationsFragment) start(HighlightsStreamActivity.class,
                    new Intent(app, HighlightsStreamActivity.class).putExtra("account_id", accountId))
                    .getSupportFragmentManager().findFragmentById(android.R.id.content);
            // The peer's data service holds the loaded notifications; the loop waits until it
            // holds any.
            GunsDataService data = highlights.getPeer().dataService;
            for (int i = 0; i < 250 && data.notifications.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Exactly one: a load that added the same notification twice fails here.
            assertEquals(1, data.notifications.size());
            NotificationItem shown = (NotificationItem) data.notifications.get(0);
            assertEquals("n1", shown.key);
            assertEquals("Ann Example added you to a circle", shown.record.origin.label);
            // With a notification loaded, the empty view is gone.
            assertEquals(android.view.View.GONE, highlights.getPeer().emptyView.getVisibility());
            // The list shows the filter card, then the notification's row with its text.
            android.support.v7.widget.RecyclerView list = highlights.getPeer().recyclerView;
            // Another idle lets the list lay out its rows before they are read as children.
            ShadowLooper.idleMainLooper();
            // Two items: the filter card at position 0 and the one notification at position 1.
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(list.getChildAt(0) instanceof android.widget.Spinner);
            // The row's first child holds the notification text.
            android.widget.TextView text = (android.widget.TextView) ((android.view.ViewGroup) list.getChildAt(1)).getChildAt(0);
            assertEquals("Ann Example added you to a circle", text.getText().toString());

            // The tap opens the target and also marks the notification read on the server, which
            // the end of the test waits for.
            list.getChildAt(1).performClick();
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            // The tap can start several activities; this skips them until the gateway's intent,
            // and if none comes, opened ends null and the next check throws.
            while (opened != null && !GatewayActivity.class.getName().equals(opened.getComponent().getClassName())) {
                opened = Shadows.shadowOf(app).getNextStartedActivity();
            }
            // The gateway opens the profile link under the person's vanity name, and the profile shows the person.
            assertEquals("https://plus.google.com/+AnnExample", opened.getDataString());
            // The gateway finishes after starting the vanity screen, which in turn finishes after
            // starting the profile.
            Intent vanity = follow(GatewayActivity.class, opened);
            assertEquals(ProfileVanityTransitionalActivity.class.getName(), vanity.getComponent().getClassName());
            Intent profile = follow(ProfileVanityTransitionalActivity.class, vanity);
            assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
            // The profile shows the person some time after it opens, so the loop waits until their
            // name is visible.
            Activity profileScreen = start(ProfileActivity.class, profile);
            for (int i = 0; i < 250 && !shows(profileScreen.getWindow().getDecorView(), "Ann Example"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(shows(profileScreen.getWindow().getDecorView(), "Ann Example"));
            // Marking read reaches the server some time after the tap; this waits up to 250 rounds
            // for the first served notification's state to be READ.
            for (int i = 0; i < 250 && !"READ".equals(servers.frontend.es().getReadState(servers.frontend.es().getNotifications().get(0))); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("READ", servers.frontend.es().getReadState(servers.frontend.es().getNotifications().get(0)));
        }
    }

    /** The screen's notification loader reads the account's stored notifications of its filter. */
    @Test
    public void theLoaderReadsTheStoredNotificationsOfItsFilter() {
        // A notification whose only field set is its key, stored as the row's payload bytes.
        MessageBuilder item = NotificationItem.DEFAULT_INSTANCE.createBuilder();
        ((NotificationItem) item.instance).key = "n1";
        ContentValues row = new ContentValues();
        row.put("key", "n1");
        row.put("priority", 0);
        row.put("payload", item.build().toByteArray());
        // Written straight into the account's notifications table, with priority 0 and the same
        // key as the payload.
        ComponentRegistry.get(app, StoreRegistry.class).getAccountStore(accountId).getWritableDatabase()
                .insert("notifications", null, row);

        // loadInBackground runs on the test thread; the row with priority 0 comes back for
        // IMPORTANT.
        ActorResponse important = (ActorResponse) new ActorLoader(app, accountId, NotificationFilter.IMPORTANT)
                .loadInBackground();
        assertEquals(1, important.items.size());
        assertEquals("n1", ((NotificationItem) important.items.get(0)).key);
        // The same row is not returned for OTHER, so the two filters split the stored rows.
        assertTrue(((ActorResponse) new ActorLoader(app, accountId, NotificationFilter.OTHER).loadInBackground())
                .items.isEmpty());
    }
}
