/*
 * Hands the plus-one of one comment to PlusOneOperation, which builds the request and calls the
 * three hooks here in order: the local change while the request is built, then the server's +1 on
 * success, or the undo on failure.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataPlusOne;

/**
 * Plus-one on a comment of a post that updates the local comment before the request is sent and
 * reverts it if the request fails.
 */
public final class CommentOptimisticPlusOneOperation extends PlusOneOperation {
    private final String mActivityId;

    public CommentOptimisticPlusOneOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String activityId, String commentId,
            boolean isPlusOne) {
        super(context, account, intent, listener, "TACO_COMMENT", commentId, isPlusOne);
        mActivityId = activityId;
    }

    @Override
    protected final void onPopulateRequest() {
        // Called from the base class's populateRequest, which sets mApplied only after this
        // returns.
        EsPostsData.plusOneComment(mContext, mAccount, mActivityId, mItemId, mIsPlusOne);
    }

    @Override
    protected final void onSuccess(DataPlusOne plusOneData) {
        if (plusOneData != null) {
            // A null +1 from the server leaves the comment's stored id untouched.
            EsPostsData.updateCommentPlusOneId(mContext, mAccount, mActivityId, mItemId,
                    plusOneData.id);
        }
    }

    @Override
    protected final void onFailure() {
        // Writes the opposite flag to undo the change; the base class calls this at most once
        // after each applied change.
        EsPostsData.plusOneComment(mContext, mAccount, mActivityId, mItemId, !mIsPlusOne);
    }
}
