/*
 * Sends an abuse report for a single post and, once the server has answered, deletes that post
 * from the local posts data. populateRequest wraps the post id in a one-element list and attaches
 * a report carrying the abuse type and the stream the post was seen in; handleResponse ignores the
 * body of the answer.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataAbuseReport;
import com.google.api.services.plusi.model.ReportAbuseActivityRequest;
import com.google.api.services.plusi.model.ReportAbuseActivityRequestJson;
import com.google.api.services.plusi.model.ReportAbuseActivityResponseJson;

import java.util.Collections;

/**
 * Reports a post as abuse of the given type, as it was seen in the given stream; the reported
 * post is no longer kept on the device.
 */
public final class ReportAbuseActivityOperation extends PlusiOperation {
    /**
     * The one post reported; it is also the id deleted locally afterwards.
     */
    private final String mActivityId;
    /**
     * The stream the post was seen in, sent as the report's destination stream.
     */
    private final String mStreamId;
    private final String mAbuseType;

    public ReportAbuseActivityOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String activityId, String streamId,
            String abuseType) {
        super(context, account, "reportabuseactivity",
                ReportAbuseActivityRequestJson.getInstance(),
                ReportAbuseActivityResponseJson.getInstance(), intent, listener);
        mActivityId = activityId;
        mStreamId = streamId;
        mAbuseType = abuseType;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        ReportAbuseActivityRequest reportRequest = (ReportAbuseActivityRequest) request;
        // The request takes a list of items, but this operation always sends exactly one;
        // singletonList also makes that list immutable.
        reportRequest.itemId = Collections.singletonList(mActivityId);
        DataAbuseReport report = new DataAbuseReport();
        report.abuseType = mAbuseType;
        report.destinationStreamId = mStreamId;
        reportRequest.abuseReport = report;
    }

    @Override
    protected final void handleResponse(GenericJson response) {
        // The local delete depends only on reaching this handler, not on any field of the answer,
        // so the post disappears from the device however the server describes the report.
        EsPostsData.deleteActivity(mContext, mAccount, mActivityId);
    }
}
