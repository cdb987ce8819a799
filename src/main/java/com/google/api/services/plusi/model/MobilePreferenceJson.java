/*
 * Converts MobilePreference, with its single Long field, through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MobilePreferenceJson extends EsJson {
    static final MobilePreferenceJson INSTANCE = new MobilePreferenceJson();

    @Override
    public final Object[] getValues(Object obj) {
        return new Object[] { ((MobilePreference) obj).wwMainFlowAckTimestampMsec };
    }

    @Override
    public final Object newInstance() {
        return new MobilePreference();
    }

    public static MobilePreferenceJson getInstance() {
        return INSTANCE;
    }

    private MobilePreferenceJson() {
        // This field is preceded by the inherited JSON_STRING marker rather than a Json class,
        // which sets how the Long value is converted.
        super(MobilePreference.class, JSON_STRING, "wwMainFlowAckTimestampMsec");
    }
}
