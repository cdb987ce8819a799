/*
 * JSON model of a person with profile strings such as userName, photoUrl and profileUrl. The
 * Boolean flags isContactSafe and isViewerFollowing stay null when their keys are absent.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesCommonPerson extends GenericJson
{

    public UpdatesCommonPerson()
    {
    }

    @Key
    private String gender;
    @Key
    private Boolean isContactSafe;
    @Key
    private Boolean isViewerFollowing;
    @Key
    private String kind;
    @Key
    private String obfuscatedId;
    @Key
    private String photoUrl;
    @Key
    private String profileUrl;
    @Key
    private String userName;
}
