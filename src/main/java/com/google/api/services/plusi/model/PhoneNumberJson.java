/*
 * Shared descriptor mapping PhoneNumber to JSON across seven fields, returned by getValues in
 * constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhoneNumberJson extends EsJson {
    static final PhoneNumberJson INSTANCE = new PhoneNumberJson();

    public static PhoneNumberJson getInstance() {
        return INSTANCE;
    }

    private PhoneNumberJson() {
        // JSON_STRING sits right before nationalNumber, in the same place it takes before Long and
        // BigInteger fields elsewhere here, and the other six names carry no marker or nested
        // descriptor.
        super(PhoneNumber.class, "countryCode", "countryCodeSource",
                "extension", "italianLeadingZero", JSON_STRING,
                "nationalNumber", "preferredDomesticCarrierCode",
                "rawInput");
    }

    @Override
    public final Object newInstance() {
        return new PhoneNumber();
    }

    @Override
    public final Object[] getValues(Object o) {
        PhoneNumber phoneNumber = (PhoneNumber) o;
        return new Object[] {
                phoneNumber.countryCode, phoneNumber.countryCodeSource,
                phoneNumber.extension, phoneNumber.italianLeadingZero,
                phoneNumber.nationalNumber, phoneNumber.preferredDomesticCarrierCode,
                phoneNumber.rawInput
        };
    }
}
