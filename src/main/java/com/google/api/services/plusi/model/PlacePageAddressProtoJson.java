/*
 * Binds PlacePageAddressProto to the EsJson base with one shared instance. The constructor passes
 * four plain names with no marker classes, and getValues returns address, addressLine, invalidated
 * and nameAndAddress in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlacePageAddressProtoJson extends EsJson {

    static final PlacePageAddressProtoJson INSTANCE = new PlacePageAddressProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        PlacePageAddressProto model = (PlacePageAddressProto) obj;
        return new Object[] { model.address, model.addressLine, model.invalidated,
                model.nameAndAddress };
    }

    @Override
    public final Object newInstance() {
        // Returns a fresh object on each call, with every field null.
        return new PlacePageAddressProto();
    }

    public static PlacePageAddressProtoJson getInstance() {
        return INSTANCE;
    }

    private PlacePageAddressProtoJson() {
        super(PlacePageAddressProto.class, "address", "addressLine", "invalidated",
                "nameAndAddress");
    }
}
