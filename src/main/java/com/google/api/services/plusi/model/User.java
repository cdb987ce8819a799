/*
 * Holds a user's profile sections, each as its own nested model; braggingRights, occupation and
 * skills share the StringField type.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of User; converted by UserJson.
 */
public final class User extends GenericJson {

    public StringField braggingRights;

    public DeviceLocations deviceLocations;

    public Educations educations;

    public Employments employments;

    public Gender gender;

    public Locations locations;

    /**
     * Kept separate from otherNames and nameDisplayOptions, which have their own types.
     */
    public Name name;

    public NameDisplayOptions nameDisplayOptions;

    public StringField occupation;

    public OtherNames otherNames;

    public RelationshipInterests relationshipInterests;

    public RelationshipStatus relationshipStatus;

    public StringField skills;
}
