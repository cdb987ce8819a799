/*
 * Asks the server for the account's blocked people through the "loadblockedpeople" operation and
 * stores the list it returns. The request is sent with no fields set, and the caller's intent and
 * listener are handed to the superclass together with the request and response JSON descriptors.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.LoadBlockedPeopleRequestJson;
import com.google.api.services.plusi.model.LoadBlockedPeopleResponse;
import com.google.api.services.plusi.model.LoadBlockedPeopleResponseJson;

import java.io.IOException;

public final class GetBlockedPeopleOperation extends PlusiOperation {
    public GetBlockedPeopleOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "loadblockedpeople", LoadBlockedPeopleRequestJson.getInstance(),
                LoadBlockedPeopleResponseJson.getInstance(), intent, listener);
    }

    @Override
    protected final void populateRequest(GenericJson protoBuf) {
    }

    @Override
    protected final void handleResponse(GenericJson protoBuf) throws IOException {
        LoadBlockedPeopleResponse response = (LoadBlockedPeopleResponse) protoBuf;
        // The person list from the reply goes straight to EsPeopleData, keyed by this operation's
        // account.
        EsPeopleData.insertBlockedPeople(mContext, getAccount(), response.person);
    }
}
