/*
 * Declares TransitStationScheduleLine's five fields to the EsJson base and reads them back in the
 * same order in getValues. Three of the fields, lineSnippet, link and trip, are each preceded by a
 * mapper class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TransitStationScheduleLineJson extends EsJson {
    static final TransitStationScheduleLineJson INSTANCE = new TransitStationScheduleLineJson();

    private TransitStationScheduleLineJson() {
        // "destinations" and "lineId" carry no mapper class, while LineSnippetJson,
        // PlacePageLinkJson and TransitStationScheduleTripJson each sit just before the field they
        // pair with.
        super(TransitStationScheduleLine.class, "destinations", "lineId", LineSnippetJson.class, "lineSnippet", PlacePageLinkJson.class, "link", TransitStationScheduleTripJson.class, "trip");
    }

    @Override
    public final Object[] getValues(Object value) {
        TransitStationScheduleLine transitStationScheduleLine = (TransitStationScheduleLine) value;
        // Five values for five names, in constructor order.
        return new Object[]{transitStationScheduleLine.destinations, transitStationScheduleLine.lineId, transitStationScheduleLine.lineSnippet, transitStationScheduleLine.link, transitStationScheduleLine.trip};
    }

    @Override
    public final Object newInstance() {
        return new TransitStationScheduleLine();
    }

    public static TransitStationScheduleLineJson getInstance() {
        return INSTANCE;
    }
}
