/*
 * JSON data holder for an image URL with integer height and width.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataImage extends GenericJson {
    public Integer height;
    public String url;
    public Integer width;
}
