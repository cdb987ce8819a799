/*
 * Public-field holder of descriptive text in plain and HTML form, with attribution text and a
 * link.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Description extends GenericJson {
    public String additionalAttributionText;
    public PlacePageLink attribution;
    public String html;
    public String text;
}
