/*
 * Tests the +1 batch client against a real HTTP server on a free loopback port, so the JSON-RPC
 * request is checked as sent and the JSON answer is parsed as received. Before each test,
 * startServer publishes the port through the rpc.base_url system property. The handler records the
 * request URI and body in volatile fields and replies with whatever mResponseBody holds. Each test
 * therefore sets mResponseBody, executes a request from newClient, and then asserts on both the
 * recorded request and the parsed result or thrown exception. stopServer clears the property and
 * stops the server after every test.
 */
package com.google.android.apps.pos.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.pos.model.Plusone;
import com.google.android.apps.pos.model.Plusones;
import com.google.api.client.http.HttpTransport;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The +1 batch calls, sent as JSON-RPC to a server on this machine that answers with a fixed
 * response body and keeps the request it got.
 */
@RunWith(RobolectricTestRunner.class)
public class PosClientTest {
    private HttpServer mServer;
    /**
     * Volatile because the handler writes these on the server's dispatch thread while the
     * assertions read them on the test thread.
     */
    private volatile String mRequestPath;
    private volatile String mRequestBody;
    /**
     * Read by the handler on every request, so a test must set it before anything reaches the
     * server; the empty-batch test leaves it null because it expects no request at all.
     */
    private String mResponseBody;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and backlog 0 takes the system default.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            // Keeps the full URI, query string included, so the tests can look for key=key1.
            mRequestPath = exchange.getRequestURI().toString();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // Drains the whole request body before any response headers go out.
                in.transferTo(body);
            }
            mRequestBody = body.toString("UTF-8");
            byte[] response = mResponseBody.getBytes(StandardCharsets.UTF_8);
            // The content length is the UTF-8 byte count, not the string length, so non-ASCII
            // answers would still be framed correctly.
            exchange.sendResponseHeaders(200, response.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        });
        mServer.start();
        // Set only after start, because the port is not known until the server is bound.
        System.setProperty("rpc.base_url", "http://127.0.0.1:" + mServer.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // Cleared so later tests do not reach this stopped server through a stale address.
        System.clearProperty("rpc.base_url");
        mServer.stop(0);
    }

    private PosClient newClient() {
        // A fresh client per request, always with API key key1, which the first test expects in
        // the query string.
        PosClient client = new PosClient(new HttpTransport(), new GsonFactory());
        client.setApiKey("key1");
        return client;
    }

    @Test
    public void aBatchGetSendsOneCallPerUrlAndReadsTheAnswersInOrder() throws Exception {
        // Two results whose ids a and b match the two calls; the assertions expect the items in
        // this same order.
        mResponseBody = "[{\"id\":\"a\",\"result\":{\"id\":\"http://a\",\"isSetByViewer\":true}},"
                + "{\"id\":\"b\",\"result\":{\"id\":\"http://b\",\"isSetByViewer\":false}}]";
        // setMaxPeople(10) must appear in the body as "max_people":10; the second call leaves it
        // unset.
        PosClient.GetRequestJson first = new PosClient.GetRequestJson("http://a").setMaxPeople(10);
        PosClient.GetRequestJson second = new PosClient.GetRequestJson("http://b");

        Plusones plusones = newClient().createBatchGetRequest(
                new PosClient.GetRequestJson[] {first, second}).execute();

        assertTrue(mRequestPath, mRequestPath.startsWith("/rpc?"));
        assertTrue(mRequestPath, mRequestPath.contains("key=key1"));
        assertTrue(mRequestBody, mRequestBody.startsWith("[{"));
        assertTrue(mRequestBody, mRequestBody.contains("\"method\":\"pos.plusones.get\""));
        assertTrue(mRequestBody, mRequestBody.contains("\"source\":\"native:android_app\""));
        assertTrue(mRequestBody, mRequestBody.contains("\"max_people\":10"));
        Plusone[] items = plusones.getItems();
        assertEquals(2, items.length);
        assertEquals("http://a", items[0].getId());
        assertEquals(Boolean.TRUE, items[0].isSetByViewer());
        assertEquals("http://b", items[1].getId());
        assertEquals(Boolean.FALSE, items[1].isSetByViewer());
    }

    @Test
    public void anEmptyBatchAsksNothing() throws Exception {
        Plusones plusones = newClient().createBatchGetRequest(new PosClient.GetRequestJson[0])
                .execute();

        // A null body shows that no request reached the server, yet the result still has a
        // zero-length item array rather than null.
        assertEquals(null, mRequestBody);
        assertEquals(0, plusones.getItems().length);
    }

    @Test
    public void anErrorAnswerThrowsAndA401IsAnAuthorizationFailure() throws Exception {
        // An error member with code 500 must surface as a PosException that carries the code.
        mResponseBody = "[{\"id\":\"a\",\"error\":{\"code\":500,\"message\":\"down\"}}]";
        try {
            newClient().createInsertRequest("http://a").execute();
            fail();
        } catch (PosException e) {
            assertEquals(500, e.getPosError().getCode());
        }
        // Checked after the catch, showing that the insert call was sent even though its answer
        // failed.
        assertTrue(mRequestBody, mRequestBody.contains("\"method\":\"pos.plusones.insert\""));

        // A 401 must raise the narrower PosAuthorizationException; any other exception type
        // escapes this catch and fails the test.
        mResponseBody = "[{\"id\":\"a\",\"error\":{\"code\":401,\"message\":\"who\"}}]";
        try {
            newClient().createDeleteRequest("http://a").execute();
            fail();
        } catch (PosAuthorizationException e) {
            assertEquals(401, e.getPosError().getCode());
        }
    }
}
