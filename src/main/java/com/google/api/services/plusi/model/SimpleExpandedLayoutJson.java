/*
 * Maps SimpleExpandedLayout for EsJson through one shared instance built when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SimpleExpandedLayoutJson extends EsJson {
    static final SimpleExpandedLayoutJson INSTANCE = new SimpleExpandedLayoutJson();

    private SimpleExpandedLayoutJson() {
        // Here profileImage is a single object while media and target are lists, yet each is
        // introduced the same way, by a mapper class placed before its name.
        super(SimpleExpandedLayout.class, "header", MediaJson.class, "media",
                ProfileImageJson.class, "profileImage", TargetJson.class, "target", "text",
                "title");
    }

    @Override
    public final Object[] getValues(Object object) {
        SimpleExpandedLayout instance = (SimpleExpandedLayout) object;
        return new Object[] { instance.header, instance.media, instance.profileImage,
                instance.target, instance.text, instance.title };
    }

    @Override
    public final Object newInstance() {
        return new SimpleExpandedLayout();
    }

    public static SimpleExpandedLayoutJson getInstance() {
        return INSTANCE;
    }
}
