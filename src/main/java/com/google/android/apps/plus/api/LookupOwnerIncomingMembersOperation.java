/*
 * Requests the incoming members for the given owner through the shared profile-lookup operation on
 * the "lookupownerincomingmembers" endpoint, passing maxPeople; the result is read afterwards
 * through getResponse.
 */
package com.google.android.apps.plus.api;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;

public final class LookupOwnerIncomingMembersOperation extends LookupPeopleForProfilesOperation {
    public LookupOwnerIncomingMembersOperation(Context context, EsAccount esAccount, String ownerId,
            int maxPeople, HttpOperation.OperationListener listener) {
        super(context, esAccount, "lookupownerincomingmembers", listener, ownerId, maxPeople);
    }
}
