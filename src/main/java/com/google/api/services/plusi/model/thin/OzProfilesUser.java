/*
 * Maps a profile's user section from JSON. Scalar strings and flags sit beside nested field
 * objects, each parsed into its own model class. Both braggingRights and occupation reuse
 * OzProfilesStringfield, so each carries a value together with metadata. The boxed Booleans
 * enableLocal and profilePageCrawlable stay null when their keys are absent, so null and false
 * differ.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesUser extends GenericJson {

    @Key
    public OzProfilesBirthdayfield birthday;

    @Key
    public OzProfilesStringfield braggingRights;

    @Key
    public String canonicalProfileUrl;

    @Key
    public OzProfilesEducations educations;

    @Key
    public OzProfilesEmployments employments;

    @Key
    public Boolean enableLocal;

    @Key
    public OzProfilesGender gender;

    @Key
    public String kind;

    @Key
    public OzProfilesLocations locations;

    @Key
    public OzProfilesName name;

    @Key
    public OzProfilesNamedisplayoptions nameDisplayOptions;

    @Key
    public OzProfilesStringfield occupation;

    @Key
    public OzProfilesOthernames otherNames;

    @Key
    public Boolean profilePageCrawlable;

    @Key
    public String publicUsername;

    @Key
    public OzProfilesRelationshipinterests relationshipInterests;

    @Key
    public OzProfilesRelationshipstatus relationshipStatus;
}
