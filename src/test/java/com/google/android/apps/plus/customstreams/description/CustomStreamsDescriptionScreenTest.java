/*
 * Starts CustomStreamsDescriptionActivity for saved search ss1 against a local HTTP server that
 * answers GetSavedSearch with a fixed response. It then waits until the screen's action text shows
 * the definition's title. The response holds a PhotoLink whose title and url the screen puts in
 * its action and subtitle views. The server's address reaches the app through
 * ClientFactory.BASE_URL_PROPERTY; the finally block clears it and stops the server whatever the
 * outcome.
 */
package com.google.android.apps.plus.customstreams.description;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;
import com.google.android.apps.plus.R;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.CustomStreamsDescriptionFragment;
import unnamed.GetPhotoResponse;
import unnamed.MessageBuilder;
import unnamed.PhotoLink;

/** A custom stream's description shows the definition of the saved search it was opened with, as the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class CustomStreamsDescriptionScreenTest {
    private Application app;
    private int accountId;

    @Before
    public void addAccount() {
        app = RuntimeEnvironment.getApplication();
        // Stored with a gaia id and marked logged in, and its id goes into each screen's intent.
        accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
    }

    /** The screen, once its account is resolved. */
    private static FragmentActivity start(Class<? extends Activity> type, Intent intent) {
        // setup() brings the activity to resume. The idle then runs what it posted before the
        // caller looks at fragments.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void descriptionShowsTheSavedSearchsDefinition() throws Exception {
        // The definition's title should end up as the action text and its url as the subtitle, as
        // the assertions below check.
        MessageBuilder definition = PhotoLink.DEFAULT_INSTANCE.createBuilder();
        ((PhotoLink) definition.instance).url = "#cats";
        ((PhotoLink) definition.instance).title = "Cats";
        MessageBuilder response = GetPhotoResponse.DEFAULT_INSTANCE.createBuilder();
        ((GetPhotoResponse) response.instance).photo = (PhotoLink) definition.build();
        ((GetPhotoResponse) response.instance).flags |= 1;
        // Serialized once; the handler sends these same bytes for every request.
        byte[] answer = response.build().toByteArray();
        // Port 0 lets the system choose a free port, which is read back below for the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Only this RPC path has a handler; requests to any other path get the server's default
        // not-found answer.
        server.createContext("/google.internal.plus.posts.frontend.v0.PostsFrontendService/GetSavedSearch", exchange -> {
            // Sends the length from the byte count, then the body; close ends the exchange.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty(ClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            FragmentActivity activity = start(CustomStreamsDescriptionActivity.class, new Intent(app,
                    CustomStreamsDescriptionActivity.class).putExtra("account_id", accountId).putExtra("EXTRA_SAVED_SEARCH_ID", "ss1"));
            assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                    instanceof CustomStreamsDescriptionFragment);
            TextView search = (TextView) activity.findViewById(R.id.customstreams_description_action);
            // The definition comes on the RPC's thread, then to the main looper.
            long deadline = System.currentTimeMillis() + 10000;
            // Polls for up to 10 seconds. Each round runs the main looper's queued work, then
            // yields so the RPC thread can make progress.
            while (!"Cats".equals(search.getText().toString()) && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.yield();
            }
            // If the deadline passed first, this fails with the last text seen.
            assertEquals("Cats", search.getText().toString());
            assertEquals("#cats", ((TextView) activity.findViewById(R.id.customstreams_description_subtitle)).getText().toString());
        } finally {
            // Done in finally so that a failing assertion does not leave the property pointing at
            // a stopped server for later tests.
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }
}
