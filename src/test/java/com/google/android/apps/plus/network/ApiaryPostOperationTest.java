/*
 * Tests post activities by two routes against a FrontendServer started for each test, with
 * rpc.base_url pointing at it. The first follows the app's route: postActivity records a service
 * start, and the test builds ApiaryService itself and feeds it that intent. It then waits for the
 * listener on the main looper and checks the server's JSON for the source, text and audience. The
 * second calls ApiaryPostOperation.performApiaryCalls directly with a content URI whose bytes
 * Robolectric's content resolver serves, and checks that the server kept them as the post's image.
 */
package com.google.android.apps.plus.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.service.ApiaryService;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.api.client.http.HttpTransport;
import com.google.api.services.plus.Plus;
import com.google.api.services.plus.model.Activity;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.server.FrontendServer;

/**
 * Posting an activity (through ApiaryService, and with an image) on the Plus client, to the server
 * stand-in on this machine, which keeps what was posted.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiaryPostOperationTest {
    private FrontendServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = FrontendServer.start();
        System.setProperty("rpc.base_url", mServer.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("rpc.base_url");
        mServer.close();
    }

    /**
     * Used only by the image test, which calls the operation without going through the service.
     */
    private static Plus newPlus() {
        return new Plus(new HttpTransport(), null, new GsonFactory(), "agent");
    }

    @Test
    public void aPostSendsTheTextSourceAndAudienceAndDropsUnknownSpecials() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous listener hand its result back to the test method.
        final ServiceResult[] result = new ServiceResult[1];
        ApiaryService.ApiaryServiceListener listener = new ApiaryService.ApiaryServiceListener() {
            @Override
            public void onPostActivityResult(int requestId, ServiceResult serviceResult) {
                result[0] = serviceResult;
                done.countDown();
            }
        };
        // Listeners are registered statically, so the finally block removes this one even when an
        // assertion fails.
        ApiaryService.registerListener(listener);
        try {
            // Audience: circle c1, person p1, and the specials "public" and "everyone"; the source
            // is "ext1" and the text is "hello".
            ApiaryService.postActivity(context, null, null, null,
                    new ArrayList<String>(Arrays.asList("c1")),
                    new ArrayList<String>(Arrays.asList("p1")),
                    new ArrayList<String>(Arrays.asList("public", "everyone")), "ext1", "hello",
                    null);
            // Under Robolectric, starting a service only records the intent, so the service is
            // created and handed that intent by hand with start id 1.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            ApiaryService service = Robolectric.buildService(ApiaryService.class).create().get();
            service.onStartCommand(started, 0, 1);
            // The result reaches the listeners through the main looper.
            for (int i = 0; i < 500 && done.getCount() > 0; i++) {
                // Up to 500 rounds of sleeping 20 ms and then idling, about ten seconds in all,
                // before the final await.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(done.await(1, TimeUnit.SECONDS));
            service.onDestroy();
        } finally {
            ApiaryService.unregisterListener(listener);
        }

        // The result's string is the failure message, so a failed post shows its error.
        assertFalse(String.valueOf(result[0]), result[0].hasError());
        List<Activity> posted = mServer.getActivities("me");
        assertEquals(1, posted.size());
        String json = new GsonFactory().toString(posted.get(0));
        assertTrue(json, json.contains("\"crosspostSource\":\"ext1\""));
        assertTrue(json, json.contains("\"content\":\"hello\""));
        // Order matters in this string: circle, then person, then the public special; "everyone"
        // produces no item.
        assertTrue(json, json.contains("\"items\":[{\"id\":\"c1\",\"type\":\"circle\"},"
                + "{\"id\":\"p1\",\"type\":\"person\"},{\"type\":\"public\"}]"));
        // The unknown special leaves no trace anywhere in the JSON.
        assertFalse(json, json.contains("everyone"));
    }

    @Test
    public void anImageGoesAfterTheJsonInAMultipartBody() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri image = Uri.parse("content://media/image/1");
        // The operation reads the image through the content resolver, which returns these bytes
        // for this URI.
        shadowOf(context.getContentResolver()).registerInputStream(image,
                new ByteArrayInputStream("PNGDATA".getBytes(StandardCharsets.UTF_8)));

        // Called on the test thread with empty text and empty audience lists, so the server holds
        // the post once the call returns.
        new ApiaryPostOperation(context, null, null, image, "", Collections.<String>emptyList(),
                Collections.<String>emptyList(), Collections.<String>emptyList())
                .performApiaryCalls(newPlus(), null);

        Activity posted = mServer.getActivities("me").get(0);
        String json = new GsonFactory().toString(posted);
        // An access block is still sent with an empty audience, while crosspostSource is left out.
        assertTrue(json, json.contains("\"access\""));
        assertFalse(json, json.contains("crosspostSource"));
        // The server keeps the image under the post's id, and it must equal the bytes served for
        // the URI.
        assertArrayEquals("PNGDATA".getBytes(StandardCharsets.UTF_8), mServer.getImage(posted.getId()));
    }
}
