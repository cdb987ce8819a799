package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of TransitStationScheduleLineGroup; converted by TransitStationScheduleLineGroupJson.
 */
public final class TransitStationScheduleLineGroup extends GenericJson {
}
