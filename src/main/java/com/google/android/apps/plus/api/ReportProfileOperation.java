/*
 * Sends an abuse report against a person's profile, giving the owner's gaia id and the abuse type.
 * No local data changes when the answer comes back.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataAbuseReport;
import com.google.api.services.plusi.model.ReportProfileRequest;
import com.google.api.services.plusi.model.ReportProfileRequestJson;
import com.google.api.services.plusi.model.ReportProfileResponseJson;

/** Reports the profile of a gaia id as abusive, for the reason the viewer picked. */
public final class ReportProfileOperation extends PlusiOperation {
    /**
     * The gaia id of the profile being reported, sent as the request's owner.
     */
    private final String mGaiaId;
    private final String mAbuseType;

    public ReportProfileOperation(Context context, EsAccount account, String gaiaId,
            String abuseType, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "reportprofile", ReportProfileRequestJson.getInstance(),
                ReportProfileResponseJson.getInstance(), intent, listener);
        mGaiaId = gaiaId;
        mAbuseType = abuseType;
    }

    @Override
    protected final void populateRequest(GenericJson genericJson) {
        // The request gets a fresh report object, so only the abuse type is set on it and every
        // other report field stays empty.
        ReportProfileRequest request = (ReportProfileRequest) genericJson;
        request.ownerId = mGaiaId;
        request.abuseReport = new DataAbuseReport();
        request.abuseReport.abuseType = mAbuseType;
    }

    /**
     * Nothing in the answer is read or stored; the profile's local data is left as it was.
     */
    @Override
    protected final void handleResponse(GenericJson genericJson) {
    }
}
