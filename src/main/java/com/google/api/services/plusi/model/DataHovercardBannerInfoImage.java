/*
 * JSON data holder for one image: its URL plus integer height and width.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataHovercardBannerInfoImage extends GenericJson {
    public Integer height;
    public String url;
    public Integer width;
}
