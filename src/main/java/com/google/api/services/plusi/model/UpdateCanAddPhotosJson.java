/*
 * Shared mapper for UpdateCanAddPhotos with one plain name, canAddPhotos. getValues returns it in
 * a one-element array that may hold null, and newInstance builds the empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateCanAddPhotosJson
        extends EsJson {

    static final UpdateCanAddPhotosJson INSTANCE = new UpdateCanAddPhotosJson();

    private UpdateCanAddPhotosJson() {
        super(UpdateCanAddPhotos.class, "canAddPhotos");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[] { ((UpdateCanAddPhotos) value).canAddPhotos
        };
    }

    @Override
    public final Object newInstance() {
        return new UpdateCanAddPhotos();
    }

    public static UpdateCanAddPhotosJson getInstance() {
        return INSTANCE;
    }

}
