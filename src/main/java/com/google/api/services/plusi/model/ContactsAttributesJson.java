/*
 * Maps ContactsAttributes through the shared INSTANCE: the constructor registers the single name
 * "esUsers", and getValues wraps that Boolean in a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link ContactsAttributes}.
 */
public final class ContactsAttributesJson extends EsJson {
    /**
     * Built once when the class loads; the private constructor leaves INSTANCE and getInstance as
     * the only ways to reach it.
     */
    static final ContactsAttributesJson INSTANCE = new ContactsAttributesJson();

    @Override
    public final Object[] getValues(Object o) {
        ContactsAttributes c = (ContactsAttributes) o;
        return new Object[] {
                c.esUsers
        };
    }

    @Override
    public final Object newInstance() {
        return new ContactsAttributes();
    }

    private ContactsAttributesJson() {
        super(ContactsAttributes.class,
                "esUsers");
    }
    public static ContactsAttributesJson getInstance() {
        return INSTANCE;
    }
}
