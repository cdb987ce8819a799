package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Person and JSON, used through the single INSTANCE.
 */
public final class PersonJson extends EsJson<Person> {

    static final PersonJson INSTANCE = new PersonJson();

    private PersonJson() {
        super(Person.class,
            "obfuscatedId", "photoUrl", "userName");
    }

    public static PersonJson getInstance() {
        return INSTANCE;
    }
}
