/*
 * Runs a local HTTP server that answers the lifecycle service's GetConnectWelcomeModalGsts path
 * with a default LayoutOptions message, and points the client at it through a system property. It
 * then starts the welcome modal and pumps the main looper until the activity finishes or ten
 * seconds pass. Last, it checks that the server was called and that the activity closed with
 * RESULT_CANCELED. The finally block clears the property and stops the server, so later tests
 * start without them.
 */
package com.google.android.apps.plus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.google.android.apps.plus.home.onboarding.modal.WelcomeModalActivity;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;
import unnamed.LayoutOptions;

/**
 * The welcome modal asks the lifecycle service what to welcome the account with; when the answer
 * has no page to show, it closes unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeModalTest {
    @Test
    public void welcomeModalClosesWhenThereIsNothingToShow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers a logged-in account with a gaia id; commit returns the account id, which is
        // passed as the account_id extra.
        int accountId = ComponentRegistry.get(app, AccountStore.class).addAccount("me@example.com", "me@example.com")
                .putString("gaia_id", "100").putBoolean("logged_in", true).commit();
        byte[] nothing = LayoutOptions.DEFAULT_INSTANCE.toByteArray();
        AtomicBoolean asked = new AtomicBoolean();
        // Port 0 lets the system choose a free port, which is read back when building the base
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/google.internal.plus.lifecycle.frontend.v0.LifecycleFrontendService/GetConnectWelcomeModalGsts",
                exchange -> {
                    // The handler runs on the server's thread, so the flag is an AtomicBoolean
                    // that the test thread can read.
                    asked.set(true);
                    // sendResponseHeaders takes -1 for a response with no body and 0 for a chunked
                    // one of any length, so an empty message must be sent as -1.
                    exchange.sendResponseHeaders(200, nothing.length == 0 ? -1 : nothing.length);
                    exchange.getResponseBody().write(nothing);
                    exchange.close();
                });
        server.start();
        System.setProperty(ClientFactory.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            WelcomeModalActivity activity = Robolectric.buildActivity(WelcomeModalActivity.class,
                    new Intent(app, WelcomeModalActivity.class).putExtra("account_id", accountId)).setup().get();
            // The answer comes on the RPC's thread, then to the main looper.
            long deadline = System.currentTimeMillis() + 10000;
            // The reply reaches the activity from another thread and then through the main looper.
            // Each pass idles that looper to run what was posted and yields so the RPC thread can
            // move on. The deadline stops the loop after ten seconds.
            while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper();
                Thread.yield();
            }
            assertTrue(asked.get());
            assertTrue(activity.isFinishing());
            // RESULT_CANCELED is the result code when the activity finishes without setting one,
            // which matches closing unanswered.
            assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }
}
