package com.google.android.apps.circles.network;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.Header;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.impl.cookie.BestMatchSpec;
import org.apache.http.message.BasicHeader;

/**
 * Cookie parser. This leverages the {@link CookieSpec} class to parse cookies
 * received in HTTP response headers.
 */
final class CookieParser {
  private CookieParser() {
    // Prevents instantiation of this class. All members are static.
  }

  private static final String TAG = "CirclesCookieParser";

  public static List<Cookie> parse(HttpURLConnection connection) {
    List<Cookie> cookies = new ArrayList<Cookie>();
    CookieSpec cookieSpec = new BestMatchSpec();
    CookieOrigin cookieOrigin = createCookieOrigin(connection);
    String value = null;
    int i = 0;
    // Walks headers by index because getHeaderField(i) returns null past the last header; this is
    // the only way to see every repeated Set-Cookie value, which a map lookup by name would
    // collapse.
    while ((value = connection.getHeaderField(i)) != null) {
      // Index 0 on HttpURLConnection is usually the status line, whose key is null, so it is
      // skipped by the name check.
      String key = connection.getHeaderFieldKey(i);
      // Handle only cookies. An HttpURLConnection's HeaderField map is a dumb
      // multimap: one headerString -> multiple headerValues,
      if ("Set-Cookie".equalsIgnoreCase(key)) {
        try {
          Header header = new BasicHeader(key, value);
          cookies.addAll(cookieSpec.parse(header, cookieOrigin));
        } catch (MalformedCookieException e) {
          Log.w(TAG, "Malformed cookie:" + value, e);
        }
      }
      i++;
    }
    return cookies;
  }

  private static CookieOrigin createCookieOrigin(HttpURLConnection connection) {
    URL url = connection.getURL();
    String host = url.getHost();
    // Cookie matching needs an explicit port, so a URL without one (getPort() == -1) uses the
    // scheme default, for example 443 for https.
    int port = (url.getPort() != -1) ? url.getPort() : url.getDefaultPort();
    String path = url.getPath();
    // The secure flag decides whether cookies marked secure are accepted for this origin.
    boolean secure = (connection instanceof HttpsURLConnection);
    return new CookieOrigin(host, port, path, secure);
  }

}
