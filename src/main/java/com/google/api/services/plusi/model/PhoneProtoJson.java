/*
 * Shared descriptor for PhoneProto: PlacePagePhoneNumberJson precedes phoneNumber to describe each
 * list element, newInstance makes an empty PhoneProto, and getValues returns invalidated then
 * phoneNumber, matching the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PhoneProtoJson extends EsJson {
    static final PhoneProtoJson INSTANCE = new PhoneProtoJson();

    public static PhoneProtoJson getInstance() {
        return INSTANCE;
    }

    private PhoneProtoJson() {
        super(PhoneProto.class, "invalidated", PlacePagePhoneNumberJson.class,
                "phoneNumber");
    }

    @Override
    public final Object newInstance() {
        return new PhoneProto();
    }

    @Override
    public final Object[] getValues(Object o) {
        PhoneProto phoneProto = (PhoneProto) o;
        return new Object[] {
                phoneProto.invalidated, phoneProto.phoneNumber
        };
    }
}
