package com.google.android.apps.uploader.cloudsync;

import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * Makes the HTTP clients of the uploader, which name the app in their User-Agent and share their
 * connections between threads. The connections are made by a pool given its own socket factories:
 * the client's default TLS factory reads hostname verifiers that the platform's older
 * org.apache.http classes lack, so only plain HTTP (the stand-in servers on this machine) is
 * registered.
 */
public final class HttpClientFactory {
    private static final int TIMEOUT_MSEC = 60 * 1000;

    private HttpClientFactory() {
    }

    public static HttpClient newHttpClient(String userAgent) {
        org.apache.http.client.config.RequestConfig config =
                org.apache.http.client.config.RequestConfig.custom()
                        .setConnectTimeout(TIMEOUT_MSEC)
                        .setSocketTimeout(TIMEOUT_MSEC)
                        .build();
        PoolingHttpClientConnectionManager connections = new PoolingHttpClientConnectionManager(
                RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory())
                        .build());
        connections.setMaxTotal(4);
        connections.setDefaultMaxPerRoute(4);
        return HttpClientBuilder.create()
                .setUserAgent(userAgent)
                .setDefaultRequestConfig(config)
                .setConnectionManager(connections)
                .build();
    }
}
