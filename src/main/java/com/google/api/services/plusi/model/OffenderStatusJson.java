/*
 * Binds OffenderStatus to EsJson through one shared instance. The constructor names the three
 * string fields, and getValues returns their values in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OffenderStatusJson extends EsJson {
    static final OffenderStatusJson INSTANCE = new OffenderStatusJson();

    @Override
    public final Object[] getValues(Object obj) {
        OffenderStatus offenderStatus = (OffenderStatus) obj;
        // The order matches the names passed to super below: abuseType, property, warningState.
        return new Object[]{offenderStatus.abuseType, offenderStatus.property, offenderStatus.warningState};
    }

    @Override
    public final Object newInstance() {
        return new OffenderStatus();
    }

    public static OffenderStatusJson getInstance() {
        return INSTANCE;
    }

    private OffenderStatusJson() {
        super(OffenderStatus.class, "abuseType", "property", "warningState");
    }
}
