/*
 * Fetches the +1 data for one URL from a Plus-one backend with a plain GET. The request URL is
 * built from configured host and path properties plus fixed query parameters. Instead of the
 * superclass's typed request and response hooks, it overrides the stream handler and parses the
 * JSON body with a Gson-backed parser directly into a Plusones object. That object is created once
 * in the constructor and returned by getPlusones.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.external.PlusOneContract;
import com.google.android.apps.plus.json.GsonFactory;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.network.ApiaryOperation;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.PlatformHttpRequestConfiguration;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.Property;
import com.google.api.client.json.CustomizeJsonParser;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.api.services.pos.model.Plusones;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Gets the +1's related to a specific URI.
 */
public class GetPlusOneOperation extends ApiaryOperation<GenericJson, Plusones> {

    /**
     * Builds an https URL from the POS_FRONTEND_URL authority and the POS_FRONTEND_PATH path. The
     * "plusones" segment and the target URL follow. Uri.Builder.appendPath encodes its argument as
     * one path segment, so slashes in plusoneUrl become %2F. The query then asks for at most 10
     * people, sets nolog and the source, and adds a container URL derived from the API info.
     */
    private static String makePosUrl(String plusoneUrl, ApiaryApiInfo apiaryApiInfo) {
        final Uri.Builder builder = new Uri.Builder().scheme("https")
            .authority(Property.POS_FRONTEND_URL.get())
            .path(Property.POS_FRONTEND_PATH.get())
            .appendPath("plusones")
            .appendPath(plusoneUrl)
            .appendQueryParameter("nolog", "true")
            .appendQueryParameter("max_people", "10")
            .appendQueryParameter("source", "native:android_app")
            .appendQueryParameter("container", PlusOneContract.getContainerUrl(
                    apiaryApiInfo));

        return builder.build().toString();
    }

    private final Plusones mPlusones;

    public GetPlusOneOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, ApiaryApiInfo apiaryApi, String plusoneUrl) {
        // The same backend URL and label go both to the superclass and to the request
        // configuration. Both therefore target the POS_BACKEND_URL service.
        super(context, account, makePosUrl(plusoneUrl, apiaryApi),
                Property.POS_BACKEND_URL.get(), "Manage your +1's", GenericJson.class,
                Plusones.class, intent, listener,
                new PlatformHttpRequestConfiguration(context, account, "Manage your +1's",
                        Property.POS_BACKEND_URL.get(), apiaryApi), "GET");
        // Allocated up front so the stream handler can parse into it. It stays empty if no
        // response body is handled.
        mPlusones = new Plusones();
    }

    @Override
    protected void populateRequest(GenericJson request) {
        // These typed hooks are not reached for this operation, because the response body is
        // parsed in onHttpHandleContentFromStream instead.
        throw new UnsupportedOperationException();
    }

    @Override
    protected void handleResponse(Plusones plusones) {
        throw new UnsupportedOperationException();
    }

    public Plusones getPlusones() {
        return mPlusones;
    }

    @Override
    protected HttpEntity createPostData() {
        // A GET carries no body, so there is no post entity.
        return null;
    }

    @Override
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        final JsonFactory jsonFactory = new GsonFactory();
        final JsonParser jsonParser = jsonFactory.createJsonParser(in);

        // Fills the existing mPlusones in place rather than creating a new object, so getPlusones
        // returns the same instance before and after parsing.
        jsonParser.parse(mPlusones, new CustomizeJsonParser());
        // The pretty-printed dump is built only when debug logging is enabled for the tag, which
        // avoids serializing the object on every response.
        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "Apiary response: Plusones\n"
                    + jsonFactory.toPrettyString(mPlusones));
        }
    }
}
