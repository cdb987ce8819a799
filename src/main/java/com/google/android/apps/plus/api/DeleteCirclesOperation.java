/*
 * Deletes a list of circles on the server in one request, turning each local circle id into the
 * form the server uses. Nothing is read from the reply or stored for it.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataCircleId;
import com.google.api.services.plusi.model.DeleteCircleRequest;
import com.google.api.services.plusi.model.DeleteCircleRequestJson;
import com.google.api.services.plusi.model.DeleteCircleResponseJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the user's circles on the server. The caller syncs the people data afterwards, so
 * the response is not stored.
 */
public final class DeleteCirclesOperation extends PlusiOperation {
    private final List<String> mCircleIds;

    public DeleteCirclesOperation(Context context, EsAccount account, List<String> circleIds,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "deletecircle", DeleteCircleRequestJson.getInstance(),
                DeleteCircleResponseJson.getInstance(), intent, listener);
        mCircleIds = circleIds;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        DeleteCircleRequest deleteRequest = (DeleteCircleRequest) request;
        deleteRequest.circleId = new ArrayList<DataCircleId>();
        // Ids keep their order and are not de-duplicated, so a repeated id is sent twice. An empty
        // list sends an empty circleId list.
        for (String circleId : mCircleIds) {
            // For example, "f.123" is sent as "123", while an id without the prefix, such as
            // "123", is sent unchanged.
            DataCircleId id = new DataCircleId();
            // The server knows a personal circle by its id without the "f." namespace.
            id.focusId = circleId.startsWith("f.") ? circleId.substring(2) : circleId;
            deleteRequest.circleId.add(id);
        }
    }

    /**
     * The body is empty, so the reply is neither checked nor stored.
     */
    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
    }
}
