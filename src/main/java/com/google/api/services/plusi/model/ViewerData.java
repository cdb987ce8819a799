package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ViewerData; converted by ViewerDataJson.
 */
public final class ViewerData extends GenericJson {
}
