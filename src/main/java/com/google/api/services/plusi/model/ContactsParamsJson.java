/*
 * Maps ContactsParams through one shared instance that registers the single name "wantEsOnly" and
 * reads that field back as a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link ContactsParams}.
 */
public final class ContactsParamsJson extends EsJson {
    static final ContactsParamsJson INSTANCE = new ContactsParamsJson();

    @Override
    public final Object[] getValues(Object o) {
        // Passing anything other than a ContactsParams throws ClassCastException here.
        ContactsParams c = (ContactsParams) o;
        return new Object[] {
                c.wantEsOnly
        };
    }

    @Override
    public final Object newInstance() {
        return new ContactsParams();
    }

    private ContactsParamsJson() {
        super(ContactsParams.class,
                "wantEsOnly");
    }
    public static ContactsParamsJson getInstance() {
        return INSTANCE;
    }
}
