/*
 * Data holder for a celebrity suggestions request, with a per-category limit and common request
 * fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetCelebritySuggestionsRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Integer maxPerCategory;
}
