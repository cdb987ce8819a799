/*
 * Tests the transitional screen that turns a vanity link into a post. The test builds
 * VanityTransitionalArguments with a profile id and a vanity name, puts them and the account id
 * into the intent through NotificationChannelHelper, and starts the activity against a local
 * frontend server. In the found case it waits for the activity to finish, checks that the one-up
 * screen was started for result with stream id "sa1", and that the one-up's post fragment takes
 * that id as its post id. In the not-found case the activity has finished by the end of setup and
 * no progress dialog remains.
 */
package com.google.android.apps.plus.stream.oneup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;

import java.util.List;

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
import unnamed.MessageBuilder;
import unnamed.NotificationChannelHelper;
import unnamed.OneUpStreamArguments;
import unnamed.PostFragment;
import unnamed.VanityTransitionalArguments;
import unnamed.server.FrontendServer;

/** A post named by a profile's vanity name opens the post that the server says it is. */
@RunWith(RobolectricTestRunner.class)
public class OneUpVanityTransitionalActivityTest {

    @Test
    public void opensThePostThatTheVanityLinkResolvesTo() throws Exception {
        // The progress dialog's dots repeat for as long as they run: no animation runs here.
        ValueAnimator.setDurationScale(0f);
        // The duration scale is global, so finally sets it back to 1 for later tests.
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            // The person's post, as the app posts it; the link names it by its id.
            server.es().addPost("Harbor sunset", null, null);
            // "sa1" is both the profile id here and the id that the started one-up must carry.
            MessageBuilder arguments = VanityTransitionalArguments.defaultInstance.createBuilder();
            ((VanityTransitionalArguments) arguments.instance).profileId = "sa1";
            ((VanityTransitionalArguments) arguments.instance).vanityName = "someone";
            Intent intent = new Intent(context, OneUpVanityTransitionalActivity.class);
            // The account id and the arguments go into the intent through the helper, not as plain
            // extras.
            NotificationChannelHelper.putAccountIdTab(accountId, intent);
            NotificationChannelHelper.putOneUpVanityArguments(
                    (VanityTransitionalArguments) arguments.build(), intent);
            OneUpVanityTransitionalActivity activity = Robolectric.buildActivity(
                    OneUpVanityTransitionalActivity.class, intent).setup().get();
            // Polls until the activity finishes, bounded by 10 000 ms of SystemClock uptime.
            long end = SystemClock.uptimeMillis() + 10_000;
            while (!activity.isFinishing() && SystemClock.uptimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            assertTrue(activity.isFinishing());
            // The one-up is started for result, so its intent is taken from the for-result record.
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(OneUpStreamActivity.class.getName(), started.getComponent().getClassName());
            // Parsed with the empty extension registry; the stream id must equal the link's
            // profileId "sa1".
            assertEquals("sa1", ((OneUpStreamArguments) IntentUtils.getProto(started.getExtras(),
                    "one_up_stream_arguments", OneUpStreamArguments.DEFAULT_INSTANCE,
                    ExtensionRegistry.EMPTY)).streamId);
            // The one-up takes the post's id from the link's arguments and lists that post.
            OneUpStreamActivity oneUp = Robolectric.buildActivity(OneUpStreamActivity.class, started).setup().get();
            // The one-up built from the started intent must pass "sa1" on to its post fragment's
            // arguments as postId.
            assertEquals("sa1", find(oneUp.getSupportFragmentManager().getFragments()).getPeer().args.postId);
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
            ValueAnimator.setDurationScale(1f);
        }
    }

    /**
     * Each fragment is either a PostFragment or has its children searched; the first non-null
     * result wins, and null means none was found.
     */
    private static PostFragment find(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            PostFragment found = fragment instanceof PostFragment ? (PostFragment) fragment
                    : find(fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A vanity link whose post the server does not find closes the screen and its progress dialog. */
    @Test
    public void closesWhenTheVanityLinksPostIsNotFound() throws Exception {
        // The server gets no post in this test, so the link with profile "555" resolves to
        // nothing.
        Context context = RuntimeEnvironment.getApplication();
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        try (FrontendServer server = FrontendServer.start()) {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, server.getBaseUrl());
            MessageBuilder arguments = VanityTransitionalArguments.defaultInstance.createBuilder();
            ((VanityTransitionalArguments) arguments.instance).profileId = "555";
            ((VanityTransitionalArguments) arguments.instance).vanityName = "someone";
            Intent intent = new Intent(context, OneUpVanityTransitionalActivity.class);
            NotificationChannelHelper.putAccountIdTab(accountId, intent);
            NotificationChannelHelper.putOneUpVanityArguments(
                    (VanityTransitionalArguments) arguments.build(), intent);
            OneUpVanityTransitionalActivity activity = Robolectric.buildActivity(
                    OneUpVanityTransitionalActivity.class, intent).setup().get();
            // Checked right after setup without waiting: the not-found path finishes while the
            // screen is being set up.
            assertTrue(activity.isFinishing());
            // The fragment tagged "progress_dialog" must be gone as well, not only the activity
            // closing.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag("progress_dialog"));
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
