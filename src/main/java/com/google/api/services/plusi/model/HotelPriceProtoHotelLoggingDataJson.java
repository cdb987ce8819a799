/*
 * Singleton mapper for HotelPriceProtoHotelLoggingData. The constructor registers four field
 * names, getValues returns the values in that order and newInstance creates an empty object for
 * filling.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HotelPriceProtoHotelLoggingDataJson extends EsJson {
    static final HotelPriceProtoHotelLoggingDataJson INSTANCE = new HotelPriceProtoHotelLoggingDataJson();

    private HotelPriceProtoHotelLoggingDataJson() {
        // JSON_STRING sits right before logEventIdFingerprint, the only Long field; the three
        // strings take no tag.
        super(HotelPriceProtoHotelLoggingData.class, "ei", "gen204Payload", JSON_STRING, "logEventIdFingerprint", "ved");
    }

    @Override
    public final Object[] getValues(Object object) {
        HotelPriceProtoHotelLoggingData hotelPriceProtoHotelLoggingData = (HotelPriceProtoHotelLoggingData) object;
        return new Object[]{hotelPriceProtoHotelLoggingData.ei, hotelPriceProtoHotelLoggingData.gen204Payload, hotelPriceProtoHotelLoggingData.logEventIdFingerprint, hotelPriceProtoHotelLoggingData.ved};
    }

    @Override
    public final Object newInstance() {
        return new HotelPriceProtoHotelLoggingData();
    }

    public static HotelPriceProtoHotelLoggingDataJson getInstance() {
        return INSTANCE;
    }
}
