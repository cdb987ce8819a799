/*
 * Describes ReadOptionsUpdateOptions to EsJson through one shared instance. The constructor
 * registers the two field names, and newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ReadOptionsUpdateOptionsJson extends EsJson {
    static final ReadOptionsUpdateOptionsJson INSTANCE = new ReadOptionsUpdateOptionsJson();

    @Override
    public final Object[] getValues(Object obj) {
        ReadOptionsUpdateOptions readOptionsUpdateOptions = (ReadOptionsUpdateOptions) obj;
        // Returns includeActivityId then includeUpdate, the same order the constructor names them.
        return new Object[]{readOptionsUpdateOptions.includeActivityId, readOptionsUpdateOptions.includeUpdate};
    }

    @Override
    public final Object newInstance() {
        return new ReadOptionsUpdateOptions();
    }

    public static ReadOptionsUpdateOptionsJson getInstance() {
        return INSTANCE;
    }

    private ReadOptionsUpdateOptionsJson() {
        super(ReadOptionsUpdateOptions.class, "includeActivityId", "includeUpdate");
    }
}
