/*
 * Singleton EsJson descriptor for NickName: the constructor names metadata and value, getValues
 * returns them in that order and newInstance returns an empty NickName.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NickNameJson extends EsJson {
    static final NickNameJson INSTANCE = new NickNameJson();

    private NickNameJson() {
        super(NickName.class, MetadataJson.class, "metadata", "value");
    }

    @Override
    public final Object[] getValues(Object value) {
        // Passing anything other than a NickName throws ClassCastException.
        NickName nickName = (NickName) value;
        return new Object[]{ nickName.metadata, nickName.value };
    }

    @Override
    public final Object newInstance() {
        return new NickName();
    }

    public static NickNameJson getInstance() {
        return INSTANCE;
    }

}
