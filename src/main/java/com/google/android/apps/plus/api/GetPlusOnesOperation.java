package com.google.android.apps.plus.api;

import android.content.Context;

import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.pos.model.Plusones;
import com.google.android.apps.pos.network.PosClient;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;

/**
 * Operation for getting plus ones from a POS server.
 */
public class GetPlusOnesOperation extends PosOperation {

    private final String[] mUris;
    private Plusones mPlusones;

    public GetPlusOnesOperation(Context context, String userAgent, String[] uris) {
        super(context, userAgent);
        mUris = uris;
    }

    /**
     * Performs a batch get request for the plus ones of the URIs.
     *
     * @param httpTransport the HttpTransport used to create the requests.
     * @param accessToken the access token to sign the request with. May be null.
     * @param jsonFactory the JSON factory used to create requests and parse the result.
     * @param apiaryApiInfo ApiaryApiInfo representing the applications accessing the API.
     */
    @Override
    protected void onPerformApiaryCalls(HttpTransport httpTransport, String accessToken,
            JsonFactory jsonFactory, ApiaryApiInfo apiaryApiInfo) throws IOException {
        // Create the underlying Apiary client to make those calls.
        PosClient pos = new PosClient(httpTransport, jsonFactory);
        // The key and package name identify the calling app to the API.
        pos.setApiKey(apiaryApiInfo.getApiKey());
        pos.setAppId(apiaryApiInfo.getPackageName());

        // Without a token the requests are sent unsigned, carrying only the API key and app id.
        if (accessToken != null) {
            pos.setAccessToken(accessToken);
        }
        pos.setApplicationName(getUserAgent());

        // One request per URI, in array order.
        PosClient.GetRequestJson[] requests = new PosClient.GetRequestJson[mUris.length];
        for (int i = 0; i < mUris.length; i++) {
            requests[i] = new PosClient.GetRequestJson(mUris[i]);
            // Every request excludes ads, uses the same container and asks for at most 10 people.
            requests[i].setAd(false);
            requests[i].setContainer(getContainer(apiaryApiInfo));
            requests[i].setMaxPeople(10);
        }

        PosClient.BatchGetRequest<Plusones> request = pos.createBatchGetRequest(requests);
        // Runs the batch synchronously; an IOException propagates and leaves mPlusones unchanged.
        mPlusones = request.execute();
    }

    /**
     * Null until onPerformApiaryCalls has completed.
     */
    public Plusones getPlusones() {
        return mPlusones;
    }
}
