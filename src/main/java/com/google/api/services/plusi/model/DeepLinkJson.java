/*
 * Maps DeepLink to JSON with one nested deepLink value and three plain label strings. Its
 * converter, DeepLinkDataJson.class, is passed just before the deepLink name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeepLinkJson extends EsJson {
    static final DeepLinkJson INSTANCE = new DeepLinkJson();

    private DeepLinkJson() {
        super(DeepLink.class,
                DeepLinkDataJson.class,
                "deepLink",
                "deepLinkLabel",
                "label",
                "renderedLabel");
    }

    @Override
    public final Object[] getValues(Object object) {
        DeepLink deepLink = (DeepLink) object;
        // The nested DeepLinkData goes in as the object itself, and its fields are not unpacked
        // here.
        return new Object[] {
                deepLink.deepLink,
                deepLink.deepLinkLabel,
                deepLink.label,
                deepLink.renderedLabel,
        };
    }

    @Override
    public final Object newInstance() {
        return new DeepLink();
    }

    public static DeepLinkJson getInstance() {
        return INSTANCE;
    }
}
