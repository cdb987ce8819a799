/*
 * Requests the people in common with the given owner through the shared profile-lookup operation,
 * using the "loadpeopleincommon" endpoint and maxPeople; the circles data is read afterwards
 * through getResponse.
 */
package com.google.android.apps.plus.api;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;

public final class LoadPeopleInCommonOperation extends LookupPeopleForProfilesOperation {
    public LoadPeopleInCommonOperation(Context context, EsAccount account, String ownerId,
            int maxPeople, HttpOperation.OperationListener listener) {
        super(context, account, "loadpeopleincommon", listener, ownerId, maxPeople);
    }
}
