/*
 * Maps AddressLinesProto through one shared instance created at class load. getValues returns
 * language then line, the order the constructor registers them, and newInstance returns an empty
 * AddressLinesProto.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AddressLinesProtoJson extends EsJson {

    static final AddressLinesProtoJson INSTANCE = new AddressLinesProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        AddressLinesProto addresslinesproto = (AddressLinesProto)obj;
        return (new Object[] { addresslinesproto.language, addresslinesproto.line
        });
    }

    @Override
    public final Object newInstance() {
        return new AddressLinesProto();
    }

    public static AddressLinesProtoJson getInstance() {
        return INSTANCE;
    }

    private AddressLinesProtoJson() {
        // Neither name has a mapper class before it, since both fields hold strings or a list of
        // strings.
        super(com.google.api.services.plusi.model.AddressLinesProto.class, new Object[] {
            "language", "line"
        });
    }

}
