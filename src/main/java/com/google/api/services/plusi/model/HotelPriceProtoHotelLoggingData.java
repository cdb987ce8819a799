/*
 * Holds three strings and one Long; HotelPriceProtoHotelLoggingDataJson maps the fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class HotelPriceProtoHotelLoggingData extends GenericJson {
    public String ei;
    public String gen204Payload;
    public Long logEventIdFingerprint;
    public String ved;
}
