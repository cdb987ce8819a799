/*
 * Singleton JSON mapping for GetMobileExperimentsRequestRequestedFlag, which has a single untagged
 * field, flagId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetMobileExperimentsRequestRequestedFlagJson extends EsJson {
    static final GetMobileExperimentsRequestRequestedFlagJson INSTANCE = new GetMobileExperimentsRequestRequestedFlagJson();

    @Override
    public final Object[] getValues(Object obj) {
        // The one-element array matches the single name passed to the superclass constructor, and
        // any other argument type fails the cast with ClassCastException.
        return new Object[]{((GetMobileExperimentsRequestRequestedFlag) obj).flagId};
    }

    @Override
    public final Object newInstance() {
        return new GetMobileExperimentsRequestRequestedFlag();
    }

    public static GetMobileExperimentsRequestRequestedFlagJson getInstance() {
        return INSTANCE;
    }

    private GetMobileExperimentsRequestRequestedFlagJson() {
        super(GetMobileExperimentsRequestRequestedFlag.class, "flagId");
    }
}
