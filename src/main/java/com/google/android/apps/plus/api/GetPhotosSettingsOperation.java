/*
 * Fetches one owner's photo settings with a "getphotossettings" request and stores the returned
 * download-photo flag locally. The constructor keeps the owner id and a fixed settings mask.
 * populateRequest copies both into the outgoing request. handleResponse keeps the returned
 * settings and, when present, writes enableDownloadPhoto through EsPhotosData. getSettings exposes
 * what handleResponse kept.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPhotosData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.DataSettings;
import com.google.api.services.plusi.model.GetPhotosSettingsRequest;
import com.google.api.services.plusi.model.GetPhotosSettingsRequestJson;
import com.google.api.services.plusi.model.GetPhotosSettingsResponse;
import com.google.api.services.plusi.model.GetPhotosSettingsResponseJson;

import java.io.IOException;

/**
 * Retrieves photo settings for a given user.
 */
public final class GetPhotosSettingsOperation extends PlusiOperation {
    private final int mSettingsMask;
    private final String mUserId;
    /**
     * Null until handleResponse runs; afterwards it holds whatever the response carried, which may
     * still be null.
     */
    private DataSettings mSettings;

    public GetPhotosSettingsOperation(Context context, EsAccount account,
            Intent intent, HttpOperation.OperationListener listener, String userId,
            int settingsMask) {
        super(context, account, "getphotossettings",
                GetPhotosSettingsRequestJson.getInstance(),
                GetPhotosSettingsResponseJson.getInstance(), intent, listener);

        mUserId = userId;
        // The requested mask is not used; a fixed mask of 64 is always sent.
        mSettingsMask = 64;
    }

    @Override
    protected final void populateRequest(GenericJson obj) {
        GetPhotosSettingsRequest request = (GetPhotosSettingsRequest) obj;
        request.ownerId = mUserId;
        request.settingsToFetch = mSettingsMask;
    }

    @Override
    protected final void handleResponse(GenericJson obj) throws IOException {
        GetPhotosSettingsResponse response = (GetPhotosSettingsResponse) obj;

        onStartResultProcessing();
        mSettings = response.settings;
        // A response without settings leaves the locally stored download flag unchanged.
        // safeBoolean turns the boxed enableDownloadPhoto into a primitive before it is written.
        if (mSettings != null) {
            EsPhotosData.updateDownloadPhoto(mContext, mAccount, mUserId,
                    PrimitiveUtils.safeBoolean(mSettings.enableDownloadPhoto));
        }
    }

    /**
     * Returns null before a response is handled or when the response had no settings.
     */
    public final DataSettings getSettings() {
        return mSettings;
    }
}
