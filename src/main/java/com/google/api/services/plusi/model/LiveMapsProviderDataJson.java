/*
 * Shared JSON mapper for LiveMapsProviderData. It names three fields for the superclass, returns
 * their values in the same order from getValues, builds empty instances in newInstance, and hands
 * out its single instance via getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LiveMapsProviderDataJson extends EsJson {

    static final LiveMapsProviderDataJson INSTANCE = new LiveMapsProviderDataJson();

    private LiveMapsProviderDataJson() {
        // Only "provider" is model-typed, so PlacePageLinkJson.class goes just before it, last in
        // the list.
        super(LiveMapsProviderData.class, "description", "domainUrl", PlacePageLinkJson.class, "provider");
    }

    @Override
    public final Object[] getValues(Object object) {
        LiveMapsProviderData data = (LiveMapsProviderData) object;
        // A null argument throws NullPointerException on the first field read.
        return new Object[] { data.description, data.domainUrl, data.provider };
    }

    @Override
    public final Object newInstance() {
        return new LiveMapsProviderData();
    }

    public static LiveMapsProviderDataJson getInstance() {
        return INSTANCE;
    }
}
