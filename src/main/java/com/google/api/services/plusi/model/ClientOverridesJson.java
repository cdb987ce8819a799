/*
 * Serializes ClientOverrides through one shared instance, passing its compositeStory field to
 * CompositeStoryRequestProtoJson as a nested object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientOverridesJson extends EsJson {
    static final ClientOverridesJson INSTANCE = new ClientOverridesJson();

    private ClientOverridesJson() {
        super(ClientOverrides.class, CompositeStoryRequestProtoJson.class, "compositeStory");
    }

    @Override
    public final Object[] getValues(Object obj) {
        // Casts and reads in one step; an unset compositeStory is returned as a null array
        // element.
        return new Object[]{((ClientOverrides) obj).compositeStory};
    }

    @Override
    public final Object newInstance() {
        return new ClientOverrides();
    }

    public static ClientOverridesJson getInstance() {
        return INSTANCE;
    }
}
