/*
 * Saves a photo's edit list through the "setphotoeditlist" endpoint and keeps the server's answer
 * for the caller. The request asks for the full edited photo back. handleResponse stores the
 * returned edit info and success flag. When the edit succeeded and a tile id was given, it also
 * builds a replacement tile from the edited photo and writes it to local tile data. Callers read
 * getEditInfo and isSuccess after the response is handled; before that they return null and false.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataImage;
import com.google.api.services.plusi.model.EditInfo;
import com.google.api.services.plusi.model.PhotoTile;
import com.google.api.services.plusi.model.SetPhotoEditListRequest;
import com.google.api.services.plusi.model.SetPhotoEditListRequestJson;
import com.google.api.services.plusi.model.SetPhotoEditListResponse;
import com.google.api.services.plusi.model.SetPhotoEditListResponseJson;
import com.google.api.services.plusi.model.Tile;

import java.io.IOException;

public final class SetPhotoEditListOperation extends PlusiOperation {
    private final EditInfo mEditInfo;
    private EditInfo mOutEditInfo;
    private final String mOwnerId;
    private final String mPhotoId;
    private boolean mSuccess;
    private final String mTileId;

    public SetPhotoEditListOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String photoId, String ownerId, String tileId,
            EditInfo editInfo) {
        super(context, account, "setphotoeditlist", SetPhotoEditListRequestJson.getInstance(),
                SetPhotoEditListResponseJson.getInstance(), intent, listener);
        mPhotoId = photoId;
        mOwnerId = ownerId;
        mEditInfo = editInfo;
        mTileId = tileId;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        SetPhotoEditListRequest setPhotoEditListRequest = (SetPhotoEditListRequest) request;
        setPhotoEditListRequest.editInfo = mEditInfo;
        setPhotoEditListRequest.ownerId = mOwnerId;
        setPhotoEditListRequest.photoId = mPhotoId;
        // Asks for the full edited photo so the response carries editedPhoto, which handleResponse
        // copies into the replacement local tile.
        setPhotoEditListRequest.returnFullPhoto = true;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        SetPhotoEditListResponse setPhotoEditListResponse = (SetPhotoEditListResponse) response;
        mOutEditInfo = setPhotoEditListResponse.editInfo;
        mSuccess = setPhotoEditListResponse.success;
        // A null tile id skips the local update, so edits can be saved for a photo that has no
        // stored tile.
        if (setPhotoEditListResponse.success && mTileId != null) {
            Tile tile = new Tile();
            tile.tileId = mTileId;
            tile.photoTile = new PhotoTile();
            tile.photoTile.photo = setPhotoEditListResponse.editedPhoto;
            tile.image = new DataImage();
            // If the edited photo or its original image is absent, the tile keeps an empty
            // DataImage whose url, width and height stay unset.
            if (setPhotoEditListResponse.editedPhoto != null
                    && setPhotoEditListResponse.editedPhoto.original != null) {
                tile.image.url = setPhotoEditListResponse.editedPhoto.original.url;
                tile.image.width = setPhotoEditListResponse.editedPhoto.original.width;
                tile.image.height = setPhotoEditListResponse.editedPhoto.original.height;
            }
            EsTileData.updatePhotoTile(mContext, mAccount, tile, 2);
        }
    }

    public final EditInfo getEditInfo() {
        return mOutEditInfo;
    }

    public final boolean isSuccess() {
        return mSuccess;
    }
}
