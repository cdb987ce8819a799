/*
 * Converts MoreDetailsProtoProviderDetails through one shared instance. The constructor registers
 * detail with DetailProtoJson and providerAttribution with PlacePageLinkJson for their nested
 * values, and registers providerTitle as a plain string. getValues returns the three fields in
 * that order. MoreDetailsProtoJson names this class for its providerDetail field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MoreDetailsProtoProviderDetailsJson extends EsJson {
    static final MoreDetailsProtoProviderDetailsJson INSTANCE = new MoreDetailsProtoProviderDetailsJson();

    @Override
    public final Object[] getValues(Object obj) {
        MoreDetailsProtoProviderDetails moreDetailsProtoProviderDetails = (MoreDetailsProtoProviderDetails) obj;
        return new Object[] { moreDetailsProtoProviderDetails.detail, moreDetailsProtoProviderDetails.providerAttribution, moreDetailsProtoProviderDetails.providerTitle };
    }

    @Override
    public final Object newInstance() {
        return new MoreDetailsProtoProviderDetails();
    }

    public static MoreDetailsProtoProviderDetailsJson getInstance() {
        return INSTANCE;
    }

    private MoreDetailsProtoProviderDetailsJson() {
        super(MoreDetailsProtoProviderDetails.class, DetailProtoJson.class, "detail", PlacePageLinkJson.class, "providerAttribution", "providerTitle");
    }
}
