/*
 * Supplies one shared User converter, built when the class loads and returned by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between User and JSON, used through the single INSTANCE.
 */
public final class UserJson extends EsJson<User> {

    static final UserJson INSTANCE = new UserJson();

    private UserJson() {
        // Every User field has a converter class before it, in declaration order. StringFieldJson
        // is reused for braggingRights, occupation and skills, matching their shared StringField
        // type.
        super(User.class,
            StringFieldJson.class, "braggingRights", DeviceLocationsJson.class, "deviceLocations", EducationsJson.class,
            "educations", EmploymentsJson.class, "employments", GenderJson.class, "gender",
            LocationsJson.class, "locations", NameJson.class, "name", NameDisplayOptionsJson.class, "nameDisplayOptions",
            StringFieldJson.class, "occupation", OtherNamesJson.class, "otherNames",
            RelationshipInterestsJson.class, "relationshipInterests", RelationshipStatusJson.class,
            "relationshipStatus", StringFieldJson.class, "skills");
    }

    public static UserJson getInstance() {
        return INSTANCE;
    }
}
