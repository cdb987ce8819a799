package com.google.android.apps.plus.notifications.highlights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import com.google.android.apps.plus.content.EsAccountsData;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ActorLoader;
import unnamed.ActorResponse;
import unnamed.Events;
import unnamed.GunsDataService;
import unnamed.ComponentRegistry;
import unnamed.GunsNotificationsFragment;
import unnamed.MessageBuilder;
import unnamed.NotificationAction;
import unnamed.NotificationFilter;
import unnamed.NotificationItem;
import unnamed.StoreRegistry;
import unnamed.server.PlusiServer;

/** A notification link's highlights show the account's notifications stream. */
@RunWith(RobolectricTestRunner.class)
public class HighlightsScreenTest {
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The screen, once its account is resolved. */
    private static FragmentActivity start(Class<? extends Activity> type, Intent intent) {
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void highlightsShowTheNotifications() {
        // As the gateway opens it for a notification link.
        Fragment highlights = start(HighlightsStreamActivity.class, new Intent(app, HighlightsStreamActivity.class)
                .putExtra("account_id", accountId).putExtra("notification_token", "t1"))
                .getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(highlights instanceof GunsNotificationsFragment);
    }

    /** Opening the screen fetches the account's notifications from the server and shows the new ones; one clicked is read there too. */
    @Test
    public void theScreenShowsTheServedNotifications() throws Exception {
        PlusiServer plusi = PlusiServer.start();
        try {
            System.setProperty("debug.plus.plusi_url", plusi.getPlusiUrl());
            plusi.addNotification("k1", "HIGH", "Ann shared a post", 5_000_000L);
            EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
            ComponentRegistry.get(app, AccountStore.class).getAccountInfo(accountId)
                    .putString("account_name", "me@example.com").commit();
            GunsNotificationsFragment highlights = (GunsNotificationsFragment) start(HighlightsStreamActivity.class,
                    new Intent(app, HighlightsStreamActivity.class).putExtra("account_id", accountId))
                    .getSupportFragmentManager().findFragmentById(android.R.id.content);
            GunsDataService data = highlights.getPeer().dataService;
            for (int i = 0; i < 250 && data.notifications.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(1, data.notifications.size());
            NotificationItem shown = (NotificationItem) data.notifications.get(0);
            assertEquals("k1", shown.key);
            assertEquals("Ann shared a post", shown.record.origin.label);
            assertEquals(android.view.View.GONE, highlights.getPeer().emptyView.getVisibility());
            // The list shows the filter card, then the notification's row with its text.
            android.support.v7.widget.RecyclerView list = highlights.getPeer().recyclerView;
            ShadowLooper.idleMainLooper();
            assertEquals(2, list.getAdapter().getItemCount());
            assertTrue(list.getChildAt(0) instanceof android.widget.Spinner);
            android.widget.TextView text = (android.widget.TextView) ((android.view.ViewGroup) list.getChildAt(1)).getChildAt(0);
            assertEquals("Ann shared a post", text.getText().toString());

            // A click on the notification marks it read, and the store uploads its read state.
            Events.send(NotificationAction.of("k1", 2), highlights);
            for (int i = 0; i < 250 && !"READ".equals(plusi.getReadState("k1")); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("READ", plusi.getReadState("k1"));
        } finally {
            System.clearProperty("debug.plus.plusi_url");
            plusi.close();
        }
    }

    /** The screen's notification loader reads the account's stored notifications of its filter. */
    @Test
    public void theLoaderReadsTheStoredNotificationsOfItsFilter() {
        MessageBuilder item = NotificationItem.DEFAULT_INSTANCE.createBuilder();
        ((NotificationItem) item.instance).key = "n1";
        ContentValues row = new ContentValues();
        row.put("key", "n1");
        row.put("priority", 0);
        row.put("payload", item.build().toByteArray());
        ComponentRegistry.get(app, StoreRegistry.class).getAccountStore(accountId).getWritableDatabase()
                .insert("notifications", null, row);

        ActorResponse important = (ActorResponse) new ActorLoader(app, accountId, NotificationFilter.IMPORTANT)
                .loadInBackground();
        assertEquals(1, important.items.size());
        assertEquals("n1", ((NotificationItem) important.items.get(0)).key);
        assertTrue(((ActorResponse) new ActorLoader(app, accountId, NotificationFilter.OTHER).loadInBackground())
                .items.isEmpty());
    }
}
