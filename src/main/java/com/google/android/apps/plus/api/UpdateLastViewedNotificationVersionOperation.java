/*
 * Reports to the "notificationsupdatelastviewedversion" endpoint the newest notification version
 * the user has seen, then records that version locally. The request names this client and view
 * with fixed strings. The local save happens only in handleResponse, so the stored version is
 * written only after a response has been handled.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.NotificationsRequestHeader;
import com.google.api.services.plusi.model.NotificationsUpdateLastViewedVersionParam;
import com.google.api.services.plusi.model.NotificationsUpdateLastViewedVersionRequest;
import com.google.api.services.plusi.model.NotificationsUpdateLastViewedVersionRequestJson;
import com.google.api.services.plusi.model.NotificationsUpdateLastViewedVersionResponseJson;

import java.io.IOException;

public final class UpdateLastViewedNotificationVersionOperation extends PlusiOperation {
    /**
     * One value serves both as the request's lastViewedVersion and as the version saved locally.
     */
    private final long mLastViewedVersion;

    public UpdateLastViewedNotificationVersionOperation(Context context, EsAccount account,
            Intent intent, HttpOperation.OperationListener listener, long lastViewedVersion) {
        super(context, account, "notificationsupdatelastviewedversion",
                NotificationsUpdateLastViewedVersionRequestJson.getInstance(),
                NotificationsUpdateLastViewedVersionResponseJson.getInstance(), intent, listener);
        mLastViewedVersion = lastViewedVersion;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        NotificationsUpdateLastViewedVersionRequest requestValid =
                (NotificationsUpdateLastViewedVersionRequest) request;
        requestValid.requestHeader = new NotificationsRequestHeader();
        // clientId and view are fixed strings; only lastViewedVersion changes from call to call.
        requestValid.requestHeader.clientId = "android_gplus";

        requestValid.updateLastViewedVersionParam =
                new NotificationsUpdateLastViewedVersionParam();
        requestValid.updateLastViewedVersionParam.view = "GPLUS_APP";
        requestValid.updateLastViewedVersionParam.lastViewedVersion = mLastViewedVersion;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        onStartResultProcessing();

        // Saves the same version that was sent, not a value read from the response, so the local
        // record matches what the server was told.
        EsNotificationData.saveLastViewedNotificationVersion(mContext, mAccount, mLastViewedVersion);
    }

}
