/*
 * Plain JSON data holder of five fields with no logic. The day and today fields share the type
 * OpeningHoursProtoDay, and any field may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of OpeningHoursProto; converted by OpeningHoursProtoJson.
 */
public final class OpeningHoursProto extends GenericJson {

    public PlacePageLink attribution;

    public OpeningHoursProtoDay day;

    public TimeScheduleProto timeSchedule;

    public String title;

    public OpeningHoursProtoDay today;
}
