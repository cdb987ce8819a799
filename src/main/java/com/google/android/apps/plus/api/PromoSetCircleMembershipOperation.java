/*
 * Changes a person's circle memberships from a promo card in a post and keeps the card's stored
 * message in step. populateRequest fills the membership request through the parent and reads the
 * card's stored message twice. It keeps the first read as the original, applies the circle change
 * to the second and stores that, so the card updates before the server answers. On any HTTP result
 * other than 200, onHttpOperationComplete writes the original back before the parent handles
 * completion. The added and removed circle lists are resolved once, at construction.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.CircleData;
import com.google.android.apps.plus.content.DbPromoPeopleMessage;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.ModifyMembershipsRequest;

import java.util.ArrayList;

public final class PromoSetCircleMembershipOperation extends SetCircleMembershipOperation {
    private ArrayList<CircleData> mAddedCircles;
    private final String mActivityId;
    private ArrayList<CircleData> mRemovedCircles;
    /**
     * Set only in populateRequest, so a rollback in onHttpOperationComplete restores whatever
     * populateRequest read.
     */
    private DbPromoPeopleMessage mOriginalPromoPeopleMessage;

    private final int mRequestId;

    public PromoSetCircleMembershipOperation(Context context, EsAccount account, int requestId, String activityId,
            String personId, String personName, String[] circlesToAdd, String[] circlesToRemove, boolean fireAndForget,
            boolean updateNotification, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, personId, personName, circlesToAdd, circlesToRemove, false, true,
                intent, listener);
        this.mActivityId = activityId;
        this.mRequestId = requestId;
        // Built from the id arrays that the parent constructor set, so these must come after
        // super(); getAddedCircles and getRemovedCircles return these same lists.
        this.mAddedCircles = EsPostsData.createCircleDataList(this.mContext, this.mAccount, this.mCirclesToAdd);
        this.mRemovedCircles = EsPostsData.createCircleDataList(this.mContext, this.mAccount, this.mCirclesToRemove);
    }

    protected final void populateRequest(ModifyMembershipsRequest request) {
        super.populateRequest(request);

        // Keep the original message so it can be restored if the request fails.
        this.mOriginalPromoPeopleMessage = EsPostsData.getDbPromoPeopleMessage(this.mContext, this.mAccount, this.mActivityId);
        // Read again rather than reusing the kept original; the circle change is applied to this
        // read, and the result is stored as the card's new message.
        DbPromoPeopleMessage completedPromoPeopleMessage = EsPostsData.getDbPromoPeopleMessage(this.mContext, this.mAccount, this.mActivityId);

        EsPostsData.applyPromoCardCirclesChange$79e449f2(this.mContext, this.mAccount, completedPromoPeopleMessage,
                this.mPersonId, this.mCirclesToAdd, this.mCirclesToRemove);

        EsPostsData.updateDbPromoPeopleMessage(this.mContext, this.mAccount, this.mActivityId, completedPromoPeopleMessage);
    }

    public final void onHttpOperationComplete(int errorCode, String reasonPhrase, Exception ex) {
        // Any status other than 200, including a transport failure, puts the pre-change message
        // back.
        if (errorCode != 200) {
            EsPostsData.updateDbPromoPeopleMessage(this.mContext, this.mAccount, this.mActivityId, this.mOriginalPromoPeopleMessage);
        }
        super.onHttpOperationComplete(errorCode, reasonPhrase, ex);
    }

    public final ArrayList<CircleData> getAddedCircles() {
        return this.mAddedCircles;
    }

    public final ArrayList<CircleData> getRemovedCircles() {
        return this.mRemovedCircles;
    }

    public final String getPersonId() {
        return this.mPersonId;
    }
}
