/*
 * Maps AclDetails through one shared instance created at class load. getValues returns the four
 * lists in the order the constructor registers their names, and newInstance returns an empty
 * AclDetails.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AclDetailsJson extends EsJson {

    static final AclDetailsJson INSTANCE = new AclDetailsJson();

    @Override
    public final Object[] getValues(Object obj) {
        AclDetails acldetails = (AclDetails)obj;
        return (new Object[] { acldetails.circle, acldetails.community, acldetails.person, acldetails.systemGroup });
    }

    @Override
    public final Object newInstance() {
        return new AclDetails();
    }

    public static AclDetailsJson getInstance() {
        return INSTANCE;
    }

    private AclDetailsJson() {
        // Each mapper class sits just before the name it goes with; systemGroup has none because
        // its list holds plain strings.
        super(com.google.api.services.plusi.model.AclDetails.class, new Object[] {
            LoggedCircleJson.class, "circle", LoggedSquareJson.class, "community", LoggedCircleMemberJson.class, "person", "systemGroup"
        });
    }

}
