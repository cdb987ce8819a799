/*
 * Holds one provider's detail list with its attribution link and title.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class MoreDetailsProtoProviderDetails extends GenericJson {
    public List<DetailProto> detail;
    public PlacePageLink providerAttribution;
    public String providerTitle;
}
