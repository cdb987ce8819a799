package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataGeoInfo; converted by DataGeoInfoJson.
 */
public final class DataGeoInfo extends GenericJson {
}
