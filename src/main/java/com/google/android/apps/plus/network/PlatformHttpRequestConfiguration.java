package com.google.android.apps.plus.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;

import java.util.Map;

/**
 * The headers of a request made for another app through the platform: those of a JSON API
 * request, plus the calling app's API key, package and signing certificate.
 */
public class PlatformHttpRequestConfiguration extends ApiaryHttpRequestConfiguration {

    private final ApiaryApiInfo mApiInfo;

    public PlatformHttpRequestConfiguration(Context context, EsAccount account, String scope,
            String backendOverrideUrl, ApiaryApiInfo apiInfo) {
        super(context, account, scope, backendOverrideUrl);
        mApiInfo = apiInfo;
    }

    @Override
    public Map<String, String> getHeaders(String url) {
        Map<String, String> headers = super.getHeaders(url);
        ApiaryApiInfo caller = mApiInfo;
        if (caller != null && caller.getSourceInfo() != null) {
            caller = caller.getSourceInfo();
        }
        if (caller != null) {
            putIfPresent(headers, "X-Goog-Api-Key", caller.getApiKey());
            putIfPresent(headers, "X-Android-Package", caller.getPackageName());
            putIfPresent(headers, "X-Android-Cert", caller.getCertificate());
        }
        return headers;
    }

    private static void putIfPresent(Map<String, String> headers, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            headers.put(name, value);
        }
    }
}
