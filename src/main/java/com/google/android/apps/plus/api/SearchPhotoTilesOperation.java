/*
 * Fetches one page of photo-search results from the "photossearch" endpoint and stores the
 * returned tiles and resume token under a fixed local view. The resume token given to the
 * constructor is sent as is. The token in the response is stored so that a later operation can
 * pass it back to continue. The replace flag is handed to both local writes, so the token and the
 * tiles are treated the same way.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.PhotosSearchRequest;
import com.google.api.services.plusi.model.PhotosSearchRequestJson;
import com.google.api.services.plusi.model.PhotosSearchResponse;
import com.google.api.services.plusi.model.PhotosSearchResponseJson;
import com.google.api.services.plusi.model.RequestsSearchQuery;

import java.io.IOException;

public final class SearchPhotoTilesOperation extends PlusiOperation {

    private final boolean mReplace;
    private final String mResumeToken;
    private final String mSearchMode;
    private final String mSearchQuery;

    public SearchPhotoTilesOperation(Context context, EsAccount account,
            Intent intent, HttpOperation.OperationListener listener, String queryString,
            String searchFilter, String resumeToken, boolean replace) {
        super(context, account, "photossearch", PhotosSearchRequestJson.getInstance(),
                PhotosSearchResponseJson.getInstance(), intent, listener);
        mResumeToken = resumeToken;
        mReplace = replace;
        mSearchQuery = queryString;
        mSearchMode = searchFilter;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        PhotosSearchRequest requestValid = (PhotosSearchRequest) request;
        requestValid.resumeToken = mResumeToken;
        requestValid.searchQuery = new RequestsSearchQuery();
        requestValid.searchQuery.searchFilter = mSearchMode;
        requestValid.searchQuery.searchString = mSearchQuery;
        // Asks for at most 100 tiles per page. Further results come from running the operation
        // again with the stored resume token.
        requestValid.maxNumberOfTiles = 100;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        PhotosSearchResponse responseValid = (PhotosSearchResponse) response;

        // Every search is stored under the view id built from the constant 5. The resume token and
        // the tiles are written to that same view so that a later page load finds both together.
        String viewId = EsTileData.getViewId(5);

        EsTileData.insertResumeToken(mContext, mAccount, viewId, responseValid.resumeToken,
                mReplace);

        EsTileData.insertTiles(
                mContext, mAccount, viewId,
                responseValid.tile,
                mReplace,
                false,
                null);
    }

}
