/*
 * Describes DataClientPolicies to the EsJson base as a single list field. A single shared instance
 * makes empty objects and returns that list as the only value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataClientPolicies for Json
 */
public final class DataClientPoliciesJson extends EsJson {
    /**
     * Built once when the class loads. The private constructor below prevents any second instance.
     */
    static final DataClientPoliciesJson INSTANCE = new DataClientPoliciesJson();

    private DataClientPoliciesJson() {
        super(DataClientPolicies.class, "policy");
    }

    /**
     * Returns an implementation of DataClientPolicies for Json
     */
    public static DataClientPoliciesJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new DataClientPolicies();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataClientPolicies value = (DataClientPolicies) object;
        // A one-element array holding the list, or null if the list is unset.
        return new Object[] { value.policy };
    }
}
