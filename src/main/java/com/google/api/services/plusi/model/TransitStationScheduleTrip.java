package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of TransitStationScheduleTrip; converted by TransitStationScheduleTripJson.
 */
public final class TransitStationScheduleTrip extends GenericJson {
}
