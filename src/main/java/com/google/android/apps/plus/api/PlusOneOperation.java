package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.DataPlusOne;
import com.google.api.services.plusi.model.PlusOneRequest;
import com.google.api.services.plusi.model.PlusOneRequestJson;
import com.google.api.services.plusi.model.PlusOneResponse;
import com.google.api.services.plusi.model.PlusOneResponseJson;

import java.io.IOException;

/**
 * Adds or removes a +1 on an item of the given type ("TACO" for a post, "ENTITY" for a profile).
 * The subclass applies the new state locally when the request is built (onPopulateRequest), takes
 * the server's +1 on success, and reverts the local change when the request fails.
 */
public abstract class PlusOneOperation extends PlusiOperation {
    protected final String mItemType;
    protected final String mItemId;
    protected final boolean mIsPlusOne;
    private boolean mApplied;

    protected PlusOneOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener, String itemType, String itemId,
            boolean isPlusOne) {
        super(context, account, "plusone", PlusOneRequestJson.getInstance(),
                PlusOneResponseJson.getInstance(), intent, listener);
        mItemType = itemType;
        mItemId = itemId;
        mIsPlusOne = isPlusOne;
    }

    /**
     * Applies the requested state to the local data, just before the request is sent.
     */
    protected abstract void onPopulateRequest();

    /**
     * Takes in the server's +1, which may be null.
     */
    protected void onSuccess(DataPlusOne plusOneData) {
    }

    /**
     * Reverts what onPopulateRequest applied.
     */
    protected abstract void onFailure();

    @Override
    protected final void populateRequest(GenericJson json) {
        PlusOneRequest request = (PlusOneRequest) json;
        request.type = mItemType;
        request.itemId = mItemId;
        request.isPlusone = mIsPlusOne;
        onPopulateRequest();
        mApplied = true;
    }

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        PlusOneResponse response = (PlusOneResponse) json;
        if (!PrimitiveUtils.safeBoolean(response.success)) {
            throw new ProtocolException("+1 of " + mItemType + " " + mItemId + " failed");
        }
        onSuccess(response.plusOne);
    }

    /**
     * A failed request reverts the local change, if it was applied.
     */
    @Override
    protected void onHttpOperationComplete(int errorCode, String reasonPhrase, Exception ex) {
        super.onHttpOperationComplete(errorCode, reasonPhrase, ex);
        if (mApplied && hasError()) {
            mApplied = false;
            onFailure();
        }
    }
}
