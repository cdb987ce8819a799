/*
 * Holds a list of DataCircleId entries under circleId, which is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataCircleIds extends GenericJson {

    public List<DataCircleId> circleId;

}
