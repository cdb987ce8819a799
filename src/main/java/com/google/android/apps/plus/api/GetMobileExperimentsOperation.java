/*
 * Sends the experiment ids known on the device to the server through "getmobileexperiments" and
 * stores the experiments that come back for the account. populateRequest wraps each id from
 * Property.getExperimentIds in its own requested-flag entry, and handleResponse hands
 * response.experiment to EsAccountsData. The constructor passes null for both the intent and the
 * listener to the superclass, so the arguments given for them are not forwarded.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.Property;
import com.google.api.services.plusi.model.GetMobileExperimentsRequest;
import com.google.api.services.plusi.model.GetMobileExperimentsRequestJson;
import com.google.api.services.plusi.model.GetMobileExperimentsRequestRequestedFlag;
import com.google.api.services.plusi.model.GetMobileExperimentsResponse;
import com.google.api.services.plusi.model.GetMobileExperimentsResponseJson;

import java.io.IOException;
import java.util.ArrayList;

public final class GetMobileExperimentsOperation extends PlusiOperation {
    public GetMobileExperimentsOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "getmobileexperiments", GetMobileExperimentsRequestJson.getInstance(),
                GetMobileExperimentsResponseJson.getInstance(), null, null);
    }

    @Override
    protected final void populateRequest(GenericJson protoBuf) {
        GetMobileExperimentsRequest request = (GetMobileExperimentsRequest) protoBuf;
        // A new list is set on every call, so an empty id list produces an empty requestedflag
        // list rather than leaving it null.
        request.requestedflag = new ArrayList<GetMobileExperimentsRequestRequestedFlag>();
        ArrayList<String> flags = Property.getExperimentIds();
        int flagCount = flags.size();
        // There is one entry per id, kept in the same order. Two ids give two flags, each with its
        // flagId set to the matching id.
        for (int i = 0; i < flagCount; i++) {
            GetMobileExperimentsRequestRequestedFlag flag =
                    new GetMobileExperimentsRequestRequestedFlag();
            flag.flagId = flags.get(i);
            request.requestedflag.add(flag);
        }
    }

    @Override
    protected final void handleResponse(GenericJson protoBuf) throws IOException {
        GetMobileExperimentsResponse response = (GetMobileExperimentsResponse) protoBuf;
        // The experiment list from the reply is passed to EsAccountsData unchanged, for this
        // operation's account.
        EsAccountsData.insertExperiments(mContext, mAccount, response.experiment);
    }
}
