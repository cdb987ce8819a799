package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of TvSeries; converted by TvSeriesJson.
 */
public final class TvSeries extends GenericJson {
}
