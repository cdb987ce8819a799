/*
 * Holds one nullable list of DataCircleData entries, the circle field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataViewerCircles extends GenericJson {
    public List<DataCircleData> circle;
}
