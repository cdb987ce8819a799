/*
 * Maps AddressComponentProto through one shared instance created at class load. getValues returns
 * the five fields in the order the constructor registers their names, and newInstance returns an
 * empty AddressComponentProto.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AddressComponentProtoJson extends EsJson {

    static final AddressComponentProtoJson INSTANCE = new AddressComponentProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        AddressComponentProto addresscomponentproto = (AddressComponentProto)obj;
        return (new Object[] { addresscomponentproto.featureId, addresscomponentproto.featureType, addresscomponentproto.parsedName, addresscomponentproto.range, addresscomponentproto.type });
    }

    @Override
    public final Object newInstance() {
        return new AddressComponentProto();
    }

    public static AddressComponentProtoJson getInstance() {
        return INSTANCE;
    }

    private AddressComponentProtoJson() {
        // featureId, parsedName and range each follow their nested mapper class, such as
        // FeatureIdProtoJson for featureId; featureType and type have no class before them and
        // carry no nested mapper.
        super(com.google.api.services.plusi.model.AddressComponentProto.class, new Object[] {
            FeatureIdProtoJson.class, "featureId", "featureType", NameProtoJson.class, "parsedName", AddressRangeProtoJson.class, "range", "type"
        });
    }

}
