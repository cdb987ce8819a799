/*
 * Maps an audience response from JSON: updateId and aclJson strings, separate Integer counts for
 * the gaia and non-gaia audience, and a list of UpdatesDataPerson entries. aclJson is kept as a
 * raw string, and this class does not parse it.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.plusi.model.UpdatesDataPerson;

import java.util.List;

public final class OzStreamResponsesAudienceresponse extends GenericJson {

    @Key
    public String aclJson;

    @Key
    public Integer gaiaAudienceCount;

    @Key
    public String kind;

    @Key
    public Integer nonGaiaAudienceCount;

    @Key
    public List<UpdatesDataPerson> person;

    @Key
    public String updateId;
}
