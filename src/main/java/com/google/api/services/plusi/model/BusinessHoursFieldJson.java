/*
 * Describes BusinessHoursField to the EsJson base: getValues returns days then metadata, matching
 * the constructor's names, and newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class BusinessHoursFieldJson extends EsJson {
    static final BusinessHoursFieldJson INSTANCE = new BusinessHoursFieldJson();

    private BusinessHoursFieldJson() {
        // WeekdayTimeIntervalsJson precedes "days" although days is a List, so the class given
        // matches the list's element type rather than the list itself.
        super(BusinessHoursField.class, WeekdayTimeIntervalsJson.class, "days",
                MetadataJson.class, "metadata");
    }

    @Override
    public final Object[] getValues(Object object) {
        BusinessHoursField instance = (BusinessHoursField) object;
        return new Object[] { instance.days, instance.metadata };
    }

    @Override
    public final Object newInstance() {
        return new BusinessHoursField();
    }

    public static BusinessHoursFieldJson getInstance() {
        return INSTANCE;
    }
}
