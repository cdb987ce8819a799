/*
 * Describes EditModerationStateRequest to EsJson. The constructor names all six fields, and
 * getValues returns them in that same order for one request; newInstance gives an empty request.
 * The only instance is the static one handed out by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditModerationStateRequestJson extends EsJson {
    /**
     * Built once at class load; the private constructor stops any other instance being made.
     */
    static final EditModerationStateRequestJson INSTANCE = new EditModerationStateRequestJson();

    @Override
    public final Object[] getValues(Object o) {
        EditModerationStateRequest editModerationStateRequest = (EditModerationStateRequest) o;
        // The six values follow the constructor's name order exactly, from commonFields through
        // streamId.
        return new Object[] {
                editModerationStateRequest.commonFields, editModerationStateRequest.enableTracing,
                editModerationStateRequest.entityState, editModerationStateRequest.fbsVersionInfo,
                editModerationStateRequest.renderContext, editModerationStateRequest.streamId
        };
    }

    @Override
    public final Object newInstance() {
        return new EditModerationStateRequest();
    }

    public static EditModerationStateRequestJson getInstance() {
        return INSTANCE;
    }

    private EditModerationStateRequestJson() {
        // Each nested-object field is preceded by its Json class (ApiaryFieldsJson,
        // EntityModerationStateJson, RenderContextJson), while enableTracing, fbsVersionInfo and
        // streamId are bare names.
        super(EditModerationStateRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", EntityModerationStateJson.class, "entityState", "fbsVersionInfo",
                RenderContextJson.class, "renderContext", "streamId");
    }
}
