/*
 * Serves as the base for the profile-lookup calls: each subclass passes only its endpoint name,
 * and this class sends the owner id and the maximum people count, then keeps the circles data from
 * the reply. No intent is handed to the superclass and nothing is written locally. Callers read
 * the kept reply through getResponse once the response has been handled.
 */
package com.google.android.apps.plus.api;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.LoadCirclesResponse;
import com.google.api.services.plusi.model.LookupPeopleForProfilesRequest;
import com.google.api.services.plusi.model.LookupPeopleForProfilesRequestJson;
import com.google.api.services.plusi.model.LookupPeopleForProfilesResponse;
import com.google.api.services.plusi.model.LookupPeopleForProfilesResponseJson;

import java.io.IOException;

public class LookupPeopleForProfilesOperation extends PlusiOperation {
    protected int mMaxPeople;
    protected LoadCirclesResponse mResponse;
    protected String mOwnerId;

    protected final void handleResponse(GenericJson genericJson) throws IOException {
        // Only the circlesData part of the reply is kept, so the stored value is null whenever the
        // reply carries none.
        this.mResponse = ((LookupPeopleForProfilesResponse) genericJson).circlesData;
    }

    protected final void populateRequest(GenericJson genericJson) {
        LookupPeopleForProfilesRequest request = (LookupPeopleForProfilesRequest) genericJson;
        request.ownerId = this.mOwnerId;
        request.maxPeople = this.mMaxPeople;
    }

    public LookupPeopleForProfilesOperation(Context context, EsAccount account, String url,
            HttpOperation.OperationListener listener, String ownerId, int maxPeople) {
        super(context, account, url, LookupPeopleForProfilesRequestJson.getInstance(),
                LookupPeopleForProfilesResponseJson.getInstance(), null, listener);
        this.mOwnerId = ownerId;
        this.mMaxPeople = maxPeople;
    }

    /**
     * Returns null until handleResponse has run.
     */
    public final LoadCirclesResponse getResponse() {
        return this.mResponse;
    }
}
