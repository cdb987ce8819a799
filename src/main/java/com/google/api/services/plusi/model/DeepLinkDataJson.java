/*
 * Maps DeepLinkData to JSON through EsJson. The constructor registers four field names with their
 * markers, getValues returns the four values in that order, and newInstance supplies an empty
 * object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DeepLinkDataJson extends EsJson {
    static final DeepLinkDataJson INSTANCE = new DeepLinkDataJson();

    private DeepLinkDataJson() {
        // Six arguments give four names: JSON_STRING comes just before appId, the only Long field,
        // and PackagingServiceClientJson.class comes just before the client list.
        super(DeepLinkData.class,
                JSON_STRING,
                "appId",
                PackagingServiceClientJson.class,
                "client",
                "deepLinkId",
                "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        DeepLinkData deepLinkData = (DeepLinkData) object;
        Object[] values = new Object[] {
                deepLinkData.appId,
                deepLinkData.client,
                deepLinkData.deepLinkId,
                deepLinkData.url,
        };
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DeepLinkData();
    }

    public static DeepLinkDataJson getInstance() {
        return INSTANCE;
    }
}
