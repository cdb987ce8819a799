/*
 * Fetches the profile of one gaia id from "getsimpleprofile" and stores it locally.
 * populateRequest sends the id as the owner id. handleResponse passes the returned profile to
 * EsPeopleData under a person id built from that gaia id.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetSimpleProfileRequest;
import com.google.api.services.plusi.model.GetSimpleProfileRequestJson;
import com.google.api.services.plusi.model.GetSimpleProfileResponse;
import com.google.api.services.plusi.model.GetSimpleProfileResponseJson;

/** Fetches the profile of a gaia id as the profile screens show it, and stores it. */
public final class GetSimpleProfileOperation extends PlusiOperation {
    private final String mGaiaId;

    public GetSimpleProfileOperation(Context context, EsAccount account, String gaiaId,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "getsimpleprofile", GetSimpleProfileRequestJson.getInstance(),
                GetSimpleProfileResponseJson.getInstance(), intent, listener);
        mGaiaId = gaiaId;
    }

    @Override
    protected final void populateRequest(GenericJson genericJson) {
        ((GetSimpleProfileRequest) genericJson).ownerId = mGaiaId;
    }

    @Override
    protected final void handleResponse(GenericJson genericJson) {
        // The storage key is "g:" plus the gaia id, so gaia id 123 is stored as "g:123". The
        // response's profile is passed on without a null check.
        EsPeopleData.insertSimpleProfile(mContext, mAccount, "g:" + mGaiaId,
                ((GetSimpleProfileResponse) genericJson).profile);
    }
}
