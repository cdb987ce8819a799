/*
 * Singleton EsJson mapper for CollectionDetails: the constructor puts CollectionOptionsJson before
 * options and DataUserJson before both user lists, and getValues returns downloadUrl, options,
 * photographer and taggee in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CollectionDetails.
 */
public final class CollectionDetailsJson extends EsJson {

    static final CollectionDetailsJson INSTANCE = new CollectionDetailsJson();

    @Override
    public final Object[] getValues(Object obj) {
        CollectionDetails m = (CollectionDetails) obj;
        return new Object[] {
              m.downloadUrl, m.options, m.photographer, m.taggee
          };
    }

    @Override
    public final Object newInstance() {
        return new CollectionDetails();
    }

    public static CollectionDetailsJson getInstance() {
        return INSTANCE;
    }

    private CollectionDetailsJson() {
        // DataUserJson appears twice because each list field carries its own marker.
        super(CollectionDetails.class, "downloadUrl", CollectionOptionsJson.class, "options",
                DataUserJson.class, "photographer", DataUserJson.class, "taggee");
    }
}
