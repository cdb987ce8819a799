/*
 * Resolves a single redirect hop. It opens an HttpURLConnection with automatic redirects turned
 * off and reads only the status code. For a 3xx status with a Location header, it returns that
 * header parsed as a Uri; otherwise it returns the input uri. It returns null for a malformed URL
 * or any I/O error, and it does not follow chains of redirects.
 */
package com.google.android.apps.circles.signup;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.plus.network.UserAgent;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Follow HTTP redirects to get to the "final" url. Downloads no body content,
 * only follows redirects and returns final url considered viewable.
 */
public class UrlFollower {
    /**
     * Used for both the connect and the read timeout, so each phase can wait up to 30 seconds.
     */
    private static final int TIMEOUT_IN_MS = 30000;

    private UrlFollower() { }

    public static Uri follow(Context context, Uri uri) {
        URL url;
        try {
            url = new URL(uri.toString());
        } catch (MalformedURLException e) {
            Log.w("Malformed url: " + uri, e);
            return null;
        }

        HttpURLConnection conn;
        try {
            conn = (HttpURLConnection)url.openConnection();
        } catch (IOException e) {
            Log.w("Unable to connect to: " + uri);
            return null;
        }
        try {
            // Turned off so that the 3xx response itself is returned and its Location header can
            // be read.
            conn.setInstanceFollowRedirects(false);
            conn.setAllowUserInteraction(false);
            conn.setConnectTimeout(TIMEOUT_IN_MS);
            conn.setReadTimeout(TIMEOUT_IN_MS);
            conn.setRequestProperty("User-Agent", UserAgent.from(context));
            int responseCode = conn.getResponseCode();
            // Integer division groups the status codes: 301/100 is 3, 200/100 is 2, and -1 (no
            // valid status) gives 0.
            if (responseCode / 100 == 3) {
                // 300-level response code.
                String location = conn.getHeaderField("Location");
                if (location != null) {
                    // Parse it and use it.
                    return Uri.parse(location);
                }
            }
        } catch (IOException e) {
            Log.w("Problem redirecting", e);
            return null;
        } finally {
            // Runs on every path, including the return inside the try block.
            conn.disconnect();
        }

        // Reached for non-3xx statuses and for 3xx responses with no Location header.
        return uri;
    }
}
