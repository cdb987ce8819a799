/*
 * Opens PostActivity with the intent from Intents.getPostActivityIntent and checks what the writer
 * shows and what posting sends. The first test only reads views. The second runs inside
 * StandInServers, answers the audience picker's result the way that screen would, posts from the
 * menu and waits for the post to reach plusi.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A new post from the app: the writer shows the given text and whom it is shared as, and posting
 * sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class PostActivityTest {

    @Test
    public void showsTheTextAndTheSharingAccount() {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        PostActivity activity = Robolectric.buildActivity(PostActivity.class,
                Intents.getPostActivityIntent(context, account, "hello")).setup().get();
        // Draining the main looper runs the work posted during setup, so the views are filled
        // before they are read.
        ShadowLooper.idleMainLooper();

        assertEquals("hello",
                ((TextView) activity.findViewById(R.id.compose_text)).getText().toString());
        // The label carries the display name "Me" that was given to insertAccount.
        assertEquals("Share as Me",
                ((TextView) activity.findViewById(R.id.share_user_name)).getText().toString());
    }

    /** Post in the writer's menu sends the text to the server. */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void aPostWithTextReachesTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(context, "100", "me@example.com", "Me",
                false);
        // Only this test activates the account, before anything is posted.
        EsAccountsData.activateAccount(context, account);
        // StandInServers is closed by the try block when the test ends, even when an assertion
        // fails.
        try (StandInServers servers = new StandInServers()) {
            ActivityController<PostActivity> controller = Robolectric.buildActivity(PostActivity.class,
                    Intents.getPostActivityIntent(context, account, "hello")).setup();
            PostActivity activity = controller.get();
            ShadowLooper.idleMainLooper();
            // The audience is picked on its own screen, which answers with the circles picked.
            activity.findViewById(R.id.edit_audience).performClick();
            // Clicking edit_audience starts the picker for a result. That screen is never run, but
            // its intent is kept so the test can answer it.
            Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
            // The activity is paused and stopped before the result arrives and restarted and
            // resumed after it, in the order an activity goes through when another screen returns
            // to it.
            controller.pause().stop();
            // The answer is an audience of one personal circle, f.c1.
            Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(
                    "audience", Data.Audience.newBuilder().addCircle(Data.Circle.newBuilder()
                            .setId("f.c1").setCircleType(Circles.MobileCircle.Type.PERSONAL)).build()));
            controller.restart().resume();
            ShadowLooper.idleMainLooper();
            assertTrue(Shadows.shadowOf(activity).clickMenuItem(R.id.menu_post));

            // runUntil keeps the servers running until plusi has recorded a post, and returns
            // whether that happened before it stopped waiting.
            assertTrue(servers.runUntil(() -> !servers.plusi.getPosts().isEmpty()));
            // The posted JSON carries the text under object.content.
            assertEquals("hello", servers.plusi.getPosts().get(0).getJSONObject("object")
                    .getString("content"));
        }
    }
}
