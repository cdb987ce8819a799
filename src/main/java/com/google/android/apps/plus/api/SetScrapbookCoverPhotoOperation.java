/*
 * Sets the account's profile cover photo from either a photo id or a photo URL, together with
 * optional crop coordinates, rotation, offset and gallery flag. populateRequest copies these into
 * the request and uses the account's gaia id as owner; handleResponse throws when the server
 * explicitly reports failure. The URL comes only through setPhotoUrl, which has to be called
 * before the request is built to take effect.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.ScrapbookInfoCoverLayoutCoordinate;
import com.google.api.services.plusi.model.SetScrapbookCoverPhotoRequest;
import com.google.api.services.plusi.model.SetScrapbookCoverPhotoRequestJson;
import com.google.api.services.plusi.model.SetScrapbookCoverPhotoResponse;
import com.google.api.services.plusi.model.SetScrapbookCoverPhotoResponseJson;

import java.io.IOException;

/**
 * Makes a photo the cover of the account's profile: shown cropped to the coordinates (fractions
 * of the photo) and turned by the rotation, or across the whole header moved by the offset.
 */
public final class SetScrapbookCoverPhotoOperation extends PlusiOperation {
    private final String mPhotoId;
    private final RectF mCoordinates;
    /**
     * Boxed so that a null value can be sent, letting the request leave the rotation out.
     */
    private final Integer mRotation;
    private final Integer mOffset;
    private final Boolean mGalleryPhoto;
    /** The photo at a url, set as the cover instead of a photo id (EsService.uploadCoverPhoto). */
    private String mPhotoUrl;

    /**
     * No URL is set here; it starts out null until setPhotoUrl is called.
     */
    public SetScrapbookCoverPhotoOperation(Context context, EsAccount account, String photoId,
            RectF coordinates, Integer rotation, Integer offset, Boolean galleryPhoto,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "setscrapbookcoverphoto",
                SetScrapbookCoverPhotoRequestJson.getInstance(),
                SetScrapbookCoverPhotoResponseJson.getInstance(), intent, listener);
        mPhotoId = photoId;
        mCoordinates = coordinates;
        mRotation = rotation;
        mOffset = offset;
        mGalleryPhoto = galleryPhoto;
    }

    /**
     * Only counts if it is called before populateRequest runs, because that is when the value is
     * copied into the request.
     */
    public final void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
    }

    @Override
    protected final void populateRequest(GenericJson genericJson) {
        SetScrapbookCoverPhotoRequest request = (SetScrapbookCoverPhotoRequest) genericJson;
        // The owner is always the signed-in account, so this operation can only change the
        // account's own cover.
        request.ownerId = mAccount.getGaiaId();
        // Both the id and the URL are sent as they are, so the request may carry one, both or
        // neither.
        request.photoId = mPhotoId;
        request.photoUrl = mPhotoUrl;
        // The four edges are copied one by one, e.g. RectF(0.1, 0.2, 0.9, 0.8) becomes left 0.1,
        // top 0.2, right 0.9, bottom 0.8; a null rectangle leaves the coordinate unset.
        if (mCoordinates != null) {
            request.coordinate = new ScrapbookInfoCoverLayoutCoordinate();
            request.coordinate.left = mCoordinates.left;
            request.coordinate.top = mCoordinates.top;
            request.coordinate.right = mCoordinates.right;
            request.coordinate.bottom = mCoordinates.bottom;
        }
        // These boxed values go through unchanged, nulls included.
        request.rotation = mRotation;
        request.offset = mOffset;
        request.galleryPhoto = mGalleryPhoto;
    }

    @Override
    protected final void handleResponse(GenericJson genericJson) throws IOException {
        SetScrapbookCoverPhotoResponse response = (SetScrapbookCoverPhotoResponse) genericJson;
        // Only an explicit false fails the operation; a null success field is treated as the cover
        // having been set.
        if (Boolean.FALSE.equals(response.success)) {
            throw new IOException("The cover photo was not set");
        }
    }
}
