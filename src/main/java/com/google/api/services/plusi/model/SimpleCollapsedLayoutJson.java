/*
 * Single shared EsJson mapper for SimpleCollapsedLayout, describing six fields that getValues
 * returns in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SimpleCollapsedLayoutJson extends EsJson {
    static final SimpleCollapsedLayoutJson INSTANCE = new SimpleCollapsedLayoutJson();

    private SimpleCollapsedLayoutJson() {
        // Three nested fields follow their mapper classes, and for media and profileImage, which
        // are lists, the class given matches the element type.
        super(SimpleCollapsedLayout.class, "annotation", ImageJson.class, "appIcon", "description",
                "heading", MediaJson.class, "media", ProfileImageJson.class, "profileImage");
    }

    @Override
    public final Object[] getValues(Object object) {
        SimpleCollapsedLayout instance = (SimpleCollapsedLayout) object;
        return new Object[] { instance.annotation, instance.appIcon, instance.description,
                instance.heading, instance.media, instance.profileImage };
    }

    @Override
    public final Object newInstance() {
        return new SimpleCollapsedLayout();
    }

    public static SimpleCollapsedLayoutJson getInstance() {
        return INSTANCE;
    }
}
