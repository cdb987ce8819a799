/*
 * Describes EmbedsPerson to EsJson. All six fields are strings, so the constructor lists bare
 * names, and getValues returns them in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EmbedsPersonJson extends EsJson {
    static final EmbedsPersonJson INSTANCE = new EmbedsPersonJson();

    @Override
    public final Object[] getValues(Object o) {
        EmbedsPerson embedsPerson = (EmbedsPerson) o;
        return new Object[] {
                embedsPerson.email, embedsPerson.gender, embedsPerson.imageUrl, embedsPerson.name,
                embedsPerson.ownerObfuscatedId, embedsPerson.url
        };
    }

    @Override
    public final Object newInstance() {
        return new EmbedsPerson();
    }

    public static EmbedsPersonJson getInstance() {
        return INSTANCE;
    }

    private EmbedsPersonJson() {
        // No Json class appears because none of the six fields is a nested object.
        super(EmbedsPerson.class, "email", "gender", "imageUrl", "name", "ownerObfuscatedId", "url");
    }
}
