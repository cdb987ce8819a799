package com.google.android.apps.uploader.cloudsync;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * Makes the HTTP clients of the uploader, which name the app in their User-Agent and share their
 * connections between threads.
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
        return HttpClientBuilder.create()
                .setUserAgent(userAgent)
                .setDefaultRequestConfig(config)
                .setMaxConnTotal(4)
                .setMaxConnPerRoute(4)
                .build();
    }
}
