package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of FlightLeg; converted by FlightLegJson.
 */
public final class FlightLeg extends GenericJson {
}
