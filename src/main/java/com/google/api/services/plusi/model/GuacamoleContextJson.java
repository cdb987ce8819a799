/*
 * Shared converter for GuacamoleContext that puts a marker before its numeric id fields and leaves
 * the two String fields plain.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GuacamoleContextJson extends EsJson {
    static final GuacamoleContextJson INSTANCE = new GuacamoleContextJson();

    private GuacamoleContextJson() {
        // JSON_STRING precedes each of adgroupCreativeId, adgroupId and creativeId, the Long and
        // BigInteger fields, in the slot where nested types put their converter class. placement
        // and source carry no marker.
        super(GuacamoleContext.class, JSON_STRING, "adgroupCreativeId", JSON_STRING, "adgroupId", JSON_STRING, "creativeId", "placement", "source");
    }

    @Override
    public final Object[] getValues(Object o) {
        GuacamoleContext guacamoleContext = (GuacamoleContext) o;
        return new Object[]{guacamoleContext.adgroupCreativeId, guacamoleContext.adgroupId, guacamoleContext.creativeId, guacamoleContext.placement, guacamoleContext.source};
    }

    @Override
    public final Object newInstance() {
        return new GuacamoleContext();
    }

    public static GuacamoleContextJson getInstance() {
        return INSTANCE;
    }
}
