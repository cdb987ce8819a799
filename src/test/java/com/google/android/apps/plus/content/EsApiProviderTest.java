/*
 * Asks EsApiProvider for a link preview through the content resolver and checks the cursor's
 * extras: a 200 result code and an article whose URL is the one asked for. A FrontendServer
 * started before each test serves the provider's requests; its base URL is passed through the
 * rpc.base_url system property. After each test the property is cleared and the server closed.
 */
package com.google.android.apps.plus.content;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.os.Bundle;

import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.network.ApiaryArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.server.FrontendServer;

/** A link preview asked of the provider, answered by the server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class EsApiProviderTest {
    private FrontendServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = FrontendServer.start();
        // Set before the provider is registered, so the provider's requests go to this server from
        // the start.
        System.setProperty("rpc.base_url", mServer.getBaseUrl());
        Robolectric.setupContentProvider(EsApiProvider.class,
                "com.google.android.apps.plus.content.ApiProvider");
    }

    @After
    public void stopServer() {
        // Cleared so that later tests in the same JVM do not reach a closed server.
        System.clearProperty("rpc.base_url");
        mServer.close();
    }

    @Test
    public void aPreviewQueryAnswersWithTheResultCodeAndTheArticle() {
        // The outer info names the calling package. The inner one, passed as the last argument,
        // names the source package.
        ApiaryApiInfo info = new ApiaryApiInfo("key", "client", "com.example.caller", "cert", "1",
                new ApiaryApiInfo("key2", "client2", "com.example.source", "cert2", "1"));

        // The URL to preview travels in the selection arguments; projection, selection and sort
        // order are null.
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                EsApiProvider.makePreviewUri(info), null, null, new String[] {"http://a/b"}, null);

        Bundle extras = cursor.getExtras();
        // Result code and article come back in the cursor's extras Bundle, not in its rows.
        assertEquals(200, extras.getInt("com.google.circles.platform.result.extra.ERROR_CODE"));
        ApiaryArticleActivity article = (ApiaryArticleActivity) extras.getParcelableArray(
                "com.google.android.apps.content.EXTRA_ACTIVITY")[0];
        assertEquals("http://a/b", article.getUrl());
    }
}
