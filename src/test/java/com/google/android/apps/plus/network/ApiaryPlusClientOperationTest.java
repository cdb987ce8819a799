package com.google.android.apps.plus.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A link preview run on the Plus client against a server on this machine that answers with a
 * fixed body (or an error status) and keeps the request it got.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiaryPlusClientOperationTest {
    private HttpServer mServer;
    private volatile String mRequestPath;
    private volatile String mRequestBody;
    private int mStatus = 200;
    private String mResponseBody;

    @Before
    public void startServer() throws Exception {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            mRequestPath = exchange.getRequestURI().toString();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            mRequestBody = body.toString("UTF-8");
            byte[] response = mResponseBody.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(mStatus, response.length);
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

    private ApiaryPlusClientOperation run(ApiaryPreviewOperation preview) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final CountDownLatch done = new CountDownLatch(1);
        ApiaryPlusClientOperation operation = new ApiaryPlusClientOperation(context, null,
                new Intent(), null, op -> done.countDown(), preview);
        operation.startThreaded();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return operation;
    }

    @Test
    public void aPreviewPostsTheLinkWithPreviewOnAndReadsTheArticle() throws Exception {
        mResponseBody = "{\"object\":{\"attachments\":[{\"objectType\":\"article\","
                + "\"displayName\":\"Title\",\"url\":\"http://a/b\"},"
                + "{\"objectType\":\"photo\",\"image\":{\"url\":\"http://a/i.png\"}}]}}";
        ApiaryPreviewOperation preview = new ApiaryPreviewOperation(
                RuntimeEnvironment.getApplication(), "http://a/b");

        ApiaryPlusClientOperation operation = run(preview);

        assertEquals(200, operation.getErrorCode());
        assertEquals("/plus/v1/people/me/activities?preview=true", mRequestPath);
        assertTrue(mRequestBody, mRequestBody.contains("\"url\":\"http://a/b\""));
        ApiaryArticleActivity article = (ApiaryArticleActivity) preview.getActivity();
        assertEquals("Title", article.getDisplayName());
        assertEquals("http://a/b", article.getUrl());
    }

    @Test
    public void aRefusedPreviewEndsWithTheExceptionAndNoActivity() throws Exception {
        mStatus = 500;
        mResponseBody = "{}";
        ApiaryPreviewOperation preview = new ApiaryPreviewOperation(
                RuntimeEnvironment.getApplication(), "http://a/b");

        ApiaryPlusClientOperation operation = run(preview);

        assertEquals(0, operation.getErrorCode());
        assertTrue(operation.getEx() != null);
        assertNull(preview.getActivity());
    }
}
