/*
 * Request model for listing squares: squareType is a list of strings, and consistentRead and
 * includePeopleInCommon are nullable flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetSquaresOzRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean consistentRead;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Boolean includePeopleInCommon;
    public List<String> squareType;
}
