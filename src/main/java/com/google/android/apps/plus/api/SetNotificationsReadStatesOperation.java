/*
 * Marks a batch of notifications with a new read state through the "setnotificationsreadstates"
 * endpoint. The constructor pairs each notification id with its version by index and builds the
 * request entries once, ahead of time. populateRequest wraps that prepared list together with the
 * target state. handleResponse ignores the reply, so no local notification data changes here.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.NotificationsSetReadStatesParam;
import com.google.api.services.plusi.model.NotificationsSetReadStatesParamNotificationToSet;
import com.google.api.services.plusi.model.SetNotificationsReadStatesRequest;
import com.google.api.services.plusi.model.SetNotificationsReadStatesRequestJson;
import com.google.api.services.plusi.model.SetNotificationsReadStatesResponseJson;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

public final class SetNotificationsReadStatesOperation extends PlusiOperation {

    private final String mNewReadState;
    /**
     * Built once in the constructor. It stays null when the id list or the version array is
     * missing, or when their lengths differ.
     */
    private final ArrayList<NotificationsSetReadStatesParamNotificationToSet> mNotificationsToSet;

    public SetNotificationsReadStatesOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, ArrayList<String> notificationIds,
            long[] notificationVersions, String newReadState) {
        super(context, account, "setnotificationsreadstates",
                SetNotificationsReadStatesRequestJson.getInstance(),
                SetNotificationsReadStatesResponseJson.getInstance(), intent, listener);
        mNewReadState = newReadState;
        // Ids and versions are matched by position, so both must be non-null and the same length.
        // A mismatch such as 3 ids and 2 versions produces a null list rather than a partial one.
        if (notificationIds != null && notificationVersions != null &&
                notificationIds.size() == notificationVersions.length) {
            int count = notificationIds.size();
            mNotificationsToSet = new ArrayList<NotificationsSetReadStatesParamNotificationToSet>(
                    count);
            for (int i = 0; i < count; i++) {
                NotificationsSetReadStatesParamNotificationToSet entry =
                        new NotificationsSetReadStatesParamNotificationToSet();
                entry.key = notificationIds.get(i);
                // Versions arrive as primitive longs, but the request model holds BigInteger, so
                // 42L becomes BigInteger 42.
                entry.latestVersion = BigInteger.valueOf(notificationVersions[i]);
                mNotificationsToSet.add(entry);
            }
        } else {
            mNotificationsToSet = null;
        }
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        SetNotificationsReadStatesRequest requestValid = (SetNotificationsReadStatesRequest) request;
        NotificationsSetReadStatesParam setReadStatesParam =
                new NotificationsSetReadStatesParam();
        setReadStatesParam.newReadState = mNewReadState;
        // Assigned as is. When the constructor rejected its inputs this is null, and the request
        // then carries only the new read state.
        setReadStatesParam.notificationToSet = mNotificationsToSet;
        requestValid.setReadStatesParam = setReadStatesParam;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        return;
    }

}
