/*
 * Changes which circles are visible on an owner's profile through "mutatevisiblecircles". When the
 * reply carries both the circle data and the updated visibility info, they are written to local
 * people data. The two parts are repackaged into a GetPeopleDataResponse, which is the type
 * EsPeopleData.updatePeopleData accepts. If either part is missing, nothing is written locally.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetPeopleDataResponse;
import com.google.api.services.plusi.model.MutateVisibleCirclesRequest;
import com.google.api.services.plusi.model.MutateVisibleCirclesRequestJson;
import com.google.api.services.plusi.model.MutateVisibleCirclesResponse;
import com.google.api.services.plusi.model.MutateVisibleCirclesResponseJson;
import com.google.api.services.plusi.model.VisibleCirclesInfo;

import java.io.IOException;

public final class MutateVisibleCirclesOperation extends PlusiOperation {
    protected String mOwnerId;
    /**
     * Holds the full visibility settings to send, passed unchanged into the request next to the
     * owner id.
     */
    protected VisibleCirclesInfo mVisibleCirclesInfo;

    protected final void handleResponse(GenericJson genericJson) throws IOException {
        MutateVisibleCirclesResponse response = (MutateVisibleCirclesResponse) genericJson;
        // Both fields must be present. A reply with circles but no visibility info, or the
        // reverse, is ignored rather than stored as a half update.
        if (!(response.circles == null || response.updatedVisibleCirclesInfo == null)) {
            GetPeopleDataResponse peopleDataResponse = new GetPeopleDataResponse();
            peopleDataResponse.data = response.circles;
            peopleDataResponse.visibleCirclesInfo = response.updatedVisibleCirclesInfo;
            EsPeopleData.updatePeopleData(this.mContext, this.mAccount, this.mOwnerId,
                    peopleDataResponse);
        }
    }

    protected final void populateRequest(GenericJson genericJson) {
        MutateVisibleCirclesRequest request = (MutateVisibleCirclesRequest) genericJson;
        request.ownerId = this.mOwnerId;
        request.visibleCirclesInfo = this.mVisibleCirclesInfo;
    }

    public MutateVisibleCirclesOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String ownerId, VisibleCirclesInfo visibleCirclesInfo) {
        super(context, account, "mutatevisiblecircles", MutateVisibleCirclesRequestJson.getInstance(),
                MutateVisibleCirclesResponseJson.getInstance(), intent, listener);
        this.mOwnerId = ownerId;
        this.mVisibleCirclesInfo = visibleCirclesInfo;
    }
}
