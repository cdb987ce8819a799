/*
 * JSON model of an aggregate: a numeric count parsed as a Double, a group display name, a kind and
 * a list of person entries.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class TacotownPlusoneDataAggregate extends GenericJson
{

    public TacotownPlusoneDataAggregate()
    {
    }

    @Key
    private Double count;
    @Key
    private String groupdisplayname;
    @Key
    private String kind;
    @Key
    private List<TacotownPlusoneDataPerson> person;
}
