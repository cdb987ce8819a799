/*
 * Robolectric test that OobProfilePhotoFragment turns a picked photo into an upload service start.
 * It adds an account through the AccountStore from ComponentRegistry, opens
 * OobProfilePhotoActivity with that account id, finds the fragment in oob_container, and checks
 * the message text. It then passes onActivityResult a RESULT_OK intent holding three bytes under
 * "data". It polls the started services for one whose "op" extra is 713, then checks that the
 * service intent carries the same bytes and that a fragment tagged "pending" exists.
 */
package com.google.android.apps.plus.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.phone.OobProfilePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The out-of-box photo step: a photo that the user picked is sent as the profile photo. */
@RunWith(RobolectricTestRunner.class)
public class OobProfilePhotoFragmentTest {

    @Test
    public void aPickedPhotoIsUploaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(context, AccountStore.class);
        int accountId = store.addAccount("me@example.com", "1234").commit();
        Intent intent = new Intent(context, OobProfilePhotoActivity.class)
                .putExtra("account_id", accountId);
        OobProfilePhotoActivity activity =
                Robolectric.buildActivity(OobProfilePhotoActivity.class, intent).setup().get();
        OobProfilePhotoFragment fragment = (OobProfilePhotoFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.oob_container);
        assertEquals(context.getString(R.string.oob_set_photo_message),
                ((TextView) activity.findViewById(R.id.message)).getText().toString());

        byte[] photo = {1, 2, 3};
        // The request code is 0; the test relies on the fragment accepting this result as the
        // pick.
        fragment.onActivityResult(0, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        // The pick is recorded off the main thread; the upload starts back on it.
        Intent upload = null;
        // Up to 200 passes of 10 ms each. Every pass drains the main looper and then empties the
        // queue of started services, keeping the first one with op 713. Non-matching services are
        // consumed and never checked again.
        for (int i = 0; i < 200 && upload == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The inner loop stops on a match, so any services started after it stay queued.
            for (Intent started = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedService(); started != null && upload == null;
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
                if (started.getIntExtra("op", -1) == 713) {
                    upload = started;
                }
            }
        }
        assertNotNull(upload);
        // Drains again, so the "pending" fragment is present if posted work adds it, before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(photo, upload.getByteArrayExtra("data"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("pending"));
    }
}
