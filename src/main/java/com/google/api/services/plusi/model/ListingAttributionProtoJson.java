/*
 * Shared JSON mapper for ListingAttributionProto. Its constructor lists the three field names for
 * the superclass, and getValues returns the fields in that order. newInstance builds a blank
 * ListingAttributionProto, and getInstance returns the one static instance; the private
 * constructor blocks any other.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ListingAttributionProtoJson extends EsJson {

    static final ListingAttributionProtoJson INSTANCE = new ListingAttributionProtoJson();

    private ListingAttributionProtoJson() {
        // LinkFragmentJson.class precedes "attribution", a List of LinkFragment, which
        // LinkFragmentJson maps elsewhere in this package.
        super(ListingAttributionProto.class, LinkFragmentJson.class, "attribution", "attributionPosition",
                "attributionStyle");
    }

    @Override
    public final Object[] getValues(Object object) {
        ListingAttributionProto proto = (ListingAttributionProto) object;
        // The cast fails for any object that is not a ListingAttributionProto.
        return new Object[] { proto.attribution, proto.attributionPosition, proto.attributionStyle };
    }

    @Override
    public final Object newInstance() {
        return new ListingAttributionProto();
    }

    public static ListingAttributionProtoJson getInstance() {
        return INSTANCE;
    }
}
