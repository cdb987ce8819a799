/*
 * Converts DataShape to and from JSON. DataUserJson appears twice, before suggestion and before
 * user, so one converter serves both the List<DataUser> field and the single DataUser field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataShape and JSON, used through the single INSTANCE.
 */
public final class DataShapeJson extends EsJson<DataShape> {

    static final DataShapeJson INSTANCE = new DataShapeJson();

    private DataShapeJson() {
        super(DataShape.class,
            DataRect32Json.class, "bounds", "creator", "id", DataRectRelativeJson.class,
            "relativeBounds", "source", "status", DataUserJson.class, "suggestion", DataUserJson.class,
            "user",
            "viewerCanApprove", "viewerCanEdit");
    }

    public static DataShapeJson getInstance() {
        return INSTANCE;
    }
}
