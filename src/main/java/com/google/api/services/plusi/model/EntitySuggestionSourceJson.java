/*
 * Converts EntitySuggestionSource through EsJson. It registers its five Boolean flags in
 * alphabetical order, and getValues returns them in that same order. newInstance gives an empty
 * object in which every flag is null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySuggestionSourceJson extends EsJson {
    static final EntitySuggestionSourceJson INSTANCE = new EntitySuggestionSourceJson();

    private EntitySuggestionSourceJson() {
        super(EntitySuggestionSource.class, "implicitFirstHop", "manualList", "portrait", "relatedEntity", "socialVicinity");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntitySuggestionSource entitySuggestionSource = (EntitySuggestionSource) value;
        // Five values, one per name given to super and in the same order.
        return new Object[]{entitySuggestionSource.implicitFirstHop, entitySuggestionSource.manualList, entitySuggestionSource.portrait, entitySuggestionSource.relatedEntity, entitySuggestionSource.socialVicinity};
    }

    @Override
    public final Object newInstance() {
        return new EntitySuggestionSource();
    }

    public static EntitySuggestionSourceJson getInstance() {
        return INSTANCE;
    }
}
