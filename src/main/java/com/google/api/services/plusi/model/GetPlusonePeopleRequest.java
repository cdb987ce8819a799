/*
 * Request model asking for the people of one plusoneId, with numPeopleToReturn as a nullable
 * Integer count.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetPlusonePeopleRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Integer numPeopleToReturn;
    public String plusoneId;
}
