/*
 * Exercises SnowActivity's shake handling against a local HttpServer. The server records each
 * request's path and body in a queue and answers every request with 409 and no body. A screen
 * whose first_shake_ms is the current time shows no dialog on a shake. A second screen, whose
 * first_shake_ms is two seconds back, shows the generating message at once, drops its sensor
 * listeners and sends a createautoawesome request to the URL set in debug.plus.plusi_url. The test
 * then idles the main looper until the dialog shows the flash text and one sensor listener is
 * registered again.
 */
package com.google.android.apps.plus.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.fragments.AlertFragmentDialog;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shaking the snow screen asks the server for snow (theme 9) only after the first second; a 409
 * answer shows the flash message and the screen listens for shakes again.
 */
@RunWith(RobolectricTestRunner.class)
public class SnowActivityTest {
    /**
     * Kept in a field so tearDown can stop it even when an assertion fails mid-test. It stays null
     * if the test failed before the server was created.
     */
    private HttpServer mServer;

    @After
    public void tearDown() {
        // Clearing the property keeps later tests from sending requests to a server that is
        // stopped just below.
        System.clearProperty("debug.plus.plusi_url");
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    /**
     * Returns the message argument of the AlertFragmentDialog tagged snow_dialog, or null when no
     * fragment has that tag. The null case is how the early shake shows that nothing appeared.
     */
    private static String dialogMessage(SnowActivity activity) {
        AlertFragmentDialog dialog =
                (AlertFragmentDialog) activity.fragmentManager.findFragmentByTag("snow_dialog");
        return dialog == null ? null : dialog.getArguments().getString("message");
    }

    @Test
    public void aLateShakeAsksForSnowAndAConflictShowsTheFlashMessage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account device = new Account("snow@example.com", "com.google");
        AccountManager accountManager = AccountManager.get(context);
        shadowOf(accountManager).addAccount(device);
        // The device account carries a token for the oauth2 plus.me scope, under the same name as
        // the EsAccount inserted next.
        accountManager.setAuthToken(device, "oauth2:https://www.googleapis.com/auth/plus.me", "token");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "snow@example.com", "Snow", false);

        BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which getAddress() reads back to build the URL.
        // A backlog of 0 takes the system default.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 409 status with no response body.
            exchange.sendResponseHeaders(409, -1);
            exchange.close();
        });
        mServer.start();
        System.setProperty("debug.plus.plusi_url",
                "http://127.0.0.1:" + mServer.getAddress().getPort() + "/plusi/");
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        // first_shake_ms set to now puts this shake inside the first second, so no dialog may
        // appear.
        ActivityController<SnowActivity> earlyScreen = Robolectric.buildActivity(SnowActivity.class,
                new Intent(context, SnowActivity.class).putExtra("account", account)
                        .putExtra("first_shake_ms", System.currentTimeMillis())).setup();
        earlyScreen.get().onShake();
        assertNull(dialogMessage(earlyScreen.get()));
        earlyScreen.pause().stop().destroy();

        // A first_shake_ms two seconds in the past puts this shake after the first second, so it
        // must start the request.
        SnowActivity activity = Robolectric.buildActivity(SnowActivity.class, new Intent(context, SnowActivity.class)
                .putExtra("account", account).putExtra("first_shake_ms", System.currentTimeMillis() - 2000L))
                .setup().get();
        activity.onShake();
        // The answer is handed over on the main thread, which has not run yet.
        activity.fragmentManager.executePendingTransactions();
        assertEquals(activity.getString(R.string.auto_awesome_generating), dialogMessage(activity));
        // No registered listeners shows the screen stopped listening for shakes while its request
        // is out.
        assertEquals(0, shadowOf(sensors).getListeners().size());

        // The handler runs on the server's own thread, so poll waits up to 20 seconds for the
        // request to arrive. A timeout leaves null, which then fails at startsWith.
        String request = requests.poll(20, TimeUnit.SECONDS);
        assertTrue(request, request.startsWith("/plusi/createautoawesome "));
        // Spaces are stripped so the check holds whether or not the JSON writer puts a space after
        // the colon.
        assertTrue(request, request.replace(" ", "").contains("\"themeType\":9"));
        String flash = activity.getString(R.string.auto_awesome_flash);
        // Up to 200 rounds of 50 ms, ten seconds in all. Each round idles the main looper so the
        // answer to the 409, posted there, can replace the dialog's message.
        for (int i = 0; i < 200 && !flash.equals(dialogMessage(activity)); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(flash, dialogMessage(activity));
        assertEquals(1, shadowOf(sensors).getListeners().size());
    }
}
