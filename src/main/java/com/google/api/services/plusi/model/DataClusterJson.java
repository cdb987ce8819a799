/*
 * Describes DataCluster to the EsJson base: one plain id and two lists of nested objects, each
 * with its helper. A single shared instance makes empty objects and returns values in the order
 * the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCluster for Json
 */
public final class DataClusterJson extends EsJson {
    static final DataClusterJson INSTANCE = new DataClusterJson();

    private DataClusterJson() {
        // clusterId has no helper. DataShapeJson and DataUserJson precede the list fields whose
        // elements they describe.
        super(DataCluster.class, "clusterId", DataShapeJson.class, "shapes", DataUserJson.class, "suggestions");
    }

    /**
     * Returns an implementation of DataCluster for Json
     */
    public static DataClusterJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new DataCluster();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCluster value = (DataCluster) object;
        // Order: clusterId, shapes, suggestions.
        return new Object[] { value.clusterId, value.shapes, value.suggestions };
    }
}
