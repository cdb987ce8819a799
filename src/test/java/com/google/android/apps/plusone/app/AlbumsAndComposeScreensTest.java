/*
 * Drives the photos app's album list and compose screens with Robolectric under
 * PlusOneApplication. signIn registers one account, writes its name to the accounts settings and
 * to the app model together with the gaia id ME, and points the web updates address at a closed
 * loopback port. The tests then seed the model through mutate() and commit() and start activities,
 * following each started intent into the next screen. The compose test swaps that address for a
 * one-connection server thread that reads one HTTP request, keeps its body and answers 503, so the
 * assertion depends only on what the app sent.
 */
package com.google.android.apps.plusone.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.wireless.tacotruck.proto.Data;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The photos app's album list opens an album's photos, and its composer sends the shared text to
 * the web updates service as a new post, for the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlusOneApplication.class)
public class AlbumsAndComposeScreensTest {
    /**
     * Gaia id of the signed-in user, stored in the model as the myGaiaId preference.
     */
    private static final long ME = 100L;

    private Context context;
    private PlusOneApplication app;

    @Before
    public void signIn() {
        context = RuntimeEnvironment.getApplication();
        app = PlusOneApplication.get(context);
        Account account = new Account("me@example.com", "com.google");
        Shadows.shadowOf(AccountManager.get(context)).addAccount(account);
        // The account name goes both to the accounts settings file and, below, to the model's
        // preferences, so both parts of the app name the same signed-in user.
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        app.getModel().mutate().setPreference("selectedAccountName", account.name)
                .setPreference("myGaiaId", Long.toString(ME)).commit();
        // The model's loads go to a closed port on this machine, never to the fixed host.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Port 9 on the loopback address; the compose test overrides this again with its own
        // server's port.
        ShadowSystemProperties.override("debug.plus.webupdates.url", "http://127.0.0.1:9/");
    }

