/*
 * Request model with seven public fields; verbId is a list of VerbId objects and sourceAclJson is
 * kept as a String.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UpdateSourceRequest extends GenericJson {

    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public SharingRoster sharingRoster;
    public String sourceAclJson;
    public SourceId sourceId;
    public List<VerbId> verbId;

}
