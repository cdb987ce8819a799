// Stand-in for com.google.api.services.plus.model.PlusAclentryResource of the maker's published API client library (outside
// code): one entry of an access list as JSON, with only the members that the project calls.
package com.google.api.services.plus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public class PlusAclentryResource extends GenericJson {

    @Key
    private String id;

    @Key
    private String type;

    public PlusAclentryResource setId(String id) {
        this.id = id;
        return this;
    }

    public PlusAclentryResource setType(String type) {
        this.type = type;
        return this;
    }
}
