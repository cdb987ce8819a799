/*
 * Holds circle-member results: lists of circle data and circle people, a continuation token
 * object, an Integer totalPeople and a Long changesSinceMillis.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of LoadCircleMembersResponse; converted by LoadCircleMembersResponseJson.
 */
public final class LoadCircleMembersResponse extends GenericJson {

    public TraceRecords backendTrace;

    public Long changesSinceMillis;

    public List<DataCircleData> circleData;

    public List<DataCirclePerson> circlePerson;

    public DataContinuationToken continuationToken;

    public String fbsVersionInfo;

    public Integer totalPeople;
}
