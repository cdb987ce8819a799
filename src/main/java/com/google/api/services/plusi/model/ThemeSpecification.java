/*
 * Pairs an image url string with a nullable Integer theme id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ThemeSpecification extends GenericJson {
    public String imageUrl;
    public Integer themeId;
}
