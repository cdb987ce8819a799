/*
 * Maps SetPhotosSettingsRequest for EsJson using one shared instance that lists four fields, in an
 * order getValues repeats.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetPhotosSettingsRequestJson extends EsJson {
    static final SetPhotosSettingsRequestJson INSTANCE = new SetPhotosSettingsRequestJson();

    private SetPhotosSettingsRequestJson() {
        // ApiaryFieldsJson pairs with "commonFields" and DataSettingsJson with "settings", and the
        // other two names have no mapper class.
        super(SetPhotosSettingsRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo", DataSettingsJson.class, "settings");
    }

    @Override
    public final Object[] getValues(Object object) {
        SetPhotosSettingsRequest instance = (SetPhotosSettingsRequest) object;
        // Returns four values in constructor order; passing any other type makes the cast throw
        // ClassCastException.
        return new Object[] { instance.commonFields, instance.enableTracing, instance.fbsVersionInfo,
                instance.settings };
    }

    @Override
    public final Object newInstance() {
        return new SetPhotosSettingsRequest();
    }

    public static SetPhotosSettingsRequestJson getInstance() {
        return INSTANCE;
    }
}
