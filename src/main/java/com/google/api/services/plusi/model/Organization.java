/*
 * Data holder of four string fields: description, imageUrl, name and url.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Organization extends GenericJson {
    public String description;
    public String imageUrl;
    public String name;
    public String url;
}
