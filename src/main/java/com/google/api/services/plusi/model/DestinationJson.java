/*
 * Maps Destination through one shared instance. The constructor names four fields, getValues
 * returns them in the same order, and newInstance yields an empty destination.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link Destination}.
 */
public final class DestinationJson extends EsJson {
    static final DestinationJson INSTANCE = new DestinationJson();

    @Override
    public final Object[] getValues(Object o) {
        Destination d = (Destination) o;
        return new Object[] {
                d.accessibilityLabel,  d.icon,  d.text,  d.url
        };
    }

    @Override
    public final Object newInstance() {
        return new Destination();
    }

    private DestinationJson() {
        // ImageJson.class precedes "icon", the only nested field.
        super(Destination.class,
                "accessibilityLabel",
                ImageJson.class,
                "icon",
                "text",
                "url");
    }
    public static DestinationJson getInstance() {
        return INSTANCE;
    }
}
