package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataPlusOne; converted by DataPlusOneJson.
 */
public final class DataPlusOne extends GenericJson {

    public Integer globalCount;

    public String id;

    public Boolean isPlusonedByViewer;
}
