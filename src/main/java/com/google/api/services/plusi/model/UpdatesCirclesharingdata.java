/*
 * JSON model of a shared circle: name, description, sharer name and kind strings, a list of member
 * keys, and a list of UpdatesCommonPerson entries for display.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesCirclesharingdata extends GenericJson
{

    public UpdatesCirclesharingdata()
    {
    }

    @Key
    private String circleName;
    @Key
    private String description;
    @Key
    private String kind;
    @Key
    private List<String> memberKey;
    @Key
    private List<UpdatesCommonPerson> personForDisplay;
    @Key
    private String sharerName;
}
