/*
 * Singleton EsJson mapper for DetailProtoValue; callers use getInstance, newInstance builds an
 * empty pair, and getValues returns showLink then value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DetailProtoValueJson extends EsJson {
    static final DetailProtoValueJson INSTANCE = new DetailProtoValueJson();

    @Override
    public final Object[] getValues(Object obj) {
        DetailProtoValue detailProtoValue = (DetailProtoValue) obj;
        return new Object[]{detailProtoValue.showLink, detailProtoValue.value};
    }

    @Override
    public final Object newInstance() {
        return new DetailProtoValue();
    }

    public static DetailProtoValueJson getInstance() {
        return INSTANCE;
    }

    private DetailProtoValueJson() {
        // Both fields are PlacePageLink, so each name gets its own PlacePageLinkJson.class entry
        // before it.
        super(DetailProtoValue.class, PlacePageLinkJson.class, "showLink", PlacePageLinkJson.class, "value");
    }
}
