package com.google.android.apps.plus.network;

import android.content.Context;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The headers of the app's own requests: the user agent, the content type, and the account's
 * authorization token of the given type.
 */
public class DefaultHttpRequestConfiguration implements HttpRequestConfiguration {

    private static final String TAG = "HttpTransaction";

    /** The token type of the app's own service. */
    static final String DEFAULT_AUTH_TOKEN_TYPE = "webupdates";

    protected final Context mContext;
    protected final EsAccount mAccount;
    private final String mAuthTokenType;

    public DefaultHttpRequestConfiguration(Context context, EsAccount account) {
        this(context, account, DEFAULT_AUTH_TOKEN_TYPE);
    }

    public DefaultHttpRequestConfiguration(Context context, EsAccount account,
            String authTokenType) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext()
                : context;
        mAccount = account;
        mAuthTokenType = authTokenType;
    }

    /**
     * The content type of the requests' bodies.
     */
    protected String getContentType() {
        return "application/x-protobuf";
    }

    @Override
    public Map<String, String> getHeaders(String url) {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("User-Agent", UserAgent.from(mContext));
        headers.put("Content-Type", getContentType());
        headers.put("Accept-Encoding", "gzip");
        if (mAccount != null && mAuthTokenType != null) {
            try {
                String token = AuthData.getAuthToken(mContext, mAccount.getName(), mAuthTokenType);
                if (token != null) {
                    headers.put("Authorization", getAuthorizationPrefix() + token);
                }
            } catch (Exception e) {
                // Without a token the request goes out unauthorized and the server refuses it.
                Log.w(TAG, "Cannot get an auth token for " + mAccount.getName(), e);
            }
        }
        return headers;
    }

    /**
     * What precedes the token in the Authorization header.
     */
    protected String getAuthorizationPrefix() {
        return "GoogleLogin auth=";
    }

    @Override
    public void invalidateAuthToken() throws IOException {
        if (mAccount == null || mAuthTokenType == null) {
            return;
        }
        try {
            AuthData.invalidateAuthToken(mContext, mAccount.getName(), mAuthTokenType);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("Cannot invalidate the auth token", e);
        }
    }
}
