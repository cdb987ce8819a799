/*
 * Resolves a shortened link with one GET request, reading the redirect target from the response
 * instead of following it. The result is the value of the first Location header, or null when the
 * response has none or the request throws.
 */
package com.google.android.apps.plus.service;

import android.util.Log;

import java.net.URI;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.RedirectHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public class ShortenedUrlResolver {

    public static String resolveShortenedUrl(String url) {
        String resolvedUrl = null;
        // A fresh client per call; the connection manager is shut down once the request completes
        // or fails.
        DefaultHttpClient httpClient = new DefaultHttpClient();
        ShortenedUrlRedirectHandler handler = new ShortenedUrlRedirectHandler();
        httpClient.setRedirectHandler(handler);

        HttpUriRequest request = new HttpGet(url);

        try {
            httpClient.execute(request);
            resolvedUrl = handler.resolvedUrl;
        } catch (Exception exc) {
            // Errors are logged and swallowed, so callers only see a null result.
            Log.e("ShortenedUrlResolver", "Cannot resolve shortened URL: " + url, exc);
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        return resolvedUrl;
    }

    // Records the redirect target instead of following it.
    private static final class ShortenedUrlRedirectHandler implements RedirectHandler {
        /**
         * Set only when the response carries a Location header; stays null otherwise.
         */
        String resolvedUrl;

        @Override
        public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
            Header[] locationHeaders = response.getHeaders("location");
            if (locationHeaders.length > 0) {
                resolvedUrl = locationHeaders[0].getValue();
            }
            // Answering false makes the client return the redirect response itself rather than
            // fetch its target.
            return false;
        }

        @Override
        public URI getLocationURI(HttpResponse response, HttpContext context) {
            return null;
        }
    }
}
