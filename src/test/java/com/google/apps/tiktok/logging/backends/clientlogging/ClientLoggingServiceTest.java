/*
 * Builds ClientLoggingService with an intent carrying three log bytes and a tag, calls
 * onStartCommand by hand, then polls until the service stops itself. Afterwards it reads the
 * client logging component's quota tracker from the component registry and expects exactly those
 * three bytes counted.
 */
package com.google.apps.tiktok.logging.backends.clientlogging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ClientLoggingComponent;
import unnamed.ComponentRegistry;
import unnamed.IntentLogUploadTask;

/** A log handed to the client logging service is uploaded within the day's quota, then the service stops. */
@RunWith(RobolectricTestRunner.class)
public class ClientLoggingServiceTest {
    /**
     * The extra key from which the service reads the log bytes; the tag uses IntentLogUploadTask's
     * own constant.
     */
    private static final String LOG_DATA =
            "com.google.apps.tiktok.logging.backends.clientlogging.ClientLoggingService.logData";

    @Test
    public void logIsUploadedAndCountedAgainstTheQuotaThenTheServiceStops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The component that the manifest's ClientLoggingModule binds.
        ClientLoggingComponent component = ComponentRegistry.get(context, ClientLoggingComponent.class);
        Intent intent = new Intent(context, ClientLoggingService.class)
                .putExtra(LOG_DATA, new byte[] {1, 2, 3})
                .putExtra(IntentLogUploadTask.EXTRA_LOG_TAG, "stream");
        ClientLoggingService service = Robolectric.buildService(ClientLoggingService.class, intent)
                .create().get();
        // Called directly after onCreate with flags 0 and start id 1, as the system would call it.
        service.onStartCommand(intent, 0, 1);

        // Polls at most 100 rounds of 20 ms each, about two seconds, idling the main looper each
        // round so that work posted back to it can run and stop the service.
        for (int i = 0; i < 100 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
        // 3 is the length of the log byte array, so the whole payload counts against the quota.
        assertEquals(3, component.getQuotaTracker().usedBytes.get());
    }
}
