/*
 * A Robolectric test of the followed-collexions screen against an in-process FrontendServer. It
 * registers an account and sets the server's viewer to the same gaia id. Two collexions are
 * created synchronously through EditCollexionTask, and the screen then opens for that gaia id. The
 * list is polled until rows appear, and both titles are expected in the order they were created.
 */
package com.google.android.apps.plus.collexions.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.google.android.libraries.social.collexions.impl.async.EditCollexionTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.ResourceUtils;
import unnamed.server.FrontendServer;

/** The followed-collexions screen lists what the user of "clx_gaiaId" follows: the collexions that it made. */
@RunWith(RobolectricTestRunner.class)
public class UserFollowedCollexionActivityTest {

    @Test
    public void listsTheCollexionsThatTheUserMade() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gaia id "100" is the same id passed to setMe and named by the intent's "clx_gaiaId", so
        // the collexions created here belong to the listed user.
        int id = ComponentRegistry.get(context, AccountStore.class).addAccount("me@example.com", null)
                .putString("gaia_id", "100").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            server.es().setMe(100, "Ann");
            // Calling doInBackground directly runs the save on the test thread, so both collexions
            // exist before the screen starts. Neither result is checked here.
            new EditCollexionTask(id, null, "Cats", null, 2, null, null, null, null).doInBackground(context);
            new EditCollexionTask(id, null, "Trains", null, 2, null, null, null, null).doInBackground(context);
            Intent intent = new Intent(context, UserFollowedCollexionActivity.class)
                    .putExtra("account_id", id).putExtra("clx_gaiaId", "100");
            UserFollowedCollexionActivity activity =
                    Robolectric.buildActivity(UserFollowedCollexionActivity.class, intent).setup().get();
            ListView list = (ListView) activity.findViewById(ResourceUtils.followedCollexionsListId);
            // The loop polls for up to 5 seconds (100 × 50 ms), idling the main looper so the
            // fetched rows reach the adapter. It stops at the first row, so a partial list fails
            // the count check.
            for (int i = 0; i < 100 && list.getCount() == 0; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals(2, list.getCount());
            // The expected order is the order of creation: "Cats" first, then "Trains".
            assertEquals("Cats", list.getItemAtPosition(0));
            assertEquals("Trains", list.getItemAtPosition(1));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
