/*
 * Converts AllPhotosViewResponse to and from five field values through one shared instance;
 * newInstance gives an empty response to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AllPhotosViewResponseJson extends EsJson {
    static final AllPhotosViewResponseJson INSTANCE = new AllPhotosViewResponseJson();

    private AllPhotosViewResponseJson() {
        // TraceRecordsJson precedes backendTrace and TileJson precedes tile, naming the converters
        // for the nested trace and for the tile list.
        super(AllPhotosViewResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "resumeToken", "success", TileJson.class, "tile");
    }

    @Override
    public final Object[] getValues(Object value) {
        AllPhotosViewResponse allPhotosViewResponse = (AllPhotosViewResponse) value;
        // When adding a field, keep this order matching the names passed to the constructor.
        return new Object[]{allPhotosViewResponse.backendTrace, allPhotosViewResponse.fbsVersionInfo, allPhotosViewResponse.resumeToken, allPhotosViewResponse.success, allPhotosViewResponse.tile};
    }

    public static AllPhotosViewResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AllPhotosViewResponse();
    }
}
