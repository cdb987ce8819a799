/*
 * JSON model of a person made of six @Key strings, including nickName, userName, photoUrl and
 * profileUrl, each read from the JSON key of the same name.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPlusoneDataPerson extends GenericJson
{

    public TacotownPlusoneDataPerson()
    {
    }

    @Key
    private String kind;
    @Key
    private String nickName;
    @Key
    private String obfuscatedId;
    @Key
    private String photoUrl;
    @Key
    private String profileUrl;
    @Key
    private String userName;
}
