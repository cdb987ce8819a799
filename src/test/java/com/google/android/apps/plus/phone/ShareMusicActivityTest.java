/*
 * Drives ShareMusicActivity end to end against a local FrontendServer. It seeds an active account
 * whose saved default audience is one public circle, then opens the screen with a track URL and
 * with the caller set to the app's own package. ApiaryService handles the preview request first
 * and then, after the comment is typed and Post is chosen, the post request. A listener registered
 * on ApiaryService counts down one latch per result, and runService pumps the service and the main
 * looper until the matching latch opens. The test then checks the post result has no error and the
 * server holds exactly one activity whose JSON has the comment and "public".
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.launch.HostDevice;
import com.google.android.apps.plus.service.ApiaryService;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.api.services.plus.model.Activity;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.wireless.contacts.proto.Circles;
import com.google.wireless.tacotruck.proto.Data;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.server.FrontendServer;

/** A track shared by an app of the same signer is posted, with the comment, to the default audience. */
@RunWith(RobolectricTestRunner.class)
public class ShareMusicActivityTest {

    /** Runs the service's next request and waits until its listeners are told. */
    private static void runService(Application app, CountDownLatch told) throws Exception {
        // A new service instance is built on each call and destroyed at the end. It handles
        // exactly one intent, taken from the head of the shadow application's started-service
        // queue, with flags 0 and start id 1.
        ApiaryService service = Robolectric.buildService(ApiaryService.class).create().get();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        // Polls up to 500 times at 20 ms, about ten seconds, and stops early once the latch
        // reaches zero. Each round idles the main looper so results posted to the main thread
        // reach the listener.
        for (int i = 0; i < 500 && told.getCount() > 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last one-second await fails the test if the listener was never told within the
        // loop's time.
        assertTrue(told.await(1, TimeUnit.SECONDS));
        service.onDestroy();
    }

    @Test
    public void theTrackIsPostedWithTheComment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EsAccount account = EsAccountsData.insertAccount(app, "4242", "music@example.com", "Music", false);
        EsAccountsData.activateAccount(app, account);
        // The audience is stored as the serialized bytes of a proto with one circle of type
        // PUBLIC, which the final check looks for as "public" in the posted JSON.
        EsAccountsData.saveAudience(app, account, Data.Audience.newBuilder()
                .addCircle(Data.Circle.newBuilder().setId("0").setCircleType(Circles.MobileCircle.Type.PUBLIC))
                .build().toByteArray());
        HostDevice.setUp(app);
        Intent intent = new Intent(app, ShareMusicActivity.class)
                .setData(Uri.parse("http://music.example.com/track/1"))
                .putExtra("authAccount", "music@example.com")
                .putExtra("com.google.android.apps.plus.VERSION", "1.00");
        // Each callback has its own latch, so runService can wait for the preview and then,
        // separately, for the post. postResult is a one-slot array because the anonymous listener
        // can only capture effectively final locals, yet it must hand the result back out.
        final CountDownLatch previewed = new CountDownLatch(1);
        final CountDownLatch posted = new CountDownLatch(1);
        final ServiceResult[] postResult = new ServiceResult[1];
        ApiaryService.ApiaryServiceListener listener = new ApiaryService.ApiaryServiceListener() {
            @Override
            public void onGetMusicPreviewResult(int requestId, ServiceResult result, String title,
                    String album, String artist, String thumbnailUrl, String marketUrl,
                    String musicUrl, String previewResult) {
                previewed.countDown();
            }

            @Override
            public void onPostActivityResult(int requestId, ServiceResult result) {
                postResult[0] = result;
                posted.countDown();
            }
        };
        ApiaryService.registerListener(listener);
        try (FrontendServer server = FrontendServer.start()) {
            // Points the app's requests at the local server. The finally block clears the property
            // and unregisters the listener, so neither outlives this test.
            System.setProperty("rpc.base_url", server.getBaseUrl());
            ActivityController<ShareMusicActivity> controller =
                    Robolectric.buildActivity(ShareMusicActivity.class, intent);
            // Set before setup() so the screen sees its own package as the caller while it is
            // being created.
            shadowOf(controller.get()).setCallingPackage(app.getPackageName());
            ShareMusicActivity activity = controller.setup().get();
            // Waiting for the preview here consumes its service intent, so the later runService
            // call takes the post's intent rather than the preview's.
            runService(app, previewed);

            ((TextView) activity.findViewById(R.id.compose_text)).setText("Great song");
            assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_post));
            runService(app, posted);
            controller.pause().stop().destroy();

            // The result's string form is the failure message, so a failed post shows what the
            // service reported.
            assertFalse(String.valueOf(postResult[0]), postResult[0].hasError());
            List<Activity> sent = server.getActivities("me");
            assertEquals(1, sent.size());
            String json = new GsonFactory().toString(sent.get(0));
            assertTrue(json, json.contains("Great song"));
            assertTrue(json, json.contains("public"));
        } finally {
            ApiaryService.unregisterListener(listener);
            System.clearProperty("rpc.base_url");
        }
    }
}
