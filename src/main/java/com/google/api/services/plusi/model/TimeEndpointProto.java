/*
 * Splits a point in time into nine Integer fields, from year down to second, with week and day
 * types; being boxed, any of them may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of TimeEndpointProto; converted by TimeEndpointProtoJson.
 */
public final class TimeEndpointProto extends GenericJson {

    public Integer day;

    public Integer dayType;

    public Integer hour;

    public Integer minute;

    public Integer month;

    public Integer second;

    public Integer week;

    public Integer weekType;

    public Integer year;
}
