/*
 * Data holder for an audience request: the update id, a result limit, a full-profile flag and
 * common request fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetAudienceRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public Integer maxResults;
    public Boolean returnFullProfile;
    public String updateId;
}
