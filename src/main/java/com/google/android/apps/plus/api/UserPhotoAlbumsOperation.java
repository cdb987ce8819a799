package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.UserPhotoAlbumsRequest;
import com.google.api.services.plusi.model.UserPhotoAlbumsRequestJson;
import com.google.api.services.plusi.model.UserPhotoAlbumsResponse;
import com.google.api.services.plusi.model.UserPhotoAlbumsResponseJson;

import java.io.IOException;

/**
 * Fetches one page of a user's albums and caches their tiles under the user's album view
 * (view type 2), with the token of the next page.
 */
public final class UserPhotoAlbumsOperation extends PlusiOperation {
    private final String mGaiaId;
    private final String mResumeToken;
    private final boolean mReplace;

    public UserPhotoAlbumsOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String gaiaId, String resumeToken,
            boolean replace) {
        super(context, account, "userphotoalbums", UserPhotoAlbumsRequestJson.getInstance(),
                UserPhotoAlbumsResponseJson.getInstance(), intent, listener);
        mGaiaId = gaiaId;
        mResumeToken = resumeToken;
        mReplace = replace;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        UserPhotoAlbumsRequest albumsRequest = (UserPhotoAlbumsRequest) request;
        albumsRequest.ownerId = mGaiaId;
        albumsRequest.resumeToken = mResumeToken;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        UserPhotoAlbumsResponse albumsResponse = (UserPhotoAlbumsResponse) response;
        String viewId = EsTileData.getViewId(2, mGaiaId);
        // The token goes in first, so that the next page's request continues where this one ends.
        EsTileData.insertResumeToken(mContext, mAccount, viewId, albumsResponse.resumeToken);
        EsTileData.insertTiles(mContext, mAccount, viewId, albumsResponse.tile, mReplace);
    }
}
