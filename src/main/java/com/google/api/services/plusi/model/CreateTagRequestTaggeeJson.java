/*
 * Maps CreateTagRequestTaggee through one shared instance. The constructor names the three string
 * fields, getValues returns them in that order, and newInstance yields an empty taggee.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link CreateTagRequestTaggee}.
 */
public final class CreateTagRequestTaggeeJson extends EsJson {
    static final CreateTagRequestTaggeeJson INSTANCE = new CreateTagRequestTaggeeJson();

    @Override
    public final Object[] getValues(Object o) {
        CreateTagRequestTaggee c = (CreateTagRequestTaggee) o;
        return new Object[] {
                c.displayName,  c.email,  c.obfuscatedGaiaId
        };
    }

    @Override
    public final Object newInstance() {
        return new CreateTagRequestTaggee();
    }

    private CreateTagRequestTaggeeJson() {
        super(CreateTagRequestTaggee.class,
                "displayName",
                "email",
                "obfuscatedGaiaId");
    }
    public static CreateTagRequestTaggeeJson getInstance() {
        return INSTANCE;
    }
}
