/*
 * Describes DataCircleMembershipModificationParams to the EsJson base: two plain fields and one
 * list of nested entries handled by DataCircleMemberToAddJson. A single shared instance builds
 * empty objects and returns the three values in the order the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCircleMembershipModificationParams for Json
 */
public final class DataCircleMembershipModificationParamsJson extends EsJson {
    /**
     * Created once when the class loads. Its private constructor keeps it the only instance.
     */
    static final DataCircleMembershipModificationParamsJson INSTANCE =
        new DataCircleMembershipModificationParamsJson();

    /**
     * Returns an implementation of DataCircleMembershipModificationParams for Json
     */
    public static DataCircleMembershipModificationParamsJson getInstance() {
        return INSTANCE;
    }

    private DataCircleMembershipModificationParamsJson() {
        // Only person is given a helper. The string and Boolean fields are bare names.
        super(DataCircleMembershipModificationParams.class, "addCircleMembersActionSource",
            "includeIsFollowing", DataCircleMemberToAddJson.class, "person");
    }

    @Override
    public final Object newInstance() {
        return new DataCircleMembershipModificationParams();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCircleMembershipModificationParams value = (DataCircleMembershipModificationParams) object;
        // The order follows the constructor: addCircleMembersActionSource, includeIsFollowing,
        // person. A null argument throws NullPointerException here.
        return new Object[] { value.addCircleMembersActionSource, value.includeIsFollowing, value.person };
    }
}
