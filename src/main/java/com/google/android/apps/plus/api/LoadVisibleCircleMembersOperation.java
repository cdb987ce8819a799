/*
 * Requests the owner's visible circle members through the shared profile-lookup operation on the
 * "loadvisiblecirclemembers" endpoint, passing maxPeople; the circles data is read afterwards
 * through getResponse.
 */
package com.google.android.apps.plus.api;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;

public final class LoadVisibleCircleMembersOperation extends LookupPeopleForProfilesOperation {
    public LoadVisibleCircleMembersOperation(Context context, EsAccount esAccount, String ownerId,
            int maxPeople, HttpOperation.OperationListener listener) {
        super(context, esAccount, "loadvisiblecirclemembers", listener, ownerId, maxPeople);
    }
}
