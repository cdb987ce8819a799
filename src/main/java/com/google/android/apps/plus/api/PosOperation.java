package com.google.android.apps.plus.api;

import android.content.Context;

import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;

/**
 * An operation against the +1 (POS) server, made for the app that ApiaryApiInfo names: perform
 * runs the subclass's calls on a fresh transport with the given access token (null sends them
 * unsigned). The +1 buttons of an app live in the container named after its package.
 */
public abstract class PosOperation {
    private final Context mContext;
    private final String mUserAgent;

    protected PosOperation(Context context, String userAgent) {
        mContext = context;
        mUserAgent = userAgent;
    }

    protected abstract void onPerformApiaryCalls(HttpTransport httpTransport, String accessToken,
            JsonFactory jsonFactory, ApiaryApiInfo apiaryApiInfo) throws IOException;

    /** Runs the calls synchronously; an IOException of a call propagates. */
    public void perform(String accessToken, ApiaryApiInfo apiaryApiInfo) throws IOException {
        onPerformApiaryCalls(new HttpTransport(), accessToken, new GsonFactory(), apiaryApiInfo);
    }

    protected Context getContext() {
        return mContext;
    }

    protected String getUserAgent() {
        return mUserAgent;
    }

    /** The container of the app's +1s: its package name. */
    protected String getContainer(ApiaryApiInfo apiaryApiInfo) {
        return apiaryApiInfo.getPackageName();
    }
}
