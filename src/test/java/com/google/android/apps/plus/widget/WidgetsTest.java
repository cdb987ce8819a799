/*
 * Tests the home screen widgets with Robolectric: the photo widget provider's PHOTO_ACTION
 * broadcast, the photo widget's first layout and the stream widget's RemoteViewsFactory. setUp
 * inserts and activates one account with the id "100" before each test. The photo test expects
 * that same account, and its id as owner, in the viewer intent. The stream test registers
 * EsProvider, creates a widget, and then drives the factory the way a widget host would: onCreate,
 * then onDataSetChanged on a separate thread, then getCount, getViewAt and onDestroy.
 */
package com.google.android.apps.plus.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home screen widgets: the photo widget opens the tapped photo in the viewer and says, until
 * a sync, that its photos wait for one; the stream widget's list, through its service, ends with
 * the row that opens the circle's stream.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private EsAccount account;

    @Before
    public void setUp() {
        account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me", false);
        // Activation makes this the account the widgets act for; the first test checks that the
        // same account object reaches the viewer intent.
        EsAccountsData.activateAccount(context, account);
    }

    @Test
    public void photoWidgetOpensTheTappedPhoto() {
        // The broadcast is delivered by calling onReceive directly, with photo id 77 as a long
        // extra.
        new EsPhotoWidgetProvider().onReceive(context,
                new Intent("com.google.android.apps.plus.widget.PHOTO_ACTION")
                        .putExtra("com.google.android.apps.plus.widget.PHOTO_ID", 77L));
        // The viewer is started from the application context, so the started activity is read from
        // the application's shadow rather than from an activity.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(77L, viewer.getLongExtra("photo_id", 0L));
        assertEquals("100", viewer.getStringExtra("owner_id"));
        assertEquals(account, viewer.getParcelableExtra("account"));
    }

    @Test
    public void photoWidgetWaitsForTheFirstSync() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // createWidget gives a new widget id shown with the given layout, and getViewFor returns
        // that view; with no sync yet, the empty view holds the waiting text.
        int id = widgets.createWidget(EsPhotoWidgetProvider.class, R.layout.widget_photo_layout);
        TextView empty = (TextView) widgets.getViewFor(id).findViewById(R.id.empty_view);
        assertEquals(context.getString(R.string.widget_photos_waiting_to_sync), empty.getText());
    }

    @Test
    public void streamWidgetEndsWithTheCirclesStreamRow() throws Exception {
        // The stream widget's data is read through EsProvider, so the provider is registered under
        // its authority before the widget and the service run.
        Robolectric.setupContentProvider(EsProvider.class, EsProvider.getAuthority(context));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(EsWidgetProvider.class, R.layout.widget_layout);
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.stack_view));

        RemoteViewsService service = Robolectric.buildService(EsWidgetService.class).create().get();
        // The factory is asked for the widget id just created, passed the way the host passes it.
        RemoteViewsService.RemoteViewsFactory factory = service.onGetViewFactory(
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        factory.onCreate();
        // The host asks for the data on a binder thread; the factory waits there for its
        // main-thread work (here the empty stream's timeout).
        Thread binder = new Thread(factory::onDataSetChanged);
        // onDataSetChanged blocks its thread until the main-thread work is done, so it runs on its
        // own thread while this thread drives the main looper; calling it here instead would
        // deadlock the test.
        binder.start();
        // Each pass moves the main looper's clock on by one second, so delayed work such as the
        // empty stream's timeout fires, and then waits up to 20 ms for the binder thread, for at
        // most 100 passes.
        for (int i = 0; i < 100 && binder.isAlive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            binder.join(20);
        }
        assertTrue(!binder.isAlive());

        // A count of 1 means no post rows at all, only the closing row.
        assertEquals(1, factory.getCount());
        RemoteViews more = factory.getViewAt(0);
        assertNotNull(more);
        // Closes the factory after use, pairing with the onCreate call above as the host would.
        factory.onDestroy();
    }
}
