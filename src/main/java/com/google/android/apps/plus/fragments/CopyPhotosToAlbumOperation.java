/*
 * Sends the copyphotosbyshare call, which copies a set of photos into one album. The photos are
 * given as tile ids, and the album is either an existing one named by id or one named by title.
 * The constructor fixes the method name and the request and response JSON types, and it rejects
 * calls that set both an id and a title. Later, populateRequest fills the request, turning the
 * tile ids into photo ids through EsTileData.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.plus.api.PhotoRef;
import com.google.android.apps.plus.api.PlusiOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.CopyPhotosByShareRequest;
import com.google.api.services.plusi.model.CopyPhotosByShareRequestJson;
import com.google.api.services.plusi.model.CopyPhotosByShareResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of the plusi 'copyphotosbyshare' rpc.
 */
public final class CopyPhotosToAlbumOperation extends PlusiOperation {

    private final String mAlbumId;
    private final String mAlbumTitle;
    private final List<String> mTileIds;

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        CopyPhotosByShareRequest copyRequest = (CopyPhotosByShareRequest) request;

        // The id takes precedence, so the title is sent only when the id is null or empty. If both
        // are empty, neither field is set here.
        if (TextUtils.isEmpty(mAlbumId)) {
            copyRequest.albumTitle = mAlbumTitle;
        } else {
            copyRequest.albumId = mAlbumId;
        }

        // photoIds gets one string per returned reference, whatever the number of tile ids passed
        // in; for example, three references give three ids.
        List<PhotoRef> photoRefs = EsTileData.getPhotoRefs(mContext, mAccount, mTileIds);
        int size = photoRefs.size();
        List<String> photoIds = new ArrayList<String>(size);
        for (int i = 0; i < size; i++) {
            photoIds.add(String.valueOf(photoRefs.get(i).getPhotoId()));
        }

        copyRequest.photoId = photoIds;
    }

    public CopyPhotosToAlbumOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String albumId, String albumTitle, List<String> tileIds) {
        super(context, account, "copyphotosbyshare", CopyPhotosByShareRequestJson.getInstance(),
                CopyPhotosByShareResponseJson.getInstance(), intent, listener);

        // Only a call with both values set fails: id "a" with title "b" throws, while id "a" with
        // an empty title is accepted.
        if (!TextUtils.isEmpty(albumId) && !TextUtils.isEmpty(albumTitle)) {
            throw new IllegalArgumentException("Cannot specify both album id and title");
        }

        mAlbumId = albumId;
        mAlbumTitle = albumTitle;
        mTileIds = tileIds;
    }
}
