package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of TravelEvent; converted by TravelEventJson.
 */
public final class TravelEvent extends GenericJson {

    public String description;

    public FlightLeg flight;

    public String imageUrl;

    public String name;

    public String url;
}
