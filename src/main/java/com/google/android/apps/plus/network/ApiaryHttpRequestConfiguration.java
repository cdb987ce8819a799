package com.google.android.apps.plus.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;

import java.util.Map;

/**
 * The headers of a JSON API request: an OAuth token for the API's scope, the JSON content type,
 * and, where one is given, the backend that the request is routed to.
 */
public class ApiaryHttpRequestConfiguration extends DefaultHttpRequestConfiguration {

    private final String mBackendOverrideUrl;

    /**
     * @param scope the OAuth scope of the API (with or without its "oauth2:" prefix)
     * @param backendOverrideUrl the backend to route the request to, or null
     */
    public ApiaryHttpRequestConfiguration(Context context, EsAccount account, String scope,
            String backendOverrideUrl) {
        super(context, account, toTokenType(scope));
        mBackendOverrideUrl = backendOverrideUrl;
    }

    private static String toTokenType(String scope) {
        if (TextUtils.isEmpty(scope)) {
            return DEFAULT_AUTH_TOKEN_TYPE;
        }
        return scope.startsWith("oauth2:") ? scope : "oauth2:" + scope;
    }

    @Override
    protected String getContentType() {
        return "application/json";
    }

    @Override
    protected String getAuthorizationPrefix() {
        return "Bearer ";
    }

    @Override
    public Map<String, String> getHeaders(String url) {
        Map<String, String> headers = super.getHeaders(url);
        if (!TextUtils.isEmpty(mBackendOverrideUrl)) {
            headers.put("X-Google-Backend-Override", mBackendOverrideUrl);
        }
        return headers;
    }
}
