package com.google.android.apps.uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.google.android.apps.uploader.cloudsync.CloudSync;
import com.google.android.apps.uploader.cloudsync.CloudSyncGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The uploader under the manifest's application: its provider answers the completed uploads'
 * screen, and the card's broadcast reaches its receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class UploaderInThePlusAppTest {

    @Test
    public void completedUploadsAreListedAndTheCardsStateIsTaken() {
        Context context = RuntimeEnvironment.getApplication();
        CloudSyncGlobals globals = ((CloudSync) context).getCloudSyncGlobals();
        // Auto-upload on for the account, as the uploader's settings leave it.
        PrefsEditor.create(globals.getPrefs()).putBoolean(PrefKey.ENABLE_MEDIA_DETECTOR.name(), true)
                .putString(PrefKey.PHOTOS_ACCOUNT.name(), "me@example.com").apply();
        CompletedUploadsActivity screen = Robolectric.buildActivity(CompletedUploadsActivity.class,
                new Intent(context, CompletedUploadsActivity.class)).setup().get();
        assertEquals(0, ((ListView) screen.findViewById(android.R.id.list)).getAdapter().getCount());

        // No card yet; then one is put in, and the device says so (Robolectric registers the
        // manifest's receivers by their actions alone, so the broadcast goes without its file: path).
        assertEquals(CloudSyncGlobals.PauseState.NEED_MEDIA, globals.getPauseState());
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED));
        ShadowLooper.idleMainLooper();
        assertNotEquals(CloudSyncGlobals.PauseState.NEED_MEDIA, globals.getPauseState());
    }
}
