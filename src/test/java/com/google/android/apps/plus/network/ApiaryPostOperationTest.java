package com.google.android.apps.plus.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.service.ApiaryService;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.api.client.http.HttpTransport;
import com.google.api.services.plus.Plus;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Posting an activity (through ApiaryService, and with an image) on the Plus client, to a server
 * on this machine that keeps the request it got.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiaryPostOperationTest {
    private HttpServer mServer;
    private volatile String mRequestPath;
    private volatile String mContentType;
    private volatile String mRequestBody;

    @Before
    public void startServer() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mRequestPath = exchange.getRequestURI().toString();
            mContentType = exchange.getRequestHeaders().getFirst("Content-Type");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            mRequestBody = body.toString("UTF-8");
            byte[] response = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, response.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response);
            }
        });
        mServer.start();
        System.setProperty("rpc.base_url", "http://127.0.0.1:" + mServer.getAddress().getPort());
    }

    @After
    public void stopServer() {
        System.clearProperty("rpc.base_url");
        mServer.stop(0);
    }

    private static Plus newPlus() {
        return new Plus(new HttpTransport(), null, new GsonFactory(), "agent");
    }

    @Test
    public void aPostSendsTheTextSourceAndAudienceAndDropsUnknownSpecials() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final CountDownLatch done = new CountDownLatch(1);
        final ServiceResult[] result = new ServiceResult[1];
        ApiaryService.ApiaryServiceListener listener = new ApiaryService.ApiaryServiceListener() {
            @Override
            public void onPostActivityResult(int requestId, ServiceResult serviceResult) {
                result[0] = serviceResult;
                done.countDown();
            }
        };
        ApiaryService.registerListener(listener);
        try {
            ApiaryService.postActivity(context, null, null, null,
                    new ArrayList<String>(Arrays.asList("c1")),
                    new ArrayList<String>(Arrays.asList("p1")),
                    new ArrayList<String>(Arrays.asList("public", "everyone")), "ext1", "hello",
                    null);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            ApiaryService service = Robolectric.buildService(ApiaryService.class).create().get();
            service.onStartCommand(started, 0, 1);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            service.onDestroy();
        } finally {
            ApiaryService.unregisterListener(listener);
        }

        assertFalse(String.valueOf(result[0]), result[0].hasError());
        assertEquals("/plus/v1/people/me/activities?preview=false", mRequestPath);
        assertTrue(mContentType, mContentType.startsWith("application/json"));
        assertTrue(mRequestBody, mRequestBody.contains("\"crosspostSource\":\"ext1\""));
        assertTrue(mRequestBody, mRequestBody.contains("\"content\":\"hello\""));
        assertTrue(mRequestBody, mRequestBody.contains("\"items\":[{\"id\":\"c1\",\"type\":\"circle\"},"
                + "{\"id\":\"p1\",\"type\":\"person\"},{\"type\":\"public\"}]"));
        assertFalse(mRequestBody, mRequestBody.contains("everyone"));
    }

    @Test
    public void anImageGoesAfterTheJsonInAMultipartBody() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri image = Uri.parse("content://media/image/1");
        shadowOf(context.getContentResolver()).registerInputStream(image,
                new ByteArrayInputStream("PNGDATA".getBytes(StandardCharsets.UTF_8)));

        new ApiaryPostOperation(context, null, null, image, "", Collections.<String>emptyList(),
                Collections.<String>emptyList(), Collections.<String>emptyList())
                .performApiaryCalls(newPlus(), null);

        assertTrue(mContentType, mContentType.startsWith("multipart/related"));
        int json = mRequestBody.indexOf("\"access\"");
        int data = mRequestBody.indexOf("PNGDATA");
        assertTrue(mRequestBody, json >= 0 && data > json);
        assertFalse(mRequestBody, mRequestBody.contains("crosspostSource"));
    }
}
