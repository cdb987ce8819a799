/*
 * JSON request with common fields, a tracing flag, version info, a people limit and owner id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LookupPeopleForProfilesRequest extends GenericJson {

    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Integer maxPeople;
    public String ownerId;
}
