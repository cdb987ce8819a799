/*
 * JSON model of a circle filter: a scope string, a kind string and a nested
 * TacotownSocialgraphDataCircleids list holder.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataCirclefilter extends GenericJson
{

    public UpdatesDataCirclefilter()
    {
    }

    @Key
    private TacotownSocialgraphDataCircleids circleIds;
    @Key
    private String kind;
    @Key
    private String scope;
}
