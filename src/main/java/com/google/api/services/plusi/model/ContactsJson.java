/*
 * Maps Contacts to JSON through EsJson. The address, email, instantMessage and phone fields each
 * go through their own Tagged Json class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ContactsJson extends EsJson {
    static final ContactsJson INSTANCE = new ContactsJson();

    private ContactsJson() {
        // Each Tagged Json class applies to the name that follows it, so all four fields are
        // nested values.
        super(Contacts.class, TaggedAddressJson.class, "address", TaggedEmailJson.class, "email", TaggedImJson.class, "instantMessage", TaggedPhoneJson.class, "phone");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        Contacts container = (Contacts) obj;
        // Returns the values in constructor order: address, email, instantMessage, phone.
        return new Object[]{container.address, container.email, container.instantMessage, container.phone};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new Contacts();
    }

    public static ContactsJson getInstance() {
        return INSTANCE;
    }
}
