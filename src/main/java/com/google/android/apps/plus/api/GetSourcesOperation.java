/*
 * Calls "getsources" with the first-party flag and extracts the rendered sharing rosters of the
 * source whose predefined id is STREAM_PLUS_ONES. Those rosters are kept for the caller to read
 * after the request.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetSourcesRequest;
import com.google.api.services.plusi.model.GetSourcesRequestJson;
import com.google.api.services.plusi.model.GetSourcesResponse;
import com.google.api.services.plusi.model.GetSourcesResponseJson;
import com.google.api.services.plusi.model.RenderedSharingRosters;
import com.google.api.services.plusi.model.UsedSource;

import java.io.IOException;
import java.util.List;

public final class GetSourcesOperation extends PlusiOperation {
    private RenderedSharingRosters mRenderedSharingRosters;

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        List<UsedSource> list = ((GetSourcesResponse) json).source;
        // A null source list counts as empty, so the loop does not run.
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            UsedSource usedSource = list.get(i);
            // Entries with no info or no id are skipped. If several sources match, the last one
            // wins; with no match, the field stays null.
            if (usedSource.info != null && usedSource.info.id != null && TextUtils.equals(usedSource.info.id.predefinedId, "STREAM_PLUS_ONES")) {
                this.mRenderedSharingRosters = usedSource.info.renderedSharingRosters;
            }
        }
    }

    /**
     * Only firstParty is set, to true.
     */
    @Override
    protected final void populateRequest(GenericJson json) {
        ((GetSourcesRequest) json).firstParty = true;
    }

    public GetSourcesOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "getsources", GetSourcesRequestJson.getInstance(), GetSourcesResponseJson.getInstance(), intent, listener);
    }

    /**
     * This is null until a matching source has been found.
     */
    public final RenderedSharingRosters getRenderedSharingRosters() {
        return this.mRenderedSharingRosters;
    }
}
