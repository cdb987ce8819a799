/*
 * Describes DataCircleId to the EsJson base as two plain string fields. It makes empty
 * DataCircleId objects on request and returns the two values in the order the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCircleId for Json
 */
public final class DataCircleIdJson extends EsJson {
    /**
     * Created once when the class loads. The private constructor keeps this the only instance,
     * shared by getInstance and by other classes in the package.
     */
    static final DataCircleIdJson INSTANCE = new DataCircleIdJson();

    /**
     * Returns an implementation of DataCircleId for Json
     */
    public static DataCircleIdJson getInstance() {
        return INSTANCE;
    }

    private DataCircleIdJson() {
        super(DataCircleId.class, "focusId", "obfuscatedGaiaId");
    }

    @Override
    public final Object newInstance() {
        return new DataCircleId();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCircleId value = (DataCircleId) object;
        return new Object[] { value.focusId, value.obfuscatedGaiaId };
    }
}
