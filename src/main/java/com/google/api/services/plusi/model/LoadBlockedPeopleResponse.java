/*
 * Response data holder for blocked people: trace records, a version-info string and a list of
 * DataCirclePerson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LoadBlockedPeopleResponse extends GenericJson {

    public TraceRecords backendTrace;

    public String fbsVersionInfo;

    public List<DataCirclePerson> person;
}
