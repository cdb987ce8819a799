/*
 * Converts EditSquareMembershipOzRequest to and from JSON through one shared instance. The first
 * name, action, is a plain field with no converter before it. ApiaryFieldsJson handles only
 * commonFields, and the five names after it are plain fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between EditSquareMembershipOzRequest and JSON, used through the single INSTANCE.
 */
public final class EditSquareMembershipOzRequestJson extends EsJson<EditSquareMembershipOzRequest> {

    static final EditSquareMembershipOzRequestJson INSTANCE =
            new EditSquareMembershipOzRequestJson();

    private EditSquareMembershipOzRequestJson() {
        super(EditSquareMembershipOzRequest.class, "action", ApiaryFieldsJson.class,
                "commonFields", "enableTracing", "fbsVersionInfo", "obfuscatedSquareId",
                "squareVolume", "targetObfuscatedGaiaId");
    }

    public static EditSquareMembershipOzRequestJson getInstance() {
        return INSTANCE;
    }
}
