// Stand-in for com.google.android.volley.AndroidHttpClient (outside code): an Apache HttpClient
// that sends the given user agent, handing on to httpclient's DefaultHttpClient, with a pool of
// connections so that several threads can use it at once (the request queue has two).
package com.google.android.volley;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpProtocolParams;

public final class AndroidHttpClient extends DefaultHttpClient {
    private AndroidHttpClient() {
        super(new PoolingClientConnectionManager());
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        AndroidHttpClient client = new AndroidHttpClient();
        HttpProtocolParams.setUserAgent(client.getParams(), userAgent);
        return client;
    }
}
