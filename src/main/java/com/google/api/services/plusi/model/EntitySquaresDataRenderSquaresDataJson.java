/*
 * Converts EntitySquaresDataRenderSquaresData through EsJson. Its single field is a nested object,
 * so the constructor passes that field's converter class just before its name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EntitySquaresDataRenderSquaresDataJson extends EsJson {
    static final EntitySquaresDataRenderSquaresDataJson INSTANCE = new EntitySquaresDataRenderSquaresDataJson();

    private EntitySquaresDataRenderSquaresDataJson() {
        // The nested converter class comes before "renderSubscriptionData", the field it goes
        // with.
        super(EntitySquaresDataRenderSquaresData.class, EntitySquaresDataRenderSquaresDataRenderSquareSubscriptionDataJson.class, "renderSubscriptionData");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[]{((EntitySquaresDataRenderSquaresData) value).renderSubscriptionData};
    }

    @Override
    public final Object newInstance() {
        return new EntitySquaresDataRenderSquaresData();
    }

    public static EntitySquaresDataRenderSquaresDataJson getInstance() {
        return INSTANCE;
    }
}
