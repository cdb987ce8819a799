/*
 * Shared EsJson description of UpdateCollectionResponse. The constructor names backendTrace,
 * fbsVersionInfo and header, with TraceRecordsJson and CollectionsResponseHeaderJson placed before
 * the two nested fields, and getValues returns the values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateCollectionResponseJson extends EsJson {
    static final UpdateCollectionResponseJson INSTANCE = new UpdateCollectionResponseJson();

    private UpdateCollectionResponseJson() {
        super(UpdateCollectionResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", CollectionsResponseHeaderJson.class, "header");
    }

    public static UpdateCollectionResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UpdateCollectionResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdateCollectionResponse updatecollectionresponse = (UpdateCollectionResponse)obj;
        // Three slots that match the constructor's three names by position; fbsVersionInfo, a
        // String, has no Json class before it.
        return (new Object[] {
            updatecollectionresponse.backendTrace, updatecollectionresponse.fbsVersionInfo, updatecollectionresponse.header
        });
    }
}
