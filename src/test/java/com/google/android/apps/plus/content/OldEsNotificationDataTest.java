/*
 * Runs OldEsNotificationData.syncNotifications against a local HTTP server that answers every
 * request with the same two notifications. It then checks the stored rows, their read flags and
 * the one system notification posted. The server's URL reaches the sync through the
 * debug.plus.plusi_url system property, which tearDown clears before stopping the server.
 */
package com.google.android.apps.plus.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.google.android.apps.plus.service.EsSyncAdapterService;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older notifications sync stores what the JSON API answers and tells of the new ones. */
@RunWith(RobolectricTestRunner.class)
public class OldEsNotificationDataTest {
    private HttpServer mServer;

    @After
    public void tearDown() {
        System.clearProperty("debug.plus.plusi_url");
        // A test that fails before creating the server leaves the field null.
        if (mServer != null) {
            mServer.stop(0);
        }
    }

    @Test
    public void fetchedNotificationsAreStoredAndTheNewOnesShown() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account device = new Account("ann@example.com", "com.google");
        AccountManager accountManager = AccountManager.get(context);
        // The device account and a token for the plus.me OAuth scope are put into the shadow
        // AccountManager; the app account inserted below uses the same address.
        shadowOf(accountManager).addAccount(device);
        accountManager.setAuthToken(device, "oauth2:https://www.googleapis.com/auth/plus.me", "token");
        EsAccount account = EsAccountsData.insertAccount(context, "100", "ann@example.com", "Ann",
                false);

        // n1, at 2000, is newer than lastReadTime 1500 and push-enabled; n2, at 1000, is older.
        final byte[] answer = ("{\"notificationsData\":{\"lastReadTime\":1500,\"coalescedItem\":["
                + "{\"id\":\"n1\",\"coalescingCode\":\"c1\",\"timestamp\":2000,\"pushEnabled\":true,"
                + "\"entityData\":{\"summarySnippet\":{\"summaryPlaintext\":\"Bo shared a post\"}}},"
                + "{\"id\":\"n2\",\"coalescingCode\":\"c2\",\"timestamp\":1000,"
                + "\"entityData\":{\"summarySnippet\":{\"summaryPlaintext\":\"Cy added you\"}}}]}}")
                .getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            // The request body is read in full before answering; its content is not checked.
            exchange.getRequestBody().readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact byte count is sent as the length, so the response goes out with a fixed
            // length rather than chunked.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        mServer.start();
        System.setProperty("debug.plus.plusi_url",
                "http://127.0.0.1:" + mServer.getAddress().getPort() + "/plusi/");

        // A sync runs off the main thread.
        final Exception[] failure = new Exception[1];
        // A lambda cannot assign a local, so a one-slot array carries any exception out to the
        // test thread.
        Thread sync = new Thread(() -> {
            try {
                OldEsNotificationData.syncNotifications(context, account,
                        new EsSyncAdapterService.SyncState(), null, false);
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        sync.start();
        // At most 400 rounds of 50 ms, about 20 seconds; the loop ends early once the sync thread
        // exits.
        for (int i = 0; i < 400 && sync.isAlive(); i++) {
            // The network's answers are handed over on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Rethrowing here fails the test with the sync's own error rather than with a later, less
        // telling assertion.
        if (failure[0] != null) {
            throw failure[0];
        }

        Cursor cursor = EsDatabaseHelper.getDatabaseHelper(context, account).getReadableDatabase()
                .query("notifications", new String[] {"notif_id", "message", "read"}, null, null,
                        null, null, "timestamp DESC");
        try {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("n1", cursor.getString(0));
            assertEquals("Bo shared a post", cursor.getString(1));
            // n1 is newer than lastReadTime, so it stays unread (0).
            assertEquals(0, cursor.getInt(2));
            // Older than the last read time, so read.
            cursor.moveToNext();
            assertEquals(1, cursor.getInt(2));
        } finally {
            cursor.close();
        }
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications are stored but only one system notification is posted, and its text
        // names the account's address.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertTrue(shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText()
                .toString().contains("ann@example.com"));
    }
}
