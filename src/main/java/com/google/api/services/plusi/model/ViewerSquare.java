package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ViewerSquare; converted by ViewerSquareJson.
 */
public final class ViewerSquare extends GenericJson {
}