    @Test
    public void albumListOpensTheTappedAlbumsPhotos() {
        // The model holds one album, id 7, titled "Trip" and holding 3 photos; the screen reads it
        // from the model, with no network load needed.
        app.getModel().mutate().setAlbumList(Arrays.asList(Data.PhotoAlbum.newBuilder()
                .setId(7L).setTitle("Trip").setTotalPhotos(3).build())).commit();
        AlbumListActivity activity = Robolectric.buildActivity(AlbumListActivity.class,
                new Intent(context, AlbumListActivity.class)).setup().get();
        // Runs the posted main-thread work so the list adapter and the footer are filled before
        // the checks.
        ShadowLooper.idleMainLooper();
        ListView list = activity.getListView();
        assertEquals(1, list.getAdapter().getCount());
        // The footer is formatted with the album count, which is 1 here, not the photo count of 3.
        assertEquals(context.getString(R.string.photos_from_albums_title_amount, 1),
                ((TextView) activity.findViewById(R.id.title_footer_text)).getText().toString());

        // The click passes a null view, with 0 as both position and id.
        list.performItemClick(null, 0, 0);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoGridActivity.class.getName(), next.getComponent().getClassName());
        // The next screen receives the album's id and title as intent extras.
        assertEquals(7L, next.getLongExtra("com.google.plusone.intent.extra.ALBUM_ID", 0L));
        assertEquals("Trip", next.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void albumOfAPhoneFolderOpensAndRefreshes() {
        // An upload from the phone's Camera folder is kept in an album labelled with the folder.
        app.getModel().mutate().setAlbumList(Arrays.asList(Data.PhotoAlbum.newBuilder()
                .setId(8L).setTitle("Camera").setStreamId("Camera").setTotalPhotos(1).build()))
                .commit();
        // An album whose stream id names the phone folder "Camera", opened through the list as a
        // user would.
        AlbumListActivity albums = Robolectric.buildActivity(AlbumListActivity.class,
                new Intent(context, AlbumListActivity.class)).setup().get();
        albums.getListView().performItemClick(null, 0, 0);
        // The intent that the list started is used to build the grid, the way the system would
        // start it.
        PhotoGridActivity grid = Robolectric.buildActivity(PhotoGridActivity.class,
                Shadows.shadowOf(albums).getNextStartedActivity()).setup().get();
        Shadows.shadowOf(grid).clickMenuItem(R.id.menu_refresh);
        // After the refresh, the grid is expected to show its empty view.
        assertTrue(grid.findViewById(R.id.empty).isShown());
    }

    @Test
    public void composerSendsTheSharedTextAsAPost() throws Exception {
        // A fresh token: an invalidation time is on record, so the app uses the token as is.
        Account account = new Account("me@example.com", "com.google");
        // A stale token is stored first so that invalidateServiceToken has one to drop; the second
        // setAuthToken stores "secret", the token the request then carries.
        AccountManager.get(context).setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context,
                "webupdates");
        AccountManager.get(context).setAuthToken(account, "webupdates", "secret");
        // The web updates service, played on this machine: it keeps the first request's body.
        final byte[][] received = new byte[1][];
        // Port 0 asks for any free port, and a backlog of 1 suits the single expected connection;
        // try-with-resources closes the server when the test ends.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The web updates address now points at this server instead of the closed port set in
            // signIn.
            ShadowSystemProperties.override("debug.plus.webupdates.url",
                    "http://127.0.0.1:" + server.getLocalPort() + "/");
            // Serves one connection. It reads header lines up to the blank one and takes the
            // Content-Length value, then reads exactly that many body bytes and stores them in
            // received[0] for the test thread.
            Thread service = new Thread(() -> {
                try (Socket connection = server.accept()) {
                    DataInputStream in = new DataInputStream(connection.getInputStream());
                    int length = 0;
                    for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                            // 15 is the length of "content-length:", so the trimmed rest of the
                            // line is the number.
                            length = Integer.parseInt(line.substring(15).trim());
                        }
                    }
                    // Without a Content-Length header, length stays 0 and an empty body is stored.
                    byte[] body = new byte[length];
                    in.readFully(body);
                    received[0] = body;
                    // Any reply ends the app's request; a 503 with an empty body is enough, since
                    // the test checks only what was sent.
                    connection.getOutputStream().write(
                            "HTTP/1.1 503 Unavailable\r\nContent-Length: 0\r\n\r\n"
                                    .getBytes(StandardCharsets.US_ASCII));
                } catch (IOException e) {
                    // The test sees no body.
                }
            });
            service.start();
            // ACTION_SEND with type text/plain and EXTRA_TEXT, as another app's share would start
            // the composer; setClass sends it to ComposeUpdateActivity.
            Activity activity = Robolectric.buildActivity(ComposeUpdateActivity.class,
                    new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, "Hello there")
                            .setClass(context, ComposeUpdateActivity.class)).setup().get();
            TextView text = (TextView) activity.findViewById(R.id.compose_text);
            assertEquals("Hello there", text.getText().toString());

            activity.findViewById(R.id.compose_update_submit).performClick();
            // For up to 250 passes, runs the main looper's work and then waits 20 ms for the
            // server thread; the loop ends once that thread has handled the connection.
            for (int i = 0; i < 250 && service.isAlive(); i++) {
                ShadowLooper.idleMainLooper();
                service.join(20);
            }
            // If no request arrived, received[0] is still null and building the String throws
            // here. ISO-8859-1 maps each byte to one char, so the ASCII text is found in any
            // surrounding bytes.
            assertTrue(new String(received[0], StandardCharsets.ISO_8859_1).contains("Hello there"));
        }
    }

    /**
     * Reads bytes up to a line feed or the end of the stream and drops carriage returns. It
     * returns "" both for the blank line that ends the headers and at the end of the stream, so
     * the header loop always stops.
     */
    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
