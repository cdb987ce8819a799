package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LocalEntityInfo; converted by LocalEntityInfoJson.
 */
public final class LocalEntityInfo extends GenericJson {

    public LocalEntityInfoPaper paper;

    public String type;
}
