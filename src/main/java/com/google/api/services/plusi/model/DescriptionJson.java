/*
 * Shared mapper between Description and EsJson, pairing newInstance for empty objects with
 * getValues for reading the fields out.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DescriptionJson extends EsJson {
    static final DescriptionJson INSTANCE = new DescriptionJson();

    @Override
    public final Object[] getValues(Object obj) {
        Description description = (Description) obj;
        return new Object[]{description.additionalAttributionText, description.attribution, description.html, description.text};
    }

    @Override
    public final Object newInstance() {
        return new Description();
    }

    public static DescriptionJson getInstance() {
        return INSTANCE;
    }

    private DescriptionJson() {
        // Only attribution is nested, so PlacePageLinkJson.class precedes that one name; getValues
        // must keep this same four-field order.
        super(Description.class, "additionalAttributionText", PlacePageLinkJson.class, "attribution", "html", "text");
    }
}
