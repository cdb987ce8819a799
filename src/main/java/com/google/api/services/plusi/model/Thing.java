package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of a generic embedded item; converted by ThingJson.
 */
public final class Thing extends GenericJson {

    public String description;

    public String imageUrl;

    public String name;

    public String url;
}
