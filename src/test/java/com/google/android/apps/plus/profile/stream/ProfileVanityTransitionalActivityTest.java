/*
 * Checks that the vanity-name screen, launched with an account and a "+me" argument, resolves the
 * name against a local frontend server, starts the profile screen for the resolved id and
 * finishes. The test registers an account and points the client factory at the server through a
 * system property. It then drives the activity's main looper until the activity finishes or ten
 * seconds pass, and inspects the intent it started.
 */
package com.google.android.apps.plus.profile.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.ExtensionRegistry;
import unnamed.IntentUtils;
import unnamed.ProfileOptions;
import unnamed.server.FrontendServer;

/** A profile named by its vanity name (as in a profile's link) opens the profile of that person. */
@RunWith(RobolectricTestRunner.class)
public class ProfileVanityTransitionalActivityTest {

    @Test
    public void opensTheProfileThatTheVanityNameResolvesTo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The account is stored with gaia id "100", the same number the server is given for "me"
        // below, so the started profile's label can be matched against it.
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "100").putString("gaia_id", "100").commit();
        try (FrontendServer server = FrontendServer.start()) {
            // Set before the activity is built so its requests reach this server; the finally
            // block clears it so the address does not outlive the test in this JVM.
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // The signed-in person, as the launcher names it on the server.
            server.es().setMe(100, "me");
            Intent intent = new Intent(context, ProfileVanityTransitionalActivity.class)
                    .putExtra("account_id", accountId)
                    .putExtra("profile_vanity_transitional_arguments", "+me");
            ProfileVanityTransitionalActivity activity = Robolectric.buildActivity(
                    ProfileVanityTransitionalActivity.class, intent).setup().get();
            // Polls for up to 10,000 ms of uptime, idling the main looper each round so posted
            // results run, and sleeping 10 ms so work on other threads can progress.
            long end = SystemClock.uptimeMillis() + 10_000;
            while (!activity.isFinishing() && SystemClock.uptimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertTrue(activity.isFinishing());
            assertEquals(ProfileActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(accountId, started.getIntExtra("account_id", -1));
            // The profile arguments travel as a serialized message under
            // "profile_stream_arguments"; its label must be the resolved id "100", not the vanity
            // name.
            assertEquals("100", ((ProfileOptions) IntentUtils.getProto(started.getExtras(),
                    "profile_stream_arguments", ProfileOptions.defaultInstance,
                    ExtensionRegistry.EMPTY)).label);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
