/*
 * Singleton mapping for PopularUpdates: UpdateJson.class is passed just before "update", the
 * List<Update> field, and getValues returns the values in the order of the names given to super.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PopularUpdatesJson extends EsJson {
    static final PopularUpdatesJson INSTANCE = new PopularUpdatesJson();

    private PopularUpdatesJson() {
        super(PopularUpdates.class, "isExpanded", "position", UpdateJson.class, "update");
    }

    @Override
    public final Object[] getValues(Object object) {
        // A null object passes this cast and then throws NullPointerException on the first field
        // access.
        PopularUpdates model = (PopularUpdates) object;
        return new Object[] { model.isExpanded, model.position, model.update };
    }

    @Override
    public final Object newInstance() {
        return new PopularUpdates();
    }

    public static PopularUpdatesJson getInstance() {
        return INSTANCE;
    }
}
