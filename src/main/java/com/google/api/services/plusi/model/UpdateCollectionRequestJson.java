/*
 * Describes UpdateCollectionRequest to EsJson as a single shared object. The constructor hands
 * over the model class and its fifteen field names. newInstance supplies an empty request, and
 * getValues reads the fields back in the same order as the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateCollectionRequestJson extends EsJson {
    /**
     * Created once when the class initializes; with the constructor private, this is the only
     * instance.
     */
    static final UpdateCollectionRequestJson INSTANCE = new UpdateCollectionRequestJson();

    private UpdateCollectionRequestJson() {
        // Each nested-object field is preceded by its own Json class, for example
        // UpdateLockStateJson before updateLockStateParams, while plain fields such as action and
        // enableTracing stand alone.
        super(UpdateCollectionRequest.class, "action", AddToEventJson.class, "addToEventParams",
                ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo",
                CollectionsRequestHeaderJson.class, "header", RemoveFromHighlightsJson.class,
                "removeFromHighlightsParams", RenameJson.class, "renameParams", ReportAbuseJson.class,
                "reportAbuseParams", UpdateAccessRequestJson.class, "updateAccessRequestParams", UpdateAclJson.class, "updateAclParams",
                UpdateBlacklistJson.class, "updateBlacklistParams", UpdateCanAddPhotosJson.class,
                "updateCanAddPhotosParams", UpdateLockStateJson.class, "updateLockStateParams",
                UpdateShowLocationJson.class, "updateShowLocationParams");
    }

    public static UpdateCollectionRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UpdateCollectionRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdateCollectionRequest updatecollectionrequest = (UpdateCollectionRequest)obj;
        // Values pair with the constructor's names by position: index 0 is action and index 14 is
        // updateShowLocationParams. A null obj throws NullPointerException on the first field
        // read; any other type throws ClassCastException at the cast.
        return (new Object[] {
            updatecollectionrequest.action, updatecollectionrequest.addToEventParams, updatecollectionrequest.commonFields, updatecollectionrequest.enableTracing, updatecollectionrequest.fbsVersionInfo, updatecollectionrequest.header, updatecollectionrequest.removeFromHighlightsParams, updatecollectionrequest.renameParams, updatecollectionrequest.reportAbuseParams, updatecollectionrequest.updateAccessRequestParams, updatecollectionrequest.updateAclParams, updatecollectionrequest.updateBlacklistParams, updatecollectionrequest.updateCanAddPhotosParams, updatecollectionrequest.updateLockStateParams, updatecollectionrequest.updateShowLocationParams
        });
    }
}
