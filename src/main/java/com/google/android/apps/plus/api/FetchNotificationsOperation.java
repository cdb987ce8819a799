/*
 * Fetches a page of coalesced notifications from "fetchnotifications" and keeps the results in
 * fields that the getters return afterwards. A request is either built fresh, with at most 50
 * results and an optional lower time bound from lastVersion, or restored from fetch parameters
 * serialized from an earlier response. handleResponse records the notifications and versions and
 * decides which fetch parameters to hand back for the next call.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.CoalescedNotification;
import com.google.api.services.plusi.model.FetchNotificationsRequest;
import com.google.api.services.plusi.model.FetchNotificationsRequestJson;
import com.google.api.services.plusi.model.FetchNotificationsResponse;
import com.google.api.services.plusi.model.FetchNotificationsResponseJson;
import com.google.api.services.plusi.model.NotificationsFetchParam;
import com.google.api.services.plusi.model.NotificationsFetchParamJson;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

public final class FetchNotificationsOperation extends PlusiOperation {
    /**
     * Serialized NotificationsFetchParam to resend unchanged. Null means populateRequest builds a
     * fresh request.
     */
    private final byte[] mFetchParamBytes;
    /**
     * When greater than 0, it is sent as the oldest timestamp in microseconds and marks an
     * incremental fetch. The byte-array constructor always sets 0.
     */
    private final long mLastVersion;
    private long mLastViewedVersion;
    private long mLatestVersion;
    /**
     * Holds the next page's parameters, EsNotificationData.KEEP_EXISTING_FETCH_PARAM, or null, as
     * chosen in handleResponse.
     */
    private byte[] mNextFetchParamBytes;
    private List<CoalescedNotification> mNotifications;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        FetchNotificationsResponse response = (FetchNotificationsResponse) json;
        onStartResultProcessing();
        if (response != null) {
            this.mNotifications = response.coalescedNotification;
            // A missing latest version becomes 0.
            this.mLatestVersion = response.latestVersion == null ? 0 : response.latestVersion.longValue();
            this.mLastViewedVersion = PrimitiveUtils.safeLong(response.lastViewedVersion);
            // There are three outcomes. If more pages exist, their parameters are kept, and on an
            // incremental fetch all stored notification data is also removed. If no more pages
            // exist on an incremental fetch, the stored parameters are kept. If no more pages
            // exist on a full fetch, the parameters are cleared to null.
            if (response.nextFetchParam != null) {
                this.mNextFetchParamBytes = NotificationsFetchParamJson.getInstance().toByteArray(response.nextFetchParam);
                if (this.mLastVersion > 0) {
                    EsNotificationData.removeAllData(this.mContext, this.mAccount);
                    if (EsLog.isLoggable("EsNotificationData", Log.INFO)) {
                        Log.i("EsNotificationData", "Too many new notifications, wiping data");
                        return;
                    }
                    return;
                }
                return;
            } else if (this.mLastVersion > 0) {
                this.mNextFetchParamBytes = EsNotificationData.KEEP_EXISTING_FETCH_PARAM;
                return;
            } else {
                this.mNextFetchParamBytes = null;
                if (EsLog.isLoggable("EsNotificationData", Log.INFO)) {
                    Log.i("EsNotificationData", "No additional notifications to fetch");
                    return;
                }
                return;
            }
        }
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        FetchNotificationsRequest request = (FetchNotificationsRequest) json;
        if (this.mFetchParamBytes == null) {
            request.fetchParam = new NotificationsFetchParam();
            request.fetchParam.maxResults = Long.valueOf(50);
            if (this.mLastVersion > 0) {
                // Only an incremental fetch sets this bound. BigDecimal converts the long to the
                // BigInteger field type without changing the value.
                request.fetchParam.oldestTimestampUsec = BigDecimal.valueOf(this.mLastVersion).toBigInteger();
            }
            request.fetchParam.fetchPushEnabled = Boolean.valueOf(true);
            request.fetchParam.view = "GPLUS_APP";
            request.fetchParam.limitToPriority = EsNotificationData.PRIORITY_HIGH_AND_LOW;
            return;
        }
        // Restored parameters are sent as they were saved, with no 50-result limit or priority set
        // here.
        request.fetchParam = (NotificationsFetchParam) NotificationsFetchParamJson.getInstance().fromByteArray(this.mFetchParamBytes);
    }

    public FetchNotificationsOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener, long lastVersion) {
        // Both constructors pass null to the base operation in place of the intent and listener
        // they receive.
        super(context, account, "fetchnotifications", FetchNotificationsRequestJson.getInstance(), FetchNotificationsResponseJson.getInstance(), null, null);
        this.mLastVersion = lastVersion;
        this.mFetchParamBytes = null;
    }

    /**
     * Continues a fetch using bytes from an earlier getNextFetchParamBytes, with no time bound.
     */
    public FetchNotificationsOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener, byte[] fetchParamBytes) {
        super(context, account, "fetchnotifications", FetchNotificationsRequestJson.getInstance(), FetchNotificationsResponseJson.getInstance(), null, null);
        this.mLastVersion = 0;
        this.mFetchParamBytes = fetchParamBytes;
    }

    /**
     * Each getter returns null or 0 until handleResponse has run with a non-null response.
     */
    public final List<CoalescedNotification> getNotifications() {
        return this.mNotifications;
    }

    public final byte[] getNextFetchParamBytes() {
        return this.mNextFetchParamBytes;
    }

    public final long getLatestVersion() {
        return this.mLatestVersion;
    }

    public final long getLastViewedVersion() {
        return this.mLastViewedVersion;
    }
}
