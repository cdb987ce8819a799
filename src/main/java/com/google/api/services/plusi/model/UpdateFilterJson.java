/*
 * Declares UpdateFilter to the EsJson base as one plain "includeNamespace" field with no mapper
 * class, and exposes that list and new empty filters through one shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateFilterJson extends EsJson {
    static final UpdateFilterJson INSTANCE = new UpdateFilterJson();

    private UpdateFilterJson() {
        super(UpdateFilter.class, "includeNamespace");
    }

    @Override
    public final Object[] getValues(Object value) {
        UpdateFilter updateFilter = (UpdateFilter) value;
        // One slot, holding the list as is in the position of "includeNamespace" in the
        // constructor.
        return new Object[]{updateFilter.includeNamespace};
    }

    @Override
    public final Object newInstance() {
        return new UpdateFilter();
    }

    public static UpdateFilterJson getInstance() {
        return INSTANCE;
    }
}
