/*
 * Singleton JSON mapping for GetMobileExperimentsResponseExperiment. getValues returns flagId,
 * flagType and value in the order the constructor names them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetMobileExperimentsResponseExperimentJson extends EsJson {
    static final GetMobileExperimentsResponseExperimentJson INSTANCE = new GetMobileExperimentsResponseExperimentJson();

    @Override
    public final Object[] getValues(Object obj) {
        GetMobileExperimentsResponseExperiment getMobileExperimentsResponseExperiment = (GetMobileExperimentsResponseExperiment) obj;
        return new Object[]{getMobileExperimentsResponseExperiment.flagId, getMobileExperimentsResponseExperiment.flagType, getMobileExperimentsResponseExperiment.value};
    }

    @Override
    public final Object newInstance() {
        // Returns a new, empty experiment object whose own fields start unset.
        return new GetMobileExperimentsResponseExperiment();
    }

    public static GetMobileExperimentsResponseExperimentJson getInstance() {
        return INSTANCE;
    }

    private GetMobileExperimentsResponseExperimentJson() {
        // GetMobileExperimentsResponseExperimentValueJson describes the nested value object, and
        // the two string fields need no tag.
        super(GetMobileExperimentsResponseExperiment.class, "flagId", "flagType", GetMobileExperimentsResponseExperimentValueJson.class, "value");
    }
}
