/*
 * Applies a +1 on a post, or its removal, to local post data before the server answers, then
 * settles the result. onPopulateRequest writes the requested state at once. onSuccess stores the
 * server's +1 id, and onFailure writes the opposite state back to undo the change. When a +1 is
 * being added, both the local change and the rollback queue a notification sync on the EsService
 * thread.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.service.EsService;
import com.google.api.services.plusi.model.DataPlusOne;

public final class PostOptimisticPlusOneOperation extends PlusOneOperation {
    public PostOptimisticPlusOneOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String activityId, boolean isPlusOne) {
        super(context, account, intent, listener, "TACO", activityId, isPlusOne);
    }

    protected final void onPopulateRequest() {
        EsPostsData.plusOnePost(this.mContext, this.mAccount, this.mItemId, this.mIsPlusOne);
        // Notifications are resynced only when a +1 is added, not when one is removed.
        if (this.mIsPlusOne) {
            syncNotifications();
        }
    }

    protected final void onSuccess(DataPlusOne plusOneData) {
        // A null response leaves the stored +1 id unchanged.
        if (plusOneData != null) {
            EsPostsData.updatePostPlusOneId(this.mContext, this.mAccount, this.mItemId, plusOneData.id);
        }
    }

    protected final void onFailure() {
        // Rolls back by writing the inverse of the requested state; for example, a failed +1
        // (mIsPlusOne true) sets the post back to not +1'd.
        EsPostsData.plusOnePost(this.mContext, this.mAccount, this.mItemId, !this.mIsPlusOne);
        if (this.mIsPlusOne) {
            syncNotifications();
        }
    }

    /** The notifications are synced from the main thread, where EsService starts its ops. */
    private void syncNotifications() {
        EsService.postOnServiceThread(new Runnable() {
            public void run() {
                EsService.syncNotifications(mContext, mAccount);
            }
        });
    }
}
