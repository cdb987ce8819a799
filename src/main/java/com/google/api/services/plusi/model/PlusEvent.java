/*
 * Holds an event as JSON fields: creator, name, description, start and end dates as Strings beside
 * EventTime start and end objects, a Place location, hangout info and a theme.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of PlusEvent; converted by PlusEventJson.
 */
public final class PlusEvent extends GenericJson {

    public String creatorObfuscatedId;

    public String description;

    public com.google.api.services.plusi.model.thin.EmbedsPluseventdisplaycontent displayContent;

    public String endDate;

    public EventTime endTime;

    public String eventOptions;

    public HangoutInfo hangoutInfo;

    public String id;

    public Place location;

    public String name;

    public String startDate;

    public EventTime startTime;

    public Theme theme;
}
