package com.google.android.apps.circles.notifications.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.circles.notifications.provider.NotificationsContract;
import com.google.android.apps.plus.launch.StandInServers;
import com.google.android.apps.plus.service.SyncHost;
import com.google.wireless.tacotruck.proto.Data.CoalescedNotification;
import com.google.wireless.tacotruck.proto.Network.GetCoalescedNotificationsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The circles-era notifications: the provider (NotificationsProvider) serves the list of the
 * account that its sync fetched from the notifications service (and one notification by id),
 * a content change puts the unread push notification in the tray, whose tap opens its target and
 * marks it read, and the list screen shows the unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Account account = new Account("me@example.com", "com.google");

    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        shadowOf(AccountManager.get(context)).addAccount(account);
        AccountManager.get(context).setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context,
                "webupdates");
        AccountManager.get(context).setAuthToken(account, "webupdates", "secret");
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        // What Ann did, given as the launcher gives it, on the notifications service's stand-in. The list's query (as the list
        // screen makes it) finds nothing stored and asks for a sync, which the host performs as
        // Android's sync manager does (NotificationsSyncAdapter): it stores what the service holds.
        servers = StandInServers.start();
        servers.addPeople("Ann Example <ann@example.com>");
        servers.addNotifications("Ann Example added you to a circle");
        assertEquals(0, queryList().getNotificationCount());
        SyncHost.performRequestedSync(context, account, NotificationsContract.AUTHORITY);
    }

    @After
    public void tearDown() {
        servers.close();
    }

    private GetCoalescedNotificationsResponse queryList() {
        Cursor cursor = context.getContentResolver().query(
                NotificationsContract.Notifications.contentUri(account), null, null, null, null);
        try {
            return (GetCoalescedNotificationsResponse) cursor.getExtras()
                    .getSerializable("com.google.plus.content.cursor.extra.DATA");
        } finally {
            cursor.close();
        }
    }

    @Test
    public void aTappedTrayNotificationOpensThePersonAndIsMarkedRead() throws Exception {
        assertEquals(1, queryList().getTotalUnread());
        Uri item = NotificationsContract.Notifications.itemUri(account, "n1");
        Cursor one = context.getContentResolver().query(item, null, null, null, null);
        assertEquals("Ann Example added you to a circle", ((CoalescedNotification) one.getExtras()
                .getSerializable("com.google.plus.content.cursor.extra.DATA")).getDisplayMessage());
        one.close();

        // The user looks at the list and leaves it: the unread notification goes to the tray.
        Robolectric.buildActivity(NotificationListActivity.class, new Intent(Intent.ACTION_VIEW,
                NotificationsContract.Notifications.contentUri(account))
                .setClass(context, NotificationListActivity.class)).setup().pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Ann Example added you to a circle", String.valueOf(shown.tickerText));

        // The user taps it: the person who circled the user opens, and it is read.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.google.android.apps.circles.people.ProfileActivity.class.getName(),
                opened.getComponent().getClassName());
        assertEquals(Long.valueOf(101), com.google.android.apps.circles.people.Person.fromIntent(opened).getGaiaId());
        assertEquals(0, queryList().getTotalUnread());
        assertTrue(queryList().getNotification(0).getRead());
    }

    @Test
    public void listScreenTitlesItselfWithTheUnreadCountAndATappedRowOpensTheProfile() throws Exception {
        NotificationListActivity activity = Robolectric.buildActivity(
                NotificationListActivity.class,
                new Intent(Intent.ACTION_VIEW, NotificationsContract.Notifications.contentUri(
                        account)).setClass(context, NotificationListActivity.class))
                .setup().get();
        for (int i = 0; i < 200 && !"1".contentEquals(activity.getTitle()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1", activity.getTitle().toString());
        assertFalse(activity.isFinishing());

        // A tapped row opens its target: the profile of the person who circled the user.
        android.widget.ListView list = (android.widget.ListView) activity.findViewById(android.R.id.list);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.google.android.apps.circles.people.ProfileActivity.class.getName(),
                opened.getComponent().getClassName());
        assertEquals(Long.valueOf(101), com.google.android.apps.circles.people.Person.fromIntent(opened).getGaiaId());
    }
}
