package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.phone.NotificationsActivity;
import com.google.android.apps.plus.phone.OneProfileActivity;
import com.google.android.apps.plus.phone.StreamOneUpActivity;
import com.google.wireless.tacotruck.proto.Data;

import java.util.ArrayList;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older notifications screen: it fetches the account's notifications and settles on them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreensTest {
    private ServiceOpsSetup mOps;

    @Before
    public void setUp() throws Exception {
        mOps = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        mOps.close();
    }

    /** Runs the fetch that the screen asked for until the check holds. */
    private void serveUntil(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            for (Intent started = shadowOf(mOps.context).getNextStartedService(); started != null;
                    started = shadowOf(mOps.context).getNextStartedService()) {
                mOps.runStarted(new Intent(started));
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private NotificationsActivity open() {
        return Robolectric.buildActivity(NotificationsActivity.class,
                new Intent().putExtra("account", mOps.account)).setup().get();
    }

    /** With nothing to tell, the screen stops its progress and says so. */
    @Test
    public void anEmptyListSaysSo() throws Exception {
        NotificationsActivity activity = open();
        View empty = activity.findViewById(R.id.list_empty_text);
        serveUntil(empty::isShown);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.list_empty_progress).getVisibility());
    }

    /**
     * The notifications that the user gave the launcher, from the people they gave, show as rows
     * (the one about the user's post once the user posted); a tapped one opens the post, or the
     * profile of the person who put the user in a circle.
     */
    @Test
    public void theGivenNotificationsShowAsRowsAndOpenThePostOrTheProfile() throws Exception {
        mOps.mServers.addPeople("Alice Example <alice@example.com>;Bob <bob@example.com>");
        mOps.mServers.addNotifications("Alice Example added you to a circle;Bob commented on your post");
        mOps.ok(EsService.createActivity(mOps.context, mOps.account, "x1", "Tide pools", null,
                Data.Audience.newBuilder().setPublic(true).build(), "Public", null, new ArrayList<MediaRef>(), null));
        NotificationsActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.list);
        serveUntil(() -> list.getChildCount() == 2);
        assertEquals("Bob commented on your post",
                ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Alice Example added you to a circle",
                ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());

        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StreamOneUpActivity.class.getName(), opened.getComponent().getClassName());
        // The user's post, as the server holds it.
        assertEquals(100, mOps.server.es().getActivity(opened.getStringExtra("activity_id")).getAuthorGaiaId());

        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g:101", opened.getStringExtra("person_id"));
    }

    /** A tapped notification is marked read, and its row then shows as read. */
    @Test
    public void aTappedNotificationShowsAsRead() throws Exception {
        mOps.mServers.addPeople("Alice Example <alice@example.com>");
        mOps.mServers.addNotifications("Alice Example added you to a circle");
        NotificationsActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.list);
        serveUntil(() -> list.getChildCount() == 1);
        assertTrue(list.getChildAt(0).findViewById(android.R.id.icon).isEnabled());

        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        serveUntil(() -> !list.getChildAt(0).findViewById(android.R.id.icon).isEnabled());
        assertFalse(list.getChildAt(0).findViewById(android.R.id.icon).isEnabled());
    }
}
