/*
 * Singleton EsJson mapper for CollectionOptions: the constructor names highlightsPinned and the
 * three flags with no mapper classes, and getValues returns the four values in that same order,
 * each value matching the name at its index.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CollectionOptions.
 */
public final class CollectionOptionsJson extends EsJson {

    static final CollectionOptionsJson INSTANCE = new CollectionOptionsJson();

    @Override
    public final Object[] getValues(Object obj) {
        CollectionOptions m = (CollectionOptions) obj;
        // Boolean fields go out boxed, so a null flag appears as null in this array.
        return new Object[] {
              m.highlightsPinned, m.isLocationHidden, m.isSharingDisabled, m.viewersCanAddPhotos
          };
    }

    @Override
    public final Object newInstance() {
        return new CollectionOptions();
    }

    public static CollectionOptionsJson getInstance() {
        return INSTANCE;
    }

    private CollectionOptionsJson() {
        super(CollectionOptions.class, "highlightsPinned", "isLocationHidden", "isSharingDisabled",
                "viewersCanAddPhotos");
    }
}
