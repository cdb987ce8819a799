package com.google.android.apps.plusone.net;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * A place to store HTTP cookies.
 */
public class CookieJar {

    /**
     * One process-wide map shared by every caller; each access locks on the map itself.
     */
    private static Map<String, String> mCookies = new HashMap<String, String>();

    public static void setCookie(String name, String value) {
        synchronized (mCookies) {
            mCookies.put(name, value);
        }
    }

    public static String getCookie(String name) {
        synchronized (mCookies) {
            return mCookies.get(name);
        }
    }

    public static void clearCookies() {
        synchronized (mCookies) {
            mCookies.clear();
        }
    }

    /**
     * Looks for and processes Set-Cookie headers.
     *
     * @param conn the HttpURLConnection that we're interested in from which we should fetch Set-Cookie headers
     */
    public static void updateCookies(HttpURLConnection conn) {
        int headerIndex = 0;
        while (true) {
            String name = conn.getHeaderFieldKey(headerIndex);
            String value = conn.getHeaderField(headerIndex);
            // Only a null key and a null value together end the loop, because index 0 can have a
            // null key (the status line) with a non-null value.
            if (name == null && value == null) {
                // No more headers.
                return;
            }
            if (name != null && name.equalsIgnoreCase("Set-Cookie")) {
                String cookie = getCookieFromHeader(value);
                // A pair with no '=' is dropped; an empty name is stored when the pair starts with
                // '='.
                int split = cookie.indexOf('=');
                if (split >= 0) {
                    setCookie(cookie.substring(0, split), cookie.substring(split + 1));
                }
            }
            headerIndex++;
        }
    }

    /**
     * Trims anything but the first name/value pair from the Set-Cookie header.
     */
    private static String getCookieFromHeader(String value) {
        // Attributes such as Path or Expires follow the first ';' and are discarded, so "a=b;
        // Path=/" yields "a=b".
        final int semiColon = value.indexOf(';');
        if (semiColon >= 0) {
            return value.substring(0, semiColon);
        }
        return value;
    }
}
