/*
 * Holds an image url with its aspect ratio and format, all as strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ThemeImage extends GenericJson {
    public String aspectRatio;
    public String format;
    public String url;
}
