/*
 * Response model listing DataPerson entries for a GetPlusonePeople call, with the backend trace
 * and fbsVersionInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetPlusonePeopleResponse extends GenericJson {
    public TraceRecords backendTrace;
    public String fbsVersionInfo;
    public List<DataPerson> person;
}
