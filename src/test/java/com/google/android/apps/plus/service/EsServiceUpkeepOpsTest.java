/*
 * Checks EsService's local upkeep: an analytics event kept for upload, the network transaction log
 * cleared, and the database cleanup that an alarm starts. Each test starts the work, runs the
 * resulting service intent through h.runStarted, and waits with h.await until the database shows
 * the result.
 */
package com.google.android.apps.plus.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;

import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.content.EsAnalyticsData;
import com.google.wireless.webapps.Analytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** EsService's local upkeep: analytics kept, network data cleared, the alarms' jobs. */
@RunWith(RobolectricTestRunner.class)
public class EsServiceUpkeepOpsTest {
    private ServiceOpsSetup h;

    @Before
    public void setUp() throws Exception {
        h = new ServiceOpsSetup();
    }

    @After
    public void tearDown() {
        h.close();
    }

    /** Fires the alarm that was set, as the system does, and runs what it starts. */
    private void fireAlarm() {
        AlarmManager alarms = (AlarmManager) h.context.getSystemService(Context.ALARM_SERVICE);
        // The alarm's PendingIntent is unwrapped through its shadow to get the intent it would
        // send. Only the next scheduled alarm is taken, so a test should schedule just the alarm
        // it means to fire.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation)
                .getSavedIntent();
        h.runStarted(fired);
    }

    @Test
    public void anAnalyticsEventWaitsForTheNextUpload() throws Exception {
        EsService.insertEvent(h.context, h.account,
                Analytics.Event.newBuilder().setStartTime(42L).build());
        h.runStarted(shadowOf(h.context).getNextStartedService());
        Analytics.LogEnvelope[] events = new Analytics.LogEnvelope[1];
        // Each poll stores what removeAll returned in events[0], so the check after the loop reads
        // the envelope that held the event. The start time 42 identifies the inserted event.
        h.await(() -> (events[0] = EsAnalyticsData.removeAll(h.context, h.account))
                .getEventCount() > 0);
        assertEquals(42L, events[0].getEvent(0).getStartTime());
    }

    @Test
    public void theNetworkTransactionsAreCleared() throws Exception {
        ContentValues values = new ContentValues();
        // One row is enough; what matters is that the table ends up empty.
        values.put("name", "getevent");
        h.db().insert("network_data_transactions", null, values);
        EsService.clearNetworkTransactionsData(h.context, h.account);
        h.runStarted(shadowOf(h.context).getNextStartedService());
        h.await(() -> DatabaseUtils.queryNumEntries(h.db(), "network_data_transactions") == 0);
        assertEquals(0, DatabaseUtils.queryNumEntries(h.db(), "network_data_transactions"));
    }

    @Test
    public void theCleanupAlarmDropsPostsOfNoStream() throws Exception {
        // The account is activated before the alarm fires. The post "orphan" is inserted with no
        // stream row pointing to it, so it is the kind of row the cleanup must drop.
        EsAccountsData.activateAccount(h.context, h.account);
        ContentValues values = new ContentValues();
        values.put("activity_id", "orphan");
        h.db().insert("activities", null, values);
        EsService.scheduleDatabaseCleanupAlarm(h.context);
        fireAlarm();
        h.await(() -> DatabaseUtils.queryNumEntries(h.db(), "activities") == 0);
        assertEquals(0, DatabaseUtils.queryNumEntries(h.db(), "activities"));
    }
}
