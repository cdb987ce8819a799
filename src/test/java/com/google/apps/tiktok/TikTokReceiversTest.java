/*
 * Calls each generated receiver's onReceive directly on the Robolectric application and pops the
 * next started service from the application's shadow to see what the broadcast triggered. For
 * client logging, the started ClientLoggingService is also created and started, and a sink in
 * Logger's static list waits for the PayloadLogEventBuilder it produces. The delayed-task
 * receivers and the battery constraint receiver are expected to start TaskGcoreGcmTaskService on a
 * boot-completed intent. The charger and network constraint receivers start
 * SyncGcoreGcmTaskService only while the shadowed battery or connectivity state meets their
 * condition. Because the sink sits in a static list, it is removed after each test.
 */
package com.google.apps.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import com.google.apps.tiktok.delayedtasks.constraints.onbatteryokay.OnBatteryOkayConstraintReceiver_Receiver;
import com.google.apps.tiktok.delayedtasks.impl.TaskBootReceiver_Receiver;
import com.google.apps.tiktok.delayedtasks.impl.TaskGcoreGcmTaskService;
import com.google.apps.tiktok.delayedtasks.impl.TaskGmsPackageUpdatedReceiver_Receiver;
import com.google.apps.tiktok.delayedtasks.impl.TaskReceiver_Receiver;
import com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingReceiver_Receiver;
import com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService;
import com.google.apps.tiktok.sync.constraints.oncharger.OnChargerConstraintReceiver_Receiver;
import com.google.apps.tiktok.sync.constraints.onnetworkconnected.OnNetworkConnectedConstraintReceiver_Receiver;
import com.google.apps.tiktok.sync.constraints.onnetworkunmetered.OnNetworkUnmeteredConstraintReceiver_Receiver;
import com.google.apps.tiktok.sync.impl.SyncGcoreGcmTaskService;
import com.google.apps.tiktok.sync.impl.SyncGmsPackageUpdatedReceiver_Receiver;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.EventBuilderListener;
import unnamed.Logger;
import unnamed.PayloadLogEventBuilder;

/**
 * The TikTok receivers declared in the manifest reach their jobs through the application's
 * component: client logs are uploaded, the delayed tasks' service is started, and the sync task
 * service is started once a constraint that syncs wait for holds (no file of the app registers a
 * sync with it: README, "Account sync").
 */
@RunWith(RobolectricTestRunner.class)
public class TikTokReceiversTest {
    /**
     * Serves both as the context passed to every receiver and as the place whose shadow records
     * the services they start.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so the after-hook can take it out of the static sink list; left there, a
     * sink would outlive its test.
     */
    private EventBuilderListener sink;

    @After
    public void removeSink() {
        // Runs after every test.
        Logger.globalSinks.remove(sink);
    }

    /**
     * Consumes the earliest start not read yet, or gives null if none is left, so each check uses
     * up one recorded start.
     */
    private Intent nextStartedService() {
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void clientLoggingBroadcastUploadsItsLogThroughTheService() throws Exception {
        // The tag and the latch are thread-safe holders because the sink may be called off the
        // test thread; the latch opens on the first payload event.
        AtomicReference<String> tag = new AtomicReference<>();
        CountDownLatch logged = new CountDownLatch(1);
        // Builders of other kinds are ignored, so unrelated log events neither set the tag nor
        // open the latch.
        sink = builder -> {
            if (builder instanceof PayloadLogEventBuilder) {
                tag.set(((PayloadLogEventBuilder) builder).tag);
                logged.countDown();
            }
        };
        Logger.globalSinks.add(sink);

        // Without log data the receiver starts nothing.
        new ClientLoggingReceiver_Receiver().onReceive(app, new Intent());
        assertNull(nextStartedService());

        // The log bytes and the tag travel under the service's own extra keys.
        Intent broadcast = new Intent()
                .putExtra("com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService.logData",
                        new byte[] {1, 2, 3})
                .putExtra("com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService.logTag",
                        "stream");
        new ClientLoggingReceiver_Receiver().onReceive(app, broadcast);
        Intent started = nextStartedService();
        assertEquals(ClientLoggingService.class.getName(), started.getComponent().getClassName());

        // startCommand with flags 0 and start id 1 delivers the receiver's intent; the upload can
        // finish later, so the latch is awaited for up to 10 seconds.
        Robolectric.buildService(ClientLoggingService.class, started).create().startCommand(0, 1);
        assertTrue(logged.await(10, TimeUnit.SECONDS));
        // The tag set on the broadcast reaches the logged event unchanged.
        assertEquals("stream", tag.get());
    }

    @Test
    public void delayedTaskBroadcastsStartTheTaskService() {
        // All four receivers get the same boot-completed intent, and each must start the task
        // service.
        BroadcastReceiver[] receivers = {new TaskBootReceiver_Receiver(), new TaskReceiver_Receiver(),
                new TaskGmsPackageUpdatedReceiver_Receiver(), new OnBatteryOkayConstraintReceiver_Receiver()};
        for (BroadcastReceiver receiver : receivers) {
            receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
            assertEquals(TaskGcoreGcmTaskService.class.getName(),
                    nextStartedService().getComponent().getClassName());
        }
    }

    @Test
    public void chargerBroadcastStartsTheSyncServiceOnlyWhileCharging() {
        BatteryManager battery = (BatteryManager) app.getSystemService(Context.BATTERY_SERVICE);
        // While the battery reports not charging, the charger receiver starts nothing.
        shadowOf(battery).setIsCharging(false);
        new OnChargerConstraintReceiver_Receiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertNull(nextStartedService());

        shadowOf(battery).setIsCharging(true);
        // Once charging, the same broadcast starts the sync service.
        new OnChargerConstraintReceiver_Receiver().onReceive(app, new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(SyncGcoreGcmTaskService.class.getName(),
                nextStartedService().getComponent().getClassName());

        // An update of Play services has the syncs run whatever the device's state.
        shadowOf(battery).setIsCharging(false);
        new SyncGmsPackageUpdatedReceiver_Receiver().onReceive(app, new Intent());
        assertEquals(SyncGcoreGcmTaskService.class.getName(),
                nextStartedService().getComponent().getClassName());
    }

    @Test
    public void networkBroadcastsRunTheSyncsWhenTheirKindOfNetworkIsUp() {
        ConnectivityManager connectivity =
                (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is a connected, available mobile network with subtype 0.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED));
        // The same intent is reused for every call; only the shadowed network state changes
        // between them.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // A mobile network does not satisfy the unmetered receiver, so nothing starts; the
        // connected receiver does start the sync.
        new OnNetworkUnmeteredConstraintReceiver_Receiver().onReceive(app, change);
        assertNull(nextStartedService());
        new OnNetworkConnectedConstraintReceiver_Receiver().onReceive(app, change);
        assertEquals(SyncGcoreGcmTaskService.class.getName(),
                nextStartedService().getComponent().getClassName());

        // On Wi-Fi the unmetered receiver starts the sync.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        new OnNetworkUnmeteredConstraintReceiver_Receiver().onReceive(app, change);
        assertEquals(SyncGcoreGcmTaskService.class.getName(),
                nextStartedService().getComponent().getClassName());

        // With no active network at all, the connected receiver starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new OnNetworkConnectedConstraintReceiver_Receiver().onReceive(app, change);
        assertNull(nextStartedService());
    }
}
