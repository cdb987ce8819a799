/*
 * Adds or removes the viewer's +1 on one item by sending a POST or a DELETE to the +1 frontend,
 * then keeps the server's Plusones reply. The same add flag picks the HTTP method, sets
 * isSetByViewer in the body and decides whether a body is sent at all.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.ApiaryApiInfo;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.network.PlatformHttpRequestConfiguration;
import com.google.android.apps.plus.util.Property;
import com.google.api.services.pos.model.Plusones;
import com.google.api.services.pos.model.PlusonesJson;

import java.io.IOException;

import org.apache.http.HttpEntity;

/**
 * An operation that adds/removes a +1 on a specified content.
 */
public final class WritePlusOneOperation extends ApiaryOperation {
    private final boolean mAdd;
    private final String mAbtk;
    private Plusones mPlusones;

    public WritePlusOneOperation(Context context, EsAccount account, Intent callbackIntent,
            HttpOperation.OperationListener listener, ApiaryApiInfo apiaryApiInfo, String plusOnedId, boolean add, String abtk) {
        // For an id of "abc" the URL ends in /plusones/abc?source=native:android_app under the
        // configured frontend host and path; appendPath encodes the id as one path segment.
        super(context, account, new Uri.Builder()
                .scheme("https")
                .authority(Property.POS_FRONTEND_URL.get())
                .path(Property.POS_FRONTEND_PATH.get())
                .appendPath("plusones")
                .appendPath(plusOnedId)
                .appendQueryParameter("source", "native:android_app")
                .build().toString(), PlusonesJson.getInstance(), PlusonesJson.getInstance(),
                null, null, new PlatformHttpRequestConfiguration(context, account,
                        "Manage your +1's", Property.POS_BACKEND_URL.get(), apiaryApiInfo),
                add ? "POST" : "DELETE");
        mAdd = add;
        mAbtk = abtk;
    }

    @Override
    protected void handleResponse(GenericJson response) throws IOException {
        mPlusones = (Plusones) response;
    }

    @Override
    protected void populateRequest(GenericJson request) {
        final Plusones plusones = (Plusones) request;
        plusones.abtk = mAbtk;
        // Only reaches the server when adding, since createPostData sends no body for a removal.
        plusones.isSetByViewer = mAdd;
    }

    /**
     * Only an add sends a request body; a removal is a bodiless DELETE.
     */
    @Override
    public HttpEntity createPostData() {
        if (!mAdd) {
            return null;
        } else {
            return super.createPostData();
        }
    }

    public Plusones getPlusones() {
        // Lazily creates an empty Plusones, so callers get a non-null object when no response has
        // been kept.
        if (mPlusones == null) {
            mPlusones = new Plusones();
        }
        return mPlusones;
    }
}
