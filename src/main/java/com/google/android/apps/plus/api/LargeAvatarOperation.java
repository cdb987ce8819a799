/*
 * Base for operations that fetch large avatars. It routes each downloaded image, with its gaia id,
 * to saveLargeAvatar, so a subclass decides where the large image is stored.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsSyncAdapterService;

/**
 * A service operation to fetch large avatars.
 */
public abstract class LargeAvatarOperation extends AvatarOperation {

    public LargeAvatarOperation(Context context, EsAccount account, Intent service,
            HttpOperation.OperationListener listener, EsSyncAdapterService.SyncState syncState) {
        super(context, account, service, listener, syncState);
    }

    @Override
    protected void handleResponse(String gaiaId, byte[] imageData) {
        saveLargeAvatar(gaiaId, imageData);
    }

    /**
     * Called once per response handled by handleResponse. Nothing here checks imageData for null,
     * so that case is left to the implementation.
     */
    protected abstract void saveLargeAvatar(String gaiaId, byte[] imageData);
}
