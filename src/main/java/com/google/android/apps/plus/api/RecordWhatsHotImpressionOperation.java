/*
 * Records that the WHATS_HOT feature hint was seen, sending a single IMPRESSION action to the
 * server and marking the activity as viewed in local post data. The local mark is written while
 * the request is populated and again when the HTTP result is 200. So it is set before the reply
 * arrives and repeated after success, and a failed request does not clear it. Nothing from the
 * server reply is stored.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.FeatureHintAction;
import com.google.api.services.plusi.model.RecordFeatureHintActionRequest;
import com.google.api.services.plusi.model.RecordFeatureHintActionRequestJson;
import com.google.api.services.plusi.model.RecordFeatureHintActionResponseJson;

import java.io.IOException;
import java.util.ArrayList;

public final class RecordWhatsHotImpressionOperation extends PlusiOperation {
    /**
     * The activity whose viewed flag both local updates set.
     */
    private String mActivityId;

    protected final void handleResponse(GenericJson genericResponse) throws IOException {}

    protected final void populateRequest(GenericJson genericRequest) {
        RecordFeatureHintActionRequest request = (RecordFeatureHintActionRequest) genericRequest;
        FeatureHintAction action = new FeatureHintAction();
        action.featureHintType = "WHATS_HOT";
        action.type = "IMPRESSION";
        request.featureHintAction = new ArrayList();
        request.featureHintAction.add(action);
        // Marks the activity viewed before the request is sent.
        EsPostsData.markDbWhatsHotViewed(this.mContext, this.mAccount, this.mActivityId, true);
    }

    public RecordWhatsHotImpressionOperation(Context context, EsAccount account, String activityId, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "recordfeaturehintaction", RecordFeatureHintActionRequestJson.getInstance(),
                RecordFeatureHintActionResponseJson.getInstance(), intent, listener);
        this.mActivityId = activityId;
    }

    public final void onHttpOperationComplete(int errorCode, String reasonPhrase, Exception ex) {
        if (errorCode == 200) {
            EsPostsData.markDbWhatsHotViewed(this.mContext, this.mAccount, this.mActivityId, true);
        }
        // The parent's completion handling runs for every result, after any local mark.
        super.onHttpOperationComplete(errorCode, reasonPhrase, ex);
    }
}
