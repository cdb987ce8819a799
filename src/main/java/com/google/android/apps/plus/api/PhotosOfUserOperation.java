/*
 * Builds a collection-read request for one person's collection and, on the answer, writes the
 * page's tiles and the next resume token into the tile store under the view id. populateRequest
 * fills the header with the owner and collection id, adds grouping options only for a positive
 * photo limit, and passes the resume token through; handleResponse then stores the token first and
 * the tiles second, both with the same replace flag.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.CollectionsRequestHeader;
import com.google.api.services.plusi.model.GroupOptions;
import com.google.api.services.plusi.model.ReadCollectionRequest;
import com.google.api.services.plusi.model.ReadCollectionRequestJson;
import com.google.api.services.plusi.model.ReadCollectionResponse;
import com.google.api.services.plusi.model.ReadCollectionResponseJson;

import java.io.IOException;

/**
 * Reads one page of the photos of a person (the person's collection of that id, such as
 * "~pending_photos_of_user" or "~approved_photos_of_user"), at most maxPhotos of them (0: the
 * server's page), and stores their tiles and the next page's token under the view id; replace
 * clears the view's tiles first.
 */
public final class PhotosOfUserOperation extends PlusiOperation {
    /**
     * The person's gaia id, used both as the collection's owner and as the target user of the
     * grouping options.
     */
    private final String mGaiaId;
    /**
     * The key under which tiles and the resume token are stored locally; it need not match the
     * collection id.
     */
    private final String mViewId;
    private final String mCollectionId;
    /**
     * The token of the page to read, as given by the caller; it goes into the request unchanged.
     */
    private final String mResumeToken;
    /**
     * A limit of 0 or below leaves the grouping options out of the request entirely.
     */
    private final int mMaxPhotos;
    /**
     * When true, the view's stored token and tiles are replaced instead of added to.
     */
    private final boolean mReplace;

    public PhotosOfUserOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String gaiaId, String viewId,
            String collectionId, String resumeToken, int maxPhotos, boolean replace) {
        super(context, account, "collectionread", ReadCollectionRequestJson.getInstance(),
                ReadCollectionResponseJson.getInstance(), intent, listener);
        mGaiaId = gaiaId;
        mViewId = viewId;
        mCollectionId = collectionId;
        mResumeToken = resumeToken;
        mMaxPhotos = maxPhotos;
        mReplace = replace;
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        ReadCollectionRequest request = (ReadCollectionRequest) json;
        CollectionsRequestHeader header = new CollectionsRequestHeader();
        header.ownerId = mGaiaId;
        header.collectionId = mCollectionId;
        request.header = header;
        // The limit applies only when positive: with 50 the request carries maxPhotos 50 and the
        // target user; with 0 it carries no group options.
        if (mMaxPhotos > 0) {
            GroupOptions groupOptions = new GroupOptions();
            groupOptions.maxPhotos = mMaxPhotos;
            groupOptions.targetUserId = mGaiaId;
            request.groupOptions = groupOptions;
        }
        request.resumeToken = mResumeToken;
    }

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        ReadCollectionResponse response = (ReadCollectionResponse) json;
        // The token from the response is stored before the tiles, and both calls get the same
        // replace flag, so one page's token and tiles stay together under the same view.
        EsTileData.insertResumeToken(mContext, mAccount, mViewId, response.resumeToken, mReplace);
        EsTileData.insertTiles(mContext, mAccount, mViewId, response.tile, mReplace);
    }
}
