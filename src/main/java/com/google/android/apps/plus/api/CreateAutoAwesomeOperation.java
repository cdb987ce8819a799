package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.CreateAutoAwesomeRequest;
import com.google.api.services.plusi.model.CreateAutoAwesomeRequestJson;
import com.google.api.services.plusi.model.CreateAutoAwesomeResponse;
import com.google.api.services.plusi.model.CreateAutoAwesomeResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server to make an auto-awesome of the given photos ('createautoawesome'): a new photo
 * of them with the effect that the theme type names.
 */
public final class CreateAutoAwesomeOperation extends PlusiOperation {
    private final List<MediaRef> mMediaRefs;
    private final int mThemeType;

    public CreateAutoAwesomeOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, List<MediaRef> mediaRefs, int themeType) {
        super(context, account, "createautoawesome", CreateAutoAwesomeRequestJson.getInstance(),
                CreateAutoAwesomeResponseJson.getInstance(), intent, listener);
        mMediaRefs = mediaRefs;
        mThemeType = themeType;
    }

    /** Only photos that the server knows (with a photo id) are sent. */
    @Override
    protected final void populateRequest(GenericJson json) {
        CreateAutoAwesomeRequest request = (CreateAutoAwesomeRequest) json;
        List<Long> photoIds = new ArrayList<Long>(mMediaRefs.size());
        for (MediaRef ref : mMediaRefs) {
            if (ref != null && ref.hasPhotoId()) {
                photoIds.add(ref.getPhotoId());
            }
        }
        request.photoId = photoIds;
        request.themeType = mThemeType;
    }

    /** A reply that does not say success is an error. */
    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        CreateAutoAwesomeResponse response = (CreateAutoAwesomeResponse) json;
        if (!Boolean.TRUE.equals(response.success)) {
            throw new ProtocolException("Failed to create the auto-awesome");
        }
    }
}
