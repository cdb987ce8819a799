/*
 * Converts AspenAppVisibility to and from its single Boolean field through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AspenAppVisibilityJson extends EsJson {
    static final AspenAppVisibilityJson INSTANCE = new AspenAppVisibilityJson();

    private AspenAppVisibilityJson() {
        super(AspenAppVisibility.class, "showAspenApps");
    }

    @Override
    public final Object[] getValues(Object value) {
        // Returns a one-element array; a null Boolean passes through as null and is not turned
        // into false.
        return new Object[]{((AspenAppVisibility) value).showAspenApps};
    }

    public static AspenAppVisibilityJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AspenAppVisibility();
    }
}
