// Stand-in for com.google.api.services.plus.model.Acl of the maker's published API client library (outside
// code): the access list of an activity as JSON, with only the members that the project calls.
package com.google.api.services.plus.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public class Acl extends GenericJson {

    @Key
    private List<PlusAclentryResource> items;

    public Acl setItems(List<PlusAclentryResource> items) {
        this.items = items;
        return this;
    }
}
