package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DeletePhotosRequest;
import com.google.api.services.plusi.model.DeletePhotosRequestJson;
import com.google.api.services.plusi.model.DeletePhotosResponse;
import com.google.api.services.plusi.model.DeletePhotosResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the photos of the given tiles on the server ('deletephotos'), then their tiles here:
 * only those tiles, or with deleteDuplicates every tile of the same photos in any view.
 */
public final class DeletePhotosOperation extends PlusiOperation {
    private final List<String> mTileIds;
    private final boolean mDeleteDuplicates;
    private List<PhotoRef> mPhotoRefs;

    public DeletePhotosOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, List<String> tileIds,
            boolean deleteDuplicates) {
        super(context, account, "deletephotos", DeletePhotosRequestJson.getInstance(),
                DeletePhotosResponseJson.getInstance(), intent, listener);
        mTileIds = tileIds;
        mDeleteDuplicates = deleteDuplicates;
    }

    /** The photo ids come from the stored tiles; tiles without a photo id are not sent. */
    @Override
    protected final void populateRequest(GenericJson json) {
        DeletePhotosRequest request = (DeletePhotosRequest) json;
        mPhotoRefs = EsTileData.getPhotoRefs(mContext, mAccount, mTileIds);
        List<Long> photoIds = new ArrayList<Long>(mPhotoRefs.size());
        for (PhotoRef ref : mPhotoRefs) {
            photoIds.add(ref.getPhotoId());
        }
        request.photoId = photoIds;
    }

    /** A reply that does not say success leaves the tiles in place. */
    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        DeletePhotosResponse response = (DeletePhotosResponse) json;
        if (!Boolean.TRUE.equals(response.success)) {
            return;
        }
        List<Long> photoIds = new ArrayList<Long>();
        if (mDeleteDuplicates) {
            for (PhotoRef ref : mPhotoRefs) {
                photoIds.add(ref.getPhotoId());
            }
        }
        EsTileData.deleteTiles(mContext, mAccount, mTileIds, photoIds);
    }
}
