/*
 * Maps SourceInfo for EsJson with one shared instance that lists seven fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SourceInfoJson extends EsJson {
    static final SourceInfoJson INSTANCE = new SourceInfoJson();

    private SourceInfoJson() {
        // SourceIdJson pairs with "id" and RenderedSharingRostersJson with
        // "renderedSharingRosters", while "aclJson" is listed as a plain string field.
        super(SourceInfo.class, "aclJson", "allowDisconnect", "gameScoped", "iconUrl",
                SourceIdJson.class, "id", "name", RenderedSharingRostersJson.class,
                "renderedSharingRosters");
    }

    @Override
    public final Object[] getValues(Object object) {
        SourceInfo instance = (SourceInfo) object;
        // Returns seven values, in the same order as the constructor's names.
        return new Object[] { instance.aclJson, instance.allowDisconnect, instance.gameScoped,
                instance.iconUrl, instance.id, instance.name, instance.renderedSharingRosters };
    }

    @Override
    public final Object newInstance() {
        return new SourceInfo();
    }

    public static SourceInfoJson getInstance() {
        return INSTANCE;
    }
}
