/*
 * Fetches one page of the all-photos tile feed from the "allphotosview" endpoint and stores it
 * locally. The base operation calls populateRequest to copy the resume token and optional view
 * type into the request, and handleResponse to write the returned resume token and tiles into
 * EsTileData under a single view id.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.AllPhotosViewRequest;
import com.google.api.services.plusi.model.AllPhotosViewRequestJson;
import com.google.api.services.plusi.model.AllPhotosViewResponse;
import com.google.api.services.plusi.model.AllPhotosViewResponseJson;
import com.google.api.services.plusi.model.RequestsPhotosViewOptions;

import java.io.IOException;

public final class AllPhotosViewOperation extends PlusiOperation {
    /**
     * Forwarded unchanged to EsTileData.insertTiles with each response's tiles.
     */
    private final boolean mReplace;
    /**
     * Copied as-is into every request, including when null.
     */
    private final String mResumeToken;
    private final String mViewType;

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        AllPhotosViewResponse allPhotosViewResponse = (AllPhotosViewResponse) response;
        // Both the resume token and the tiles are stored under this one view id, so later reads
        // find them together.
        String viewId = EsTileData.getViewId(0);
        EsTileData.insertResumeToken(this.mContext, this.mAccount, viewId, allPhotosViewResponse.resumeToken);
        EsTileData.insertTiles(this.mContext, this.mAccount, viewId, allPhotosViewResponse.tile, this.mReplace);
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        ((AllPhotosViewRequest) request).resumeToken = this.mResumeToken;
        // When the view type is null, viewOptions stays unset on the request.
        if (this.mViewType != null) {
            RequestsPhotosViewOptions viewOptions = new RequestsPhotosViewOptions();
            viewOptions.viewType = this.mViewType;
            ((AllPhotosViewRequest) request).viewOptions = viewOptions;
        }
    }

    public AllPhotosViewOperation(Context context, EsAccount account, Intent service, HttpOperation.OperationListener listener, String resumeToken, boolean replace) {
        // Passes null as the view type, so requests from this constructor carry no viewOptions.
        this(context, account, service, listener, null, resumeToken, replace);
    }

    /** viewType filters the feed (such as "FILTER_ALL" or "FILTER_BEST"); null asks for no filter. */
    public AllPhotosViewOperation(Context context, EsAccount account, Intent service, HttpOperation.OperationListener listener, String viewType, String resumeToken, boolean replace) {
        // The base class is given the endpoint name plus the request and response JSON codecs that
        // build the typed request and response objects.
        super(context, account, "allphotosview", AllPhotosViewRequestJson.getInstance(), AllPhotosViewResponseJson.getInstance(), service, listener);
        this.mViewType = viewType;
        this.mResumeToken = resumeToken;
        this.mReplace = replace;
    }
}
