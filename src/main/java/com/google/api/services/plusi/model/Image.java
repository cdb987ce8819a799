/*
 * Image reference with a URL, alt text, and preferred height and width as Integers.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Image extends GenericJson {
    public String altText;
    public Integer preferredHeight;
    public Integer preferredWidth;
    public String url;
}
