/*
 * Singleton mapping that reads PlusPost fields into an array and creates empty PlusPost objects,
 * passing the field names to super in the same order that getValues returns them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlusPostJson extends EsJson {
    static final PlusPostJson INSTANCE = new PlusPostJson();

    private PlusPostJson() {
        super(PlusPost.class, "id", "name", "url");
    }

    @Override
    public final Object[] getValues(Object object) {
        PlusPost model = (PlusPost) object;
        return new Object[] { model.id, model.name, model.url };
    }

    @Override
    public final Object newInstance() {
        return new PlusPost();
    }

    public static PlusPostJson getInstance() {
        return INSTANCE;
    }
}
