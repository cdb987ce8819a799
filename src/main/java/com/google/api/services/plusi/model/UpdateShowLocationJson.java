/*
 * EsJson description of UpdateShowLocation, named by UpdateCollectionRequestJson before
 * updateShowLocationParams; its one field, showLocation, needs no Json class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateShowLocationJson extends EsJson {
    static final UpdateShowLocationJson INSTANCE = new UpdateShowLocationJson();

    private UpdateShowLocationJson() {
        super(UpdateShowLocation.class, "showLocation");
    }

    public static UpdateShowLocationJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        // Returns a new model object on each call, unlike the shared INSTANCE of this class.
        return new UpdateShowLocation();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdateShowLocation updateshowlocation = (UpdateShowLocation)obj;
        return (new Object[] {
            updateshowlocation.showLocation
        });
    }
}
