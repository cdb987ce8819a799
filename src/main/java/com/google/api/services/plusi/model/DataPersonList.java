package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataPersonList; converted by DataPersonListJson.
 */
public final class DataPersonList extends GenericJson {
}
