package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Im; converted by ImJson.
 */
public final class Im extends GenericJson {

    public String protocol;

    public String value;
}
