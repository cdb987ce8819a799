/*
 * Serializes the address model through one shared EsJson instance. The constructor lists all eight
 * field names, each a plain String with no Json class before it, and getValues returns the values
 * in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for DataCircleMemberPropertiesEntityInfoAddress
 */
public final class DataCircleMemberPropertiesEntityInfoAddressJson
        extends EsJson<DataCircleMemberPropertiesEntityInfoAddress> {

    /** Singleton */
    static final DataCircleMemberPropertiesEntityInfoAddressJson INSTANCE =
            new DataCircleMemberPropertiesEntityInfoAddressJson();
    public static DataCircleMemberPropertiesEntityInfoAddressJson getInstance() {
        return INSTANCE;
    }

    private DataCircleMemberPropertiesEntityInfoAddressJson() {
        super(DataCircleMemberPropertiesEntityInfoAddress.class,
                "locality", "country", "region", "pobox", "value", "streetaddress", "postalcode",
                "extendedaddress");
    }

    @Override
    public DataCircleMemberPropertiesEntityInfoAddress newInstance() {
        return new DataCircleMemberPropertiesEntityInfoAddress();
    }

    @Override
    public Object[] getValues(DataCircleMemberPropertiesEntityInfoAddress o) {
        // The value at each index pairs with the name at that index in the constructor, so a new
        // field must go at the same place in both lists.
        return new Object[] {
                o.locality, o.country, o.region, o.pobox, o.value, o.streetaddress, o.postalcode,
                o.extendedaddress
        };
    }
}
