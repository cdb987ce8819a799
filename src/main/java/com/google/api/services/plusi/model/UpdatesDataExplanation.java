/*
 * JSON model of an explanation: a type string, a kind string and a list of UpdatesDataPerson
 * users.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataExplanation extends GenericJson
{

    public UpdatesDataExplanation()
    {
    }

    @Key
    private String kind;
    @Key
    private String type;
    @Key
    private List<UpdatesDataPerson> user;
}
