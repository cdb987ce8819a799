/*
 * Describes UpdateMixinFilter's single field, mixinType, to EsJson with no marker before it.
 * getValues wraps that list in a one-element array, and getInstance returns the one shared
 * descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateMixinFilterJson extends EsJson {
    static final UpdateMixinFilterJson INSTANCE = new UpdateMixinFilterJson();

    private UpdateMixinFilterJson() {
        super(UpdateMixinFilter.class, "mixinType");
    }

    @Override
    public final Object[] getValues(Object x0) {
        return new Object[]{((UpdateMixinFilter) x0).mixinType};
    }

    @Override
    public final Object newInstance() {
        return new UpdateMixinFilter();
    }

    public static UpdateMixinFilterJson getInstance() {
        return INSTANCE;
    }
}
