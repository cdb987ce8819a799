/*
 * Runs the share screen against a local frontend server that is started fresh for each test. The
 * app's RPC base URL points at that server through a system property, which is cleared afterwards.
 * Each test builds the screen from a send intent carrying text and a new account id, then clicks
 * Post. The helper takes the recorded service-start intent and feeds it to a hand-built
 * ApiaryService. Results are read from the server's stored activities and from the screen's
 * finishing state, result code and toast.
 */
package com.google.android.apps.plus.phone.sharebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.service.ApiaryService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.server.FrontendServer;

/**
 * The text of a share intent is posted, to the account's default audience, and closes the sharebox;
 * a post that fails leaves it open and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class PlusShareboxActivityTest {
    /**
     * One server exists per test; the before and after methods bracket its life.
     */
    private FrontendServer server;

    @Before
    public void startServer() throws Exception {
        server = FrontendServer.start();
        // The property is set before any activity is built, so every request in the test goes to
        // this server.
        System.setProperty("rpc.base_url", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // The property is cleared so later tests in the same JVM do not inherit this address.
        System.clearProperty("rpc.base_url");
        server.close();
    }

    private PlusShareboxActivity startSharebox(String text) {
        Context context = RuntimeEnvironment.getApplication();
        // Adds an account with the email and "1234" and stores the same value as its gaia id.
        // commit returns the numeric account id that the intent carries.
        int accountId = ComponentRegistry.get(context, AccountStore.class)
                .addAccount("me@example.com", "1234").putString("gaia_id", "1234").commit();
        Intent intent = new Intent(context, PlusShareboxActivity.class).setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, text).putExtra("account_id", accountId);
        return Robolectric.buildActivity(PlusShareboxActivity.class, intent).setup().get();
    }

    /** Clicks Post and runs the post that it starts until the screen hears how it ended. */
    private static void post(PlusShareboxActivity activity) throws Exception {
        activity.findViewById(R.id.sharebox_post).performClick();
        // The click is only recorded as a service start. This takes the recorded intent so the
        // post can be run by hand.
        Intent post = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ApiaryService service = Robolectric.buildService(ApiaryService.class).create().get();
        // The service is started with flags 0 and start id 1, and handles the post request carried
        // by this intent.
        service.onStartCommand(post, 0, 1);
        // Waits at most ten seconds for either outcome: the screen finishing on success, or a
        // toast appearing on failure.
        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && ShadowToast.getLatestToast() == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The service is destroyed after the wait, whichever outcome ended it.
        service.onDestroy();
    }

    @Test
    public void sharedTextReachesThePost() throws Exception {
        PlusShareboxActivity activity = startSharebox("hello from another app");

        post(activity);

        List<com.google.api.services.plus.model.Activity> posted = server.getActivities("me");
        assertEquals(1, posted.size());
        String json = new GsonFactory().toString(posted.get(0));
        // The JSON form is passed as the failure message, so a mismatch shows the whole posted
        // activity.
        assertTrue(json, json.contains("\"content\":\"hello from another app\""));
        // No audience was picked on the screen, so the account's default audience, public here, is
        // expected.
        assertTrue(json, json.contains("{\"type\":\"public\"}"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedPostKeepsTheScreenOpen() throws Exception {
        PlusShareboxActivity activity = startSharebox("hello");
        // Closing the server before posting makes the request fail. The screen must then stay open
        // and show the error toast.
        server.close();

        post(activity);

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.share_post_error), ShadowToast.getTextOfLatestToast());
    }
}
