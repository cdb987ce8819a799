/*
 * One scheduled departure: String headway, time and realtime status, two Boolean flags and a Long
 * timestamp, all of them null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TransitStationScheduleDeparture extends GenericJson {
    public String headway;
    public Boolean interpolated;
    public Boolean isNextDay;
    public String realtimeStatus;
    public String time;
    public Long timestamp;
}
