/*
 * Shared converter for MoreDetailsProto, whose three fields are all nested types: the constructor
 * pairs each name with its Json class, and getValues returns the two lists and the title in that
 * same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MoreDetailsProtoJson extends EsJson {
    static final MoreDetailsProtoJson INSTANCE = new MoreDetailsProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        MoreDetailsProto moreDetailsProto = (MoreDetailsProto) obj;
        return new Object[] { moreDetailsProto.providerDetail, moreDetailsProto.summaryDetail, moreDetailsProto.title };
    }

    @Override
    public final Object newInstance() {
        return new MoreDetailsProto();
    }

    public static MoreDetailsProtoJson getInstance() {
        return INSTANCE;
    }

    private MoreDetailsProtoJson() {
        super(MoreDetailsProto.class, MoreDetailsProtoProviderDetailsJson.class, "providerDetail", DetailProtoJson.class, "summaryDetail", StoryTitleJson.class, "title");
    }
}
