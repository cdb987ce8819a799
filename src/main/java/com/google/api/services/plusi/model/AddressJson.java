/*
 * Maps Address through one shared instance created at class load; getValues and the constructor
 * both list metadata first and value second.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AddressJson extends EsJson {

    static final AddressJson INSTANCE = new AddressJson();

    @Override
    public final Object[] getValues(Object obj) {
        Address address = (Address)obj;
        return (new Object[] { address.metadata, address.value
        });
    }

    @Override
    public final Object newInstance() {
        return new Address();
    }

    public static AddressJson getInstance() {
        return INSTANCE;
    }

    private AddressJson() {
        // metadata is paired with MetadataJson as its nested mapper, while value is a plain string
        // with no mapper.
        super(com.google.api.services.plusi.model.Address.class, new Object[] {
            MetadataJson.class, "metadata", "value"
        });
    }

}
