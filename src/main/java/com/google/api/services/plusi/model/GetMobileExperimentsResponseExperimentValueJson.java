/*
 * Singleton JSON mapping for GetMobileExperimentsResponseExperimentValue. Because the constructor
 * is private and INSTANCE is static, every caller of getInstance shares one mapping object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetMobileExperimentsResponseExperimentValueJson extends EsJson {
    static final GetMobileExperimentsResponseExperimentValueJson INSTANCE = new GetMobileExperimentsResponseExperimentValueJson();

    @Override
    public final Object[] getValues(Object obj) {
        GetMobileExperimentsResponseExperimentValue getMobileExperimentsResponseExperimentValue = (GetMobileExperimentsResponseExperimentValue) obj;
        // The four values come in constructor order: doubleValue, longValue, protocolMessageValue,
        // stringValue.
        return new Object[]{getMobileExperimentsResponseExperimentValue.doubleValue, getMobileExperimentsResponseExperimentValue.longValue, getMobileExperimentsResponseExperimentValue.protocolMessageValue, getMobileExperimentsResponseExperimentValue.stringValue};
    }

    @Override
    public final Object newInstance() {
        return new GetMobileExperimentsResponseExperimentValue();
    }

    public static GetMobileExperimentsResponseExperimentValueJson getInstance() {
        return INSTANCE;
    }

    private GetMobileExperimentsResponseExperimentValueJson() {
        // JSON_STRING sits before longValue, so only that field carries this marker, and the other
        // three names are untagged.
        super(GetMobileExperimentsResponseExperimentValue.class, "doubleValue", JSON_STRING, "longValue", "protocolMessageValue", "stringValue");
    }
}
