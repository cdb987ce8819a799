/*
 * Sends a request model as JSON text and reads the response into a response model that subclasses
 * take in. createPostData makes a new request model, lets the subclass fill it through
 * populateRequest, sets the tracker's version string on it, and wraps the bytes as a UTF-8 JSON
 * entity. onHttpHandleContentFromStream reads the whole body, parses it, stores any version string
 * the server sent back, and only then calls handleResponse. The version field is reached by
 * reflection, so a model without it is simply left alone.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.EsJson;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.HttpRequestConfiguration;
import com.google.android.apps.plus.util.EsLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * An operation on a JSON API: the request model, filled by {@link #populateRequest}, is sent as
 * JSON text; the response is read into its model and handed to {@link #handleResponse}. The
 * models' converters ({@code ...Json.getInstance()}) do the reading and writing. The server's
 * version string travels in the models' "fbsVersionInfo" field, kept by
 * {@link FbsVersionInfoTracker}.
 */
public abstract class ApiaryOperation extends HttpOperation {

    private static final String TAG = "HttpTransaction";

    private final EsJson<? extends GenericJson> mRequestJson;
    private final EsJson<? extends GenericJson> mResponseJson;

    protected ApiaryOperation(Context context, EsAccount account, String url,
            EsJson<? extends GenericJson> requestJson, EsJson<? extends GenericJson> responseJson,
            Intent intent, OperationListener listener, HttpRequestConfiguration configuration,
            String httpMethod) {
        super(context, httpMethod, url, configuration, account, null, intent, listener);
        mRequestJson = requestJson;
        mResponseJson = responseJson;
    }

    /**
     * Fills the request model with the operation's values.
     */
    protected abstract void populateRequest(GenericJson request);

    /**
     * Takes in the response model.
     */
    protected abstract void handleResponse(GenericJson response) throws IOException;

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected HttpEntity createPostData() {
        GenericJson request = mRequestJson.newInstance();
        populateRequest(request);
        // This runs after populateRequest, so a non-null tracked version replaces any value the
        // subclass put in fbsVersionInfo.
        setVersionInfo(request, FbsVersionInfoTracker.getVersionInfo());
        if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, getName() + " request: " + ((EsJson) mRequestJson).toPrettyString(request));
        }
        ByteArrayEntity entity =
                new ByteArrayEntity(((EsJson) mRequestJson).toByteArray(request));
        entity.setContentType("application/json; charset=UTF-8");
        return entity;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void onHttpHandleContentFromStream(InputStream in, String contentType)
            throws IOException {
        onStartResultProcessing();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        // The body is gathered completely in memory first, because the converter parses from a
        // byte array rather than from the stream.
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        GenericJson response;
        // An empty body is not parsed: a fresh model from newInstance is handed on instead, so a
        // reply with no content reaches handleResponse rather than failing.
        if (bytes.size() == 0) {
            response = mResponseJson.newInstance();
        } else {
            try {
                response = mResponseJson.fromByteArray(bytes.toByteArray());
            } catch (IllegalArgumentException e) {
                // The converter's IllegalArgumentException is turned into a ProtocolException
                // whose message names the operation.
                throw new ProtocolException("Malformed response of " + getName() + ": "
                        + e.getMessage());
            }
        }
        if (EsLog.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, getName() + " response: " + ((EsJson) mResponseJson).toPrettyString(response));
        }
        String versionInfo = getVersionInfo(response);
        // Only a version string that is present replaces the tracked one; a response without the
        // field leaves the earlier string in place.
        if (versionInfo != null) {
            FbsVersionInfoTracker.setVersionInfo(versionInfo);
        }
        handleResponse(response);
    }

    private static void setVersionInfo(GenericJson model, String versionInfo) {
        if (versionInfo == null) {
            return;
        }
        Field field = versionInfoField(model);
        if (field != null) {
            try {
                field.set(model, versionInfo);
            } catch (IllegalAccessException e) {
                // The models' fields are public.
            }
        }
    }

    private static String getVersionInfo(GenericJson model) {
        Field field = versionInfoField(model);
        if (field != null) {
            try {
                return (String) field.get(model);
            } catch (IllegalAccessException e) {
                // The models' fields are public.
            }
        }
        return null;
    }

    private static Field versionInfoField(GenericJson model) {
        if (model == null) {
            return null;
        }
        try {
            // getField finds only public fields, inherited ones included; a missing field makes
            // the model count as having no version.
            Field field = model.getClass().getField("fbsVersionInfo");
            // A field of another type is treated as absent, which keeps the String cast in
            // getVersionInfo and the set in setVersionInfo from failing.
            return field.getType() == String.class ? field : null;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
