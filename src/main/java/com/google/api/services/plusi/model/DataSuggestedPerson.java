package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataSuggestedPerson; converted by DataSuggestedPersonJson.
 */
public final class DataSuggestedPerson extends GenericJson {

    public DataCirclePerson member;
}
