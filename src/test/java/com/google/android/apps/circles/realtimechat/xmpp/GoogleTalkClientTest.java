/*
 * Plays the server side of an XMPP session over a loopback socket and checks the client's steps in
 * order: stream start, token SASL authentication, stream restart, resource bind, push
 * subscription, then sending and receiving base64 push data. It also checks the disconnect reason
 * reported for a closed stream and for a refused token. setUp points the client at the
 * ServerSocket through system property overrides. The anonymous subclass turns each callback into
 * an entry in a blocking queue, which the test polls with a ten-second timeout so a callback that
 * never comes fails instead of hanging.
 */
package com.google.android.apps.circles.realtimechat.xmpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.apps.circles.accounts.Accounts;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemProperties;

/** The client's XMPP exchange against a server that the test plays on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class GoogleTalkClientTest {
    /**
     * Features offering a single SASL mechanism; sent right after the stream header so the client
     * starts authenticating.
     */
    private static final String FEATURES_AUTH = "<stream:features><mechanisms"
            + " xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\"><mechanism>X-GOOGLE-TOKEN</mechanism>"
            + "</mechanisms></stream:features>";
    /**
     * Stream header sent by the test as server; it is sent again after auth success because the
     * stream restarts at that point.
     */
    private static final String STREAM = "<?xml version=\"1.0\"?><stream:stream from=\"x\""
            + " xmlns=\"jabber:client\" xmlns:stream=\"http://etherx.jabber.org/streams\">";

    /**
     * Holds "connected" strings, byte arrays of received data and Integer disconnect reasons, in
     * arrival order.
     */
    private final BlockingQueue<Object> mEvents = new LinkedBlockingQueue<Object>();
    private ServerSocket mServer;
    private GoogleTalkClient mClient;

    @Before
    public void setUp() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("me@example.com", "com.google");
        AccountManager manager = AccountManager.get(context);
        Shadows.shadowOf(manager).addAccount(account);
        // A fresh token: an invalidation time is on record, so the client uses the token as is.
        manager.setAuthToken(account, "webupdates", "stale");
        Accounts.invalidateServiceToken(account, context, "webupdates");
        manager.setAuthToken(account, "webupdates", "secret");

        // Port 0 picks any free port; a backlog of 1 covers the single client connection each test
        // accepts.
        mServer = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        ShadowSystemProperties.override("debug.plus.xmpp.host", "127.0.0.1");
        ShadowSystemProperties.override("debug.plus.xmpp.port", "" + mServer.getLocalPort());
        // sendKeepAlive is emptied so no keep-alive traffic mixes into the bytes readUntil scans.
        mClient = new GoogleTalkClient(account, context, "bot@example.com", "bunch") {
            @Override protected void onConnected() { mEvents.add("connected"); }
            @Override protected void onMessageReceived(byte[] data) { mEvents.add(data); }
            @Override protected void onDisconnected(int reason) { mEvents.add(reason); }
            @Override protected void sendKeepAlive() { }
        };
    }

    @After
    public void tearDown() throws IOException {
        mClient.disconnect();
        mServer.close();
    }

    @Test
    public void signsInBindsSubscribesAndExchangesPushedData() throws Exception {
        mClient.connect();
        Socket socket = mServer.accept();
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();

        readUntil(in, "<stream:stream");
        write(out, STREAM + FEATURES_AUTH);
        String auth = readUntil(in, "</auth>");
        // The auth text must be exactly the base64 of "secret", the token set last, not "stale".
        assertTrue(auth, auth.contains(">" + Base64.encode("secret".getBytes()) + "<"));
        write(out, "<success xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\"/>");
        readUntil(in, "<stream:stream");
        // The stream header and the features come in one write: the reader must keep the rest.
        write(out, STREAM + "<stream:features><bind xmlns=\"urn:ietf:params:xml:ns:xmpp-bind\"/>"
                + "</stream:features>");
        // The bind request must name the resource given to the constructor, "bunch".
        assertTrue(readUntil(in, "</iq>").contains("<resource>bunch</resource>"));
        write(out, "<iq type=\"result\" id=\"bind\"><bind xmlns=\"urn:ietf:params:xml:ns:xmpp-bind\">"
                + "<jid>me@example.com/bunch42</jid></bind></iq>");
        String subscribe = readUntil(in, "</iq>");
        assertTrue(subscribe, subscribe.contains("to=\"me@example.com\"")
                && subscribe.contains("channel=\"" + GoogleTalkClient.BACKEND_SUBSCRIBE_ADDRESS));
        // onConnected is checked only once the subscribe request has been read.
        assertEquals("connected", mEvents.poll(10, TimeUnit.SECONDS));

        // 0xff is included so a negative byte value has to survive the base64 round trip.
        mClient.sendMessage(new byte[] {1, 2, (byte) 0xff});
        String push = readUntil(in, "</message>");
        assertTrue(push, push.contains("channel=\"bot@example.com\"")
                && push.contains("<data>" + Base64.encode(new byte[] {1, 2, (byte) 0xff})));

        // Inbound push whose data should decode back to {7, 8} and reach onMessageReceived.
        write(out, "<message from=\"bot@example.com\"><push xmlns=\"google:push\" channel=\"c\">"
                + "<data>" + Base64.encode(new byte[] {7, 8}) + "</data></push></message>");
        assertArrayEquals(new byte[] {7, 8}, (byte[]) mEvents.poll(10, TimeUnit.SECONDS));

        // Closing the stream should end the session with the SERVER_DISCONNECTED reason.
        write(out, "</stream:stream>");
        assertEquals(GoogleTalkClient.SERVER_DISCONNECTED, mEvents.poll(10, TimeUnit.SECONDS));
        socket.close();
    }

    @Test
    public void aRefusedTokenDisconnectsForAuthentication() throws Exception {
        mClient.connect();
        Socket socket = mServer.accept();
        readUntil(socket.getInputStream(), "<stream:stream");
        write(socket.getOutputStream(), STREAM + FEATURES_AUTH);
        readUntil(socket.getInputStream(), "</auth>");
        // A not-authorized failure should be reported as AUTHENTICATION_FAILED.
        write(socket.getOutputStream(), "<failure xmlns=\"urn:ietf:params:xml:ns:xmpp-sasl\">"
                + "<not-authorized/></failure>");
        assertEquals(GoogleTalkClient.AUTHENTICATION_FAILED, mEvents.poll(10, TimeUnit.SECONDS));
        socket.close();
    }

    /**
     * Reads one byte at a time until end appears; for an end starting with "<stream" it also reads
     * on to the next ">", since the header's attributes follow. For example, with end
     * "<stream:stream", text ending in from="x" keeps reading until the tag closes. Each byte
     * becomes one char, so only single-byte text reads correctly, and a closed stream throws with
     * what was read so far.
     */
    private static String readUntil(InputStream in, String end) throws IOException {
        StringBuilder text = new StringBuilder();
        while (text.indexOf(end) < 0 || (end.startsWith("<stream") && text.indexOf(">",
                text.indexOf(end)) < 0)) {
            int c = in.read();
            if (c < 0) {
                throw new IOException("closed after " + text);
            }
            text.append((char) c);
        }
        return text.toString();
    }

    /**
     * Flushes after each write so the client gets each piece before the test waits for its reply.
     */
    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
