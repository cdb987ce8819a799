/*
 * EsJson mapping for CreateSquareEmbed with one plain field, communityId. getInstance returns the
 * eagerly built shared mapper, and newInstance returns an empty embed.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CreateSquareEmbedJson extends EsJson {
    static final CreateSquareEmbedJson INSTANCE = new CreateSquareEmbedJson();

    private CreateSquareEmbedJson() {
        super(CreateSquareEmbed.class, "communityId");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        return new Object[]{((CreateSquareEmbed) obj).communityId};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CreateSquareEmbed();
    }

    public static CreateSquareEmbedJson getInstance() {
        return INSTANCE;
    }
}
