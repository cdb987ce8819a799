/*
 * Fetches one activity by id and writes the returned updates into local posts data, overwriting
 * any existing copies. The base operation gets the endpoint name and the request and response JSON
 * types. populateRequest fills in the id, the embed whitelist and, for a square, a square render
 * context. handleResponse stores the updates and keeps the first update's id.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsPostsData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.ClientEmbedOptions;
import com.google.api.services.plusi.model.GetActivitiesByIdRequest;
import com.google.api.services.plusi.model.GetActivitiesByIdRequestJson;
import com.google.api.services.plusi.model.GetActivitiesByIdResponse;
import com.google.api.services.plusi.model.GetActivitiesByIdResponseJson;
import com.google.api.services.plusi.model.Update;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class GetActivitiesByIdOperation extends PlusiOperation {
   /**
    * Always a one-element list built from the constructor's id.
    */
   private final List<String> mActivityIds;
    /**
     * Stays null unless a response carries at least one update.
     */
    private String mResponseUpdateId;
    private final String mSquareId;
    private final boolean mViewerIsModerator;

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        GetActivitiesByIdResponse getActivitiesByIdResponse = (GetActivitiesByIdResponse)response;
        // A response without an update list writes nothing and leaves mResponseUpdateId unchanged.
        if (getActivitiesByIdResponse.update != null) {
            EsPostsData.insertActivitiesAndOverwrite(this.mContext, this.mAccount, null, getActivitiesByIdResponse.update, "DEFAULT", true);
            Iterator<Update> iterator = getActivitiesByIdResponse.update.iterator();
            while (iterator.hasNext()) {
                // The loop body returns on its first pass, so only the first update's id is
                // recorded, and an empty list leaves the field as it was.
                Update update =  iterator.next();
                this.mResponseUpdateId = update.updateId;
                return;
            }

            return;
        }
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        GetActivitiesByIdRequest getActivitiesByIdRequest = (GetActivitiesByIdRequest)request;
        getActivitiesByIdRequest.activityId = this.mActivityIds;
        getActivitiesByIdRequest.embedOptions = new ClientEmbedOptions();
        getActivitiesByIdRequest.embedOptions.includeType = EsPostsData.getEmbedsWhitelist();
        // A null or empty square id leaves renderContext unset.
        if (!TextUtils.isEmpty(this.mSquareId)) {
            getActivitiesByIdRequest.renderContext = EsPostsData.createSquareStreamRenderContext(this.mSquareId, this.mViewerIsModerator);
        }
    }

    public GetActivitiesByIdOperation(Context context, EsAccount account, String activityId, String squareId, boolean viewerIsModerator, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "getactivitiesbyid", GetActivitiesByIdRequestJson.getInstance(), GetActivitiesByIdResponseJson.getInstance(), intent, listener);
        // Arrays.asList gives a fixed-size list, which is passed straight to the request as its
        // activityId field.
        this.mActivityIds = Arrays.asList(activityId);
        this.mSquareId = squareId;
        this.mViewerIsModerator = viewerIsModerator;
    }
}
