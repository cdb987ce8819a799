/*
 * Registers EditList's two fields with EsJson, pairing filterParams with FilterParamsJson and
 * tagging versionId with the JSON_STRING marker rather than a Json class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditListJson extends EsJson {
    static final EditListJson INSTANCE = new EditListJson();

    @Override
    public final Object[] getValues(Object o) {
        EditList editList = (EditList) o;
        // Values come out in the same order as the names in the constructor: filterParams, then
        // versionId.
        return new Object[] { editList.filterParams, editList.versionId };
    }

    @Override
    public final Object newInstance() {
        return new EditList();
    }

    public static EditListJson getInstance() {
        return INSTANCE;
    }

    private EditListJson() {
        super(EditList.class, FilterParamsJson.class, "filterParams", JSON_STRING, "versionId");
    }
}
