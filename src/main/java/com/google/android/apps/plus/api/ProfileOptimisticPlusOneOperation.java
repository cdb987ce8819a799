/*
 * Applies a +1 on a profile, or its removal, to local people data before the server replies. On
 * failure it writes the opposite state back, so the profile shows its earlier value again. This
 * class adds no handling of its own for a successful reply.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.network.HttpOperation;

public final class ProfileOptimisticPlusOneOperation extends PlusOneOperation {
    public ProfileOptimisticPlusOneOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String profileId, boolean isPlusOne) {
        super(context, account, intent, listener, "ENTITY", profileId, isPlusOne);
    }

    protected final void onPopulateRequest() {
        EsPeopleData.changePlusOneData(this.mContext, this.mAccount, this.mItemId, this.mIsPlusOne);
    }

    protected final void onFailure() {
        EsPeopleData.changePlusOneData(this.mContext, this.mAccount, this.mItemId, !this.mIsPlusOne);
    }
}
