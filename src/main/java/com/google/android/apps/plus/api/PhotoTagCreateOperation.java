/*
 * Creates a tag on a detected shape of a photo through "photoscreatetag", then patches the cached
 * photo tile so it shows the new tag. The request names the photo, the shape and the photo owner,
 * plus the taggee by display name, email and id. When the reply has a shape, the cached DataPhoto
 * blob for the tile and view is loaded. The shape with the matching id then takes the reply's
 * creator, source, status and user, and the whole photo is written back as a photo tile.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsTileData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.CreateTagRequestTaggee;
import com.google.api.services.plusi.model.DataPhoto;
import com.google.api.services.plusi.model.DataPhotoJson;
import com.google.api.services.plusi.model.DataShape;
import com.google.api.services.plusi.model.PhotoTile;
import com.google.api.services.plusi.model.PhotosCreateTagRequest;
import com.google.api.services.plusi.model.PhotosCreateTagRequestJson;
import com.google.api.services.plusi.model.PhotosCreateTagResponse;
import com.google.api.services.plusi.model.PhotosCreateTagResponseJson;
import com.google.api.services.plusi.model.Tile;

import java.io.IOException;
import java.util.List;

public final class PhotoTagCreateOperation extends PlusiOperation {
    /**
     * A single shared parser instance turns the cached blob back into a DataPhoto.
     */
    private static final DataPhotoJson DATA_PHOTO_JSON = DataPhotoJson.getInstance();
    private final String mOwnerId;
    private final long mPhotoId;
    private final long mShapeId;
    private final String mTaggeeEmail;
    private final String mTaggeeGaiaId;
    private final String mTaggeeName;
    private final String mTileId;
    private final String mViewId;

    protected final void handleResponse(GenericJson genericJson) throws IOException {
        PhotosCreateTagResponse response = (PhotosCreateTagResponse) genericJson;
        onStartResultProcessing();
        if (response.shape != null) {
            byte[] blob = EsTileData.getDataBlob(this.mContext, this.mAccount, this.mTileId,
                    this.mViewId, true);
            // With no cached blob for this tile and view there is nothing to patch, so no local
            // change is made.
            if (blob != null) {
                DataPhoto photo = (DataPhoto) DATA_PHOTO_JSON.fromByteArray(blob);
                // A cached photo with no shape list is left as it is.
                if (photo.shape != null) {
                    DataShape newShape = response.shape;
                    List<DataShape> shapes = photo.shape;
                    String shapeId = newShape.id;
                    // Only the first shape whose id equals the reply's shape id is updated, and
                    // only four fields are copied, so that shape keeps its other fields; if no
                    // shape matches, the photo is still written back unchanged.
                    for (DataShape shape : shapes) {
                        if (shape.id.equals(shapeId)) {
                            shape.creator = newShape.creator;
                            shape.source = newShape.source;
                            shape.status = newShape.status;
                            shape.user = newShape.user;
                            break;
                        }
                    }
                    // A fresh Tile carrying only the tile id and the patched photo is built so the
                    // edited photo can be passed to EsTileData.updatePhotoTile.
                    Tile tile = new Tile();
                    tile.tileId = this.mTileId;
                    tile.photoTile = new PhotoTile();
                    tile.photoTile.photo = photo;
                    EsTileData.updatePhotoTile(this.mContext, this.mAccount, tile, 0);
                }
            }
        }
    }

    protected final void populateRequest(GenericJson genericJson) {
        PhotosCreateTagRequest request = (PhotosCreateTagRequest) genericJson;
        request.photoId = this.mPhotoId;
        request.detectedShapeId = this.mShapeId;
        request.obfuscatedOwnerId = this.mOwnerId;
        CreateTagRequestTaggee taggee = new CreateTagRequestTaggee();
        taggee.displayName = this.mTaggeeName;
        taggee.email = this.mTaggeeEmail;
        taggee.obfuscatedGaiaId = this.mTaggeeGaiaId;
        request.taggee = taggee;
    }

    public PhotoTagCreateOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, long photoId, long shapeId, String ownerId,
            String taggeeName, String taggeeEmail, String taggeeGaiaId, String tileId, String viewId) {
        super(context, account, "photoscreatetag", PhotosCreateTagRequestJson.getInstance(),
                PhotosCreateTagResponseJson.getInstance(), intent, listener);
        this.mPhotoId = photoId;
        this.mShapeId = shapeId;
        this.mOwnerId = ownerId;
        this.mTaggeeName = taggeeName;
        this.mTaggeeEmail = taggeeEmail;
        this.mTaggeeGaiaId = taggeeGaiaId;
        this.mTileId = tileId;
        this.mViewId = viewId;
    }
}
