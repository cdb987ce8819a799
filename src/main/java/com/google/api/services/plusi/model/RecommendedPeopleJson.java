/*
 * Shared EsJson describer for RecommendedPeople. newInstance builds an empty one, and getValues
 * reads id, member, name, sharer and url in the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RecommendedPeopleJson extends EsJson {
    static final RecommendedPeopleJson INSTANCE = new RecommendedPeopleJson();

    @Override
    public final Object[] getValues(Object obj) {
        RecommendedPeople recommendedPeople = (RecommendedPeople) obj;
        return new Object[]{recommendedPeople.id, recommendedPeople.member, recommendedPeople.name, recommendedPeople.sharer, recommendedPeople.url};
    }

    @Override
    public final Object newInstance() {
        return new RecommendedPeople();
    }

    public static RecommendedPeopleJson getInstance() {
        return INSTANCE;
    }

    private RecommendedPeopleJson() {
        // member and sharer both use EmbedsPersonJson, while id, name and url are passed as bare
        // names.
        super(RecommendedPeople.class, "id", EmbedsPersonJson.class, "member", "name", EmbedsPersonJson.class, "sharer", "url");
    }
}
