/*
 * Data holder for a mobile experiments request: a list of requested flags, each naming one flag
 * id, plus common fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetMobileExperimentsRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public List<GetMobileExperimentsRequestRequestedFlag> requestedflag;
}
