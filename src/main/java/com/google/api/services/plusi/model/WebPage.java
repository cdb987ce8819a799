package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of a linked web page; converted by WebPageJson.
 */
public final class WebPage extends GenericJson {

    public String description;

    public String imageUrl;

    public String name;

    public String url;
}
