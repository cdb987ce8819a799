/*
 * Holds one schedule line: its id, a LineSnippet, a PlacePageLink, one trip, and the destinations
 * as a list of strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of TransitStationScheduleLine; converted by TransitStationScheduleLineJson.
 */
public final class TransitStationScheduleLine extends GenericJson {

    public List<String> destinations;

    public String lineId;

    public LineSnippet lineSnippet;

    public PlacePageLink link;

    public TransitStationScheduleTrip trip;
}
