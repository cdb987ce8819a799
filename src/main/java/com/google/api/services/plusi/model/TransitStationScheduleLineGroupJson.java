/*
 * Supplies one shared converter for TransitStationScheduleLineGroup, which declares no fields, so
 * no field names follow the class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between TransitStationScheduleLineGroup and JSON, used through the single INSTANCE.
 */
public final class TransitStationScheduleLineGroupJson extends EsJson<TransitStationScheduleLineGroup> {

    /**
     * Created when the class loads; getInstance returns this same object on every call.
     */
    static final TransitStationScheduleLineGroupJson INSTANCE = new TransitStationScheduleLineGroupJson();

    private TransitStationScheduleLineGroupJson() {
        super(TransitStationScheduleLineGroup.class);
    }

    public static TransitStationScheduleLineGroupJson getInstance() {
        return INSTANCE;
    }
}
