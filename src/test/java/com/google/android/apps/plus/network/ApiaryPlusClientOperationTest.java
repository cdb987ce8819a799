/*
 * Runs a link preview through ApiaryPlusClientOperation on its own thread, against a
 * FrontendServer that the setup starts for each test and the teardown closes. The rpc.base_url
 * system property points the client at that server and is cleared afterwards, so it does not carry
 * over into later tests. run blocks until the operation's listener fires, so each test reads a
 * finished operation.
 */
package com.google.android.apps.plus.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.server.FrontendServer;

/**
 * A link preview run on the Plus client against the server stand-in on this machine, and one that
 * finds no server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiaryPlusClientOperationTest {
    private FrontendServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = FrontendServer.start();
        System.setProperty("rpc.base_url", mServer.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("rpc.base_url");
        mServer.close();
    }

    private ApiaryPlusClientOperation run(ApiaryPreviewOperation preview) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        final CountDownLatch done = new CountDownLatch(1);
        // The lambda is the completion listener; it only counts the latch down, so the test thread
        // waits on the latch instead of polling.
        ApiaryPlusClientOperation operation = new ApiaryPlusClientOperation(context, null,
                new Intent(), null, op -> done.countDown(), preview);
        operation.startThreaded();
        // Fails if the operation has not finished within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return operation;
    }

    @Test
    public void aPreviewPostsTheLinkWithPreviewOnAndReadsTheArticle() throws Exception {
        ApiaryPreviewOperation preview = new ApiaryPreviewOperation(
                RuntimeEnvironment.getApplication(), "http://a/b");

        ApiaryPlusClientOperation operation = run(preview);

        assertEquals(200, operation.getErrorCode());
        ApiaryArticleActivity article = (ApiaryArticleActivity) preview.getActivity();
        assertEquals("http://a/b", article.getUrl());
        // A preview reads the article but leaves no activity posted for me.
        assertTrue(mServer.getActivities("me").isEmpty());
    }

    @Test
    public void aRefusedPreviewEndsWithTheExceptionAndNoActivity() throws Exception {
        // With the server closed before the run, the request cannot connect; the teardown closes
        // it a second time.
        mServer.close();
        ApiaryPreviewOperation preview = new ApiaryPreviewOperation(
                RuntimeEnvironment.getApplication(), "http://a/b");

        ApiaryPlusClientOperation operation = run(preview);

        // A failed connection yields no HTTP code, so the error code stays 0 and the exception
        // holds the cause.
        assertEquals(0, operation.getErrorCode());
        assertTrue(operation.getEx() != null);
        assertNull(preview.getActivity());
    }
}
