package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataCircleProperties; converted by DataCirclePropertiesJson.
 */
public final class DataCircleProperties extends GenericJson {
}
