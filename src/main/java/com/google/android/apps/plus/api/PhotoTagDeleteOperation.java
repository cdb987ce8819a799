/*
 * Deletes a tag from a photo shape through "photosdeletetag" and, on success, removes that shape
 * from the cached photo tile. The request sends the photo, shape and owner ids plus a retainShape
 * flag, which only goes to the server. Locally, the shape with the matching id is dropped whatever
 * that flag is. The cached DataPhoto blob for the tile and view is decoded, edited and written
 * back as a photo tile.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.EsLog;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataPhotoJson;
import com.google.api.services.plusi.model.DataShape;
import com.google.api.services.plusi.model.PhotoTile;
import com.google.api.services.plusi.model.PhotosDeleteTagRequest;
import com.google.api.services.plusi.model.PhotosDeleteTagRequestJson;
import com.google.api.services.plusi.model.PhotosDeleteTagResponse;
import com.google.api.services.plusi.model.PhotosDeleteTagResponseJson;
import com.google.api.services.plusi.model.Tile;

import java.io.IOException;
import java.util.List;

public final class PhotoTagDeleteOperation extends PlusiOperation {
    private static final DataPhotoJson DATA_PHOTO_JSON = DataPhotoJson.getInstance();
    private final String mOwnerId;
    private final String mPhotoId;
    private final boolean mRetainShape;
    private final String mShapeId;
    private final String mTileId;
    private final String mViewId;

    protected final void handleResponse(GenericJson genericJson) throws IOException {
        PhotosDeleteTagResponse response = (PhotosDeleteTagResponse) genericJson;
        onStartResultProcessing();
        // A reply with success false leaves local data untouched.
        if (response.success) {
            byte[] blob = EsTileData.getDataBlob(this.mContext, this.mAccount, this.mTileId,
                    this.mViewId, true);
            if (blob != null) {
                DataPhoto photo = (DataPhoto) DATA_PHOTO_JSON.fromByteArray(blob);
                List<DataShape> shapes = photo.shape;
                // The photo is written back only while it still has a shape list; a missing list
                // is logged under the HttpTransaction tag at debug level and nothing is stored.
                if (shapes != null) {
                    for (DataShape shape : shapes) {
                        // The comparison is written as mShapeId.equals(shape.id), so a shape with
                        // a null id simply fails to match.
                        if (this.mShapeId.equals(shape.id)) {
                            shapes.remove(shape);
                            // The loop stops right after the removal, so the iterator never
                            // advances over the changed list and at most one shape is removed; if
                            // none matches, the photo is still written back unchanged.
                            break;
                        }
                    }
                    // The edited photo goes back through updatePhotoTile, wrapped in a fresh Tile
                    // that carries only the tile id.
                    Tile tile = new Tile();
                    tile.tileId = this.mTileId;
                    tile.photoTile = new PhotoTile();
                    tile.photoTile.photo = photo;
                    EsTileData.updatePhotoTile(this.mContext, this.mAccount, tile, 0);
                } else if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
                    Log.d("HttpTransaction", "DataPhoto in our database no longer has a DataShapes associated with" +
                            "it, even though we're in the middle of a Delete Shape Operation.");
                }
            }
        }
    }

    protected final void populateRequest(GenericJson genericJson) {
        PhotosDeleteTagRequest request = (PhotosDeleteTagRequest) genericJson;
        request.photoId = this.mPhotoId;
        request.shapeId = this.mShapeId;
        request.ownerId = this.mOwnerId;
        request.retainShape = this.mRetainShape;
    }

    public PhotoTagDeleteOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String photoId, String shapeId, String ownerId,
            String viewId, String tileId, boolean retainShape) {
        super(context, account, "photosdeletetag", PhotosDeleteTagRequestJson.getInstance(),
                PhotosDeleteTagResponseJson.getInstance(), intent, listener);
        this.mPhotoId = photoId;
        this.mShapeId = shapeId;
        this.mOwnerId = ownerId;
        this.mViewId = viewId;
        this.mTileId = tileId;
        this.mRetainShape = retainShape;
    }
}
