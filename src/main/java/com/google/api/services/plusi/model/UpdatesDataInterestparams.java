/*
 * JSON model with a kind string and a list of interestViewType strings, read from JSON keys of the
 * same names.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class UpdatesDataInterestparams extends GenericJson
{

    public UpdatesDataInterestparams()
    {
    }

    @Key
    private String kind;
    @Key
    private List<String> interestViewType;
}
