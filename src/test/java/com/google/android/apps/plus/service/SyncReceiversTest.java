/*
 * Robolectric tests that the sync alarms and broadcast receivers request a sync of EsProvider's
 * authority for the expected account, read through ShadowContentResolver's per-account request
 * count and extras. Two tests go further: they let SyncHost perform the request against
 * ServiceOpsSetup's fake servers and check the rows the sync adapter wrote. The last test drives
 * SkyjamPlaybackService with PLAY and STOP start commands and watches its static state, its
 * listener and whether it stopped itself.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The sync alarms and broadcasts ask the system for a sync of the app's provider (the active
 * account's, or the one the alarm names; a synclet's alarm for that synclet), which the sync
 * adapter performs, and the music player service plays and stops a track.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncReceiversTest {

    /**
     * The Robolectric application, shared with the receivers and the service under test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Account me = new Account("me@example.com", "com.google");
    /**
     * The account whose syncs are expected once ServiceOpsSetup's account is activated.
     */
    private final Account ann = new Account("ann@example.com", "com.google");

    private int syncRequests(Account account) {
        // The third argument creates the status when it is missing, so an account never synced
        // yields 0 rather than a null status.
        ShadowContentResolver.Status status =
                ShadowContentResolver.getStatus(account, EsProvider.getAuthority(context), true);
        return status.syncRequests;
    }

    @Test
    public void mandatorySyncAlarmSyncsTheActiveAccountAtOnce() throws Exception {
        // Before any account is active, the alarm requests no sync.
        new MandatorySyncAlarmReceiver().onReceive(context, new Intent());
        assertEquals(0, syncRequests(ann));

        try (ServiceOpsSetup h = new ServiceOpsSetup()) {
            EsAccountsData.activateAccount(context, h.account);
            // A circle on the fake server lets the performed sync be seen in the database.
            h.plusi.addCircle("c1", "Friends");
            new MandatorySyncAlarmReceiver().onReceive(context, new Intent());
            // The mandatory alarm's request is marked expedited.
            assertTrue(ShadowContentResolver.getStatus(ann, EsProvider.getAuthority(context))
                    .syncExtras.getBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED));
            SyncHost.performRequestedSync(context, ann, EsProvider.getAuthority(context));
            // The server's circle c1 is stored locally under the id 'f.c1'.
            assertEquals("Friends", h.query("SELECT circle_name FROM circles WHERE circle_id='f.c1'"));
        }
    }

    @Test
    public void scheduledSyncBroadcastSyncsTheActiveAccount() {
        // A stored account, "100", that is made active, so the broadcast has an account to sync.
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        EsAccountsData.activateAccount(context, account);
        // The action is arbitrary, so any broadcast triggers the request.
        new ScheduledSyncReceiver().onReceive(context, new Intent("any.action"));
        assertEquals(1, syncRequests(me));
    }

    @Test
    public void snowQueueAlarmSyncsTheAccountItNames() {
        // The account comes from the intent's extra, not from the active account, which is why
        // "me" gets no request.
        new SnowQueueUpdateAlarmReceiver().onReceive(context,
                new Intent().putExtra("account", "snow@example.com"));
        assertEquals(1, syncRequests(new Account("snow@example.com", "com.google")));
        assertEquals(0, syncRequests(me));
    }

    @Test
    public void syncletAlarmSyncsThatSyncletAlone() throws Exception {
        try (ServiceOpsSetup h = new ServiceOpsSetup()) {
            EsAccountsData.activateAccount(context, h.account);
            h.plusi.addCircle("c1", "Friends");
            h.mServers.addPeople("Bo Lind <bo@example.com>");
            h.mServers.addPosts("Bo Lind: Hello");
            // The alarm names the "circles" synclet. The server also holds a post, so the empty
            // stream table shows that only that synclet ran.
            new EsSyncAdapterServiceAlarmReceiver().onReceive(context, new Intent()
                    .putExtra("synclet_name", "circles").putExtra("account", "ann@example.com"));
            SyncHost.performRequestedSync(context, ann, EsProvider.getAuthority(context));
            assertEquals("Friends", h.query("SELECT circle_name FROM circles WHERE circle_id='f.c1'"));
            // A null selection counts every row in the table.
            assertEquals(0, h.count("activity_streams", null));
        }
    }

    @Test
    public void musicPlayerPlaysATrackUntilStopped() {
        // Collects the URLs that the service reports with playing set to false.
        final List<String> stopped = new ArrayList<String>();
        SkyjamPlaybackService.SkyjamPlaybackListener listener =
                new SkyjamPlaybackService.SkyjamPlaybackListener() {
                    @Override
                    public void onPlaybackStatusUpdate(String url, boolean playing, String status) {
                        if (!playing) {
                            stopped.add(url);
                        }
                    }
                };
        SkyjamPlaybackService.registerListener(listener);
        try {
            ServiceController<SkyjamPlaybackService> controller =
                    Robolectric.buildService(SkyjamPlaybackService.class).create();
            String play = "com.google.android.apps.plus.service.SkyjamPlaybackService.PLAY";
            // PLAY with the track's URL, as start id 1.
            controller.withIntent(new Intent(play).putExtra("music_url", "skyjam:track/1"))
                    .startCommand(0, 1);
            assertTrue(SkyjamPlaybackService.isPlaying("skyjam:track/1"));
            // Only the requested URL counts as playing.
            assertFalse(SkyjamPlaybackService.isPlaying("skyjam:track/2"));

            // STOP carries no URL. It ends the current track, as start id 2.
            controller.withIntent(new Intent(
                    "com.google.android.apps.plus.service.SkyjamPlaybackService.STOP"))
                    .startCommand(0, 2);
            assertFalse(SkyjamPlaybackService.isPlaying("skyjam:track/1"));
            assertEquals("skyjam:track/1", stopped.get(0));
            // The service also stops itself once playback ends.
            assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        } finally {
            // Removed in finally, so the static listener does not outlive the test.
            SkyjamPlaybackService.unregisterListener(listener);
        }
    }
}
