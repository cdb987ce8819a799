/*
 * Describes DataCirclePerson to the EsJson base as five fields, each a nested object paired with
 * its helper class. A single shared instance builds empty DataCirclePerson objects and returns an
 * object's five values in the order the names were given.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * The Implementation of DataCirclePerson for Json
 */
public final class DataCirclePersonJson extends EsJson {
    static final DataCirclePersonJson INSTANCE = new DataCirclePersonJson();

    /**
     * Returns an implementation of DataCirclePerson for Json
     */
    public static DataCirclePersonJson getInstance() {
        return INSTANCE;
    }

    private DataCirclePersonJson() {
        // DataCircleMemberIdJson serves both joinKey and memberId, so those two fields share one
        // shape. The other three fields each name their own helper.
        super(DataCirclePerson.class, DataCircleMemberIdJson.class, "joinKey",
            DataCircleMemberIdJson.class, "memberId",
            DataCircleMemberPropertiesJson.class, "memberProperties",
            DataMembershipJson.class, "membership",
            DataContactJson.class, "primaryContact");
    }

    @Override
    public final Object newInstance() {
        return new DataCirclePerson();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataCirclePerson value = (DataCirclePerson) object;
        // Five values in constructor order: joinKey, memberId, memberProperties, membership,
        // primaryContact.
        return new Object[] {
                value.joinKey, value.memberId, value.memberProperties, value.membership, value.primaryContact };
    }
}
