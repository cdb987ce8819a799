/*
 * Starts the network queue's job service once, with an account in the store and a file in the
 * external cache. It then polls until the file is gone and checks that the cache cleaner's
 * completion flag is set in the default shared preferences. Finally it delivers an alarm carrying
 * the account's id to the alarm receiver.
 */
package com.google.android.libraries.social.networkqueue.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * After a restart the network queue's job restores the accounts' queues through the app's
 * controller, which first cleans the media cache once; an account's retry alarm reaches the same
 * controller.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkQueueJobServiceTest {

    @Test
    public void restartJobRestoresTheQueuesAndCleansTheMediaCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int id = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", null).putString("account_name", "me@example.com")
                .commit();
        // Storage must report mounted, because getExternalCacheDir gives no directory while
        // external storage is unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cached = new File(context.getExternalCacheDir(), "upload.jpg");
        assertTrue(cached.createNewFile());

        // A false return tells the scheduler that no work stays open. The cleaning finishes later,
        // so the loop polls for up to 250 rounds of 20 ms.
        assertFalse(Robolectric.setupService(NetworkQueueJobService.class).onStartJob(null));
        for (int i = 0; i < 250 && cached.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(cached.exists());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                "com.google.android.libraries.social.cachecleaner.MEDIA_CACHE_CLEAN_COMPLETE_KEY", false));

        // The alarm check only requires that handling the account id does not throw.
        new NetworkQueueAlarmReceiver().onReceive(context, new Intent().putExtra("account_id", id));
    }
}
