// Stand-in for com.google.android.volley.AndroidHttpClient (outside code): an Apache HttpClient
// that sends the given user agent, handing on to httpclient's DefaultHttpClient.
package com.google.android.volley;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;

public final class AndroidHttpClient extends DefaultHttpClient {
    private AndroidHttpClient() {}

    public static AndroidHttpClient newInstance(String userAgent) {
        AndroidHttpClient client = new AndroidHttpClient();
        HttpProtocolParams.setUserAgent(client.getParams(), userAgent);
        return client;
    }
}
