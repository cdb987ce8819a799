/*
 * Shared EsJson description of UpdateSourceRequest. The nested fields commonFields, sharingRoster,
 * sourceId and verbId follow their Json classes, and getValues returns all seven values in
 * constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateSourceRequestJson extends EsJson {
    static final UpdateSourceRequestJson INSTANCE = new UpdateSourceRequestJson();

    private UpdateSourceRequestJson() {
        // verbId is a List<VerbId>, yet it is preceded by VerbIdJson in the same way as the single
        // nested fields.
        super(UpdateSourceRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo", SharingRosterJson.class, "sharingRoster", "sourceAclJson",
                SourceIdJson.class, "sourceId", VerbIdJson.class, "verbId");
    }

    public static UpdateSourceRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UpdateSourceRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdateSourceRequest updatesourcerequest = (UpdateSourceRequest)obj;
        // Index 4 is sourceAclJson, a plain String, which sits between sharingRoster and sourceId
        // just as it does in the constructor.
        return (new Object[] {
            updatesourcerequest.commonFields, updatesourcerequest.enableTracing, updatesourcerequest.fbsVersionInfo, updatesourcerequest.sharingRoster, updatesourcerequest.sourceAclJson, updatesourcerequest.sourceId, updatesourcerequest.verbId
        });
    }
}
