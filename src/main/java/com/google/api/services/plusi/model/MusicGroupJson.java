/*
 * Shared converter for MusicGroup, with three plain string fields and no nested types: the
 * constructor names them, getValues returns them in the same order, and newInstance creates the
 * empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MusicGroupJson extends EsJson {
    static final MusicGroupJson INSTANCE = new MusicGroupJson();

    @Override
    public final Object[] getValues(Object obj) {
        MusicGroup musicGroup = (MusicGroup) obj;
        return new Object[] { musicGroup.imageUrl, musicGroup.name, musicGroup.url };
    }

    @Override
    public final Object newInstance() {
        return new MusicGroup();
    }

    public static MusicGroupJson getInstance() {
        return INSTANCE;
    }

    private MusicGroupJson() {
        super(MusicGroup.class, "imageUrl", "name", "url");
    }
}
