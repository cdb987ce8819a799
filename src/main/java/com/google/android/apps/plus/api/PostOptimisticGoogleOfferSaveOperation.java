/*
 * Saves an offer attached to an activity through "googleoffersave" and updates the activity's
 * local offer state around the call. Filling in the request sets the local button state to 1 and
 * asks for the MOBILE_STREAM render location. On handling, a null reply resets the button state to
 * 0. Any other reply replaces the stored embedded offer with one built from response.googleOffer.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.DbEmbedGoogleOffer;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GoogleOfferSaveRequest;
import com.google.api.services.plusi.model.GoogleOfferSaveRequestJson;
import com.google.api.services.plusi.model.GoogleOfferSaveResponse;
import com.google.api.services.plusi.model.GoogleOfferSaveResponseJson;
import com.google.api.services.plusi.model.RenderContext;

import java.io.IOException;

public final class PostOptimisticGoogleOfferSaveOperation extends PlusiOperation {
    protected final String mActivityId;

    protected final void handleResponse(GenericJson genericJson) throws IOException {
        GoogleOfferSaveResponse response = (GoogleOfferSaveResponse) genericJson;
        // A null reply is the only case that rolls the local state back; a reply whose googleOffer
        // is null still goes through updateDbEmbedGoogleOffer.
        if (response == null) {
            EsPostsData.setLocalGoogleOfferButtonState(this.mContext, this.mAccount, this.mActivityId, 0);
        } else {
            EsPostsData.updateDbEmbedGoogleOffer(this.mContext, this.mAccount, this.mActivityId,
                    new DbEmbedGoogleOffer(response.googleOffer));
        }
    }

    protected final void populateRequest(GenericJson genericJson) {
        GoogleOfferSaveRequest request = (GoogleOfferSaveRequest) genericJson;
        // This local write happens while the request is being filled in, so populateRequest also
        // changes local posts data.
        EsPostsData.setLocalGoogleOfferButtonState(this.mContext, this.mAccount, this.mActivityId, 1);
        RenderContext context = new RenderContext();
        context.location = "MOBILE_STREAM";
        request.renderContext = context;
        request.activityId = this.mActivityId;
    }

    public PostOptimisticGoogleOfferSaveOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String activityId) {
        super(context, account, "googleoffersave", GoogleOfferSaveRequestJson.getInstance(),
                GoogleOfferSaveResponseJson.getInstance(), intent, listener);
        this.mActivityId = activityId;
    }
}
