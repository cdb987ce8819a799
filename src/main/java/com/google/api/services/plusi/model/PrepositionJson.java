/*
 * Singleton mapping for Preposition with three plain string fields, which getValues reads back in
 * the order id, name, type given to super.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PrepositionJson extends EsJson {
    static final PrepositionJson INSTANCE = new PrepositionJson();

    private PrepositionJson() {
        super(Preposition.class, "id", "name", "type");
    }

    @Override
    public final Object[] getValues(Object object) {
        Preposition model = (Preposition) object;
        return new Object[] { model.id, model.name, model.type };
    }

    @Override
    public final Object newInstance() {
        // Returns a new object on each call, with all three fields starting as null.
        return new Preposition();
    }

    public static PrepositionJson getInstance() {
        return INSTANCE;
    }
}
