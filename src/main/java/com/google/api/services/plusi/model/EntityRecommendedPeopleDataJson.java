/*
 * Converts EntityRecommendedPeopleData through EsJson. The constructor names its two fields,
 * getValues returns them in that order, and newInstance creates the empty object that gets filled.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntityRecommendedPeopleDataJson extends EsJson {
    static final EntityRecommendedPeopleDataJson INSTANCE = new EntityRecommendedPeopleDataJson();

    private EntityRecommendedPeopleDataJson() {
        // EmbedsPersonJson.class is placed right before "recommendedPerson", the list field whose
        // elements are EmbedsPerson objects.
        super(EntityRecommendedPeopleData.class, EmbedsPersonJson.class, "recommendedPerson", "suggestionMessage");
    }

    @Override
    public final Object[] getValues(Object value) {
        EntityRecommendedPeopleData entityRecommendedPeopleData = (EntityRecommendedPeopleData) value;
        return new Object[]{entityRecommendedPeopleData.recommendedPerson, entityRecommendedPeopleData.suggestionMessage};
    }

    @Override
    public final Object newInstance() {
        return new EntityRecommendedPeopleData();
    }

    public static EntityRecommendedPeopleDataJson getInstance() {
        return INSTANCE;
    }
}
