/*
 * Builds one batch that bans a post's author from a square. It then either reports the post as
 * abuse or, when no abuse report is made but deletion is requested, rejects the post in
 * moderation.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation;

/**
 * Batch together multiple actions to report + ban a member and
 * optionally delete the post.
 */
public final class SquaresReportAndBanOperation extends ApiaryBatchOperation {

    public SquaresReportAndBanOperation(Context context, EsAccount account, Intent
            callbackIntent, HttpOperation.OperationListener listener,
            String authorGaiaId, String squareId, String postId,
            String streamId, boolean deletePost,
            boolean reportAbuse, String deletePostTypes) {

        super(context, account, callbackIntent, listener);
        add(new EditSquareMembershipOperation(
                context, account, squareId, authorGaiaId, "BAN", null, null));
        // reportAbuse wins over deletePost: when it is true, deletePost is not checked, and
        // deletePostTypes goes to the abuse report instead.
        if (reportAbuse) {
            add(new ReportAbuseActivityOperation(
                    context, account, null, null, postId, streamId, deletePostTypes));
        } else if (deletePost) {
            add(new EditModerationStateOperation(
                    context, account, squareId, postId, "REJECTED", null, null));
        }
    }
}
