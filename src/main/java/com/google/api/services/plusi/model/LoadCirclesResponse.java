/*
 * Data holder for loaded circles: circle and person lists, a continuation token, a total count and
 * a Long changesSinceMillis, boxed so it may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LoadCirclesResponse extends GenericJson {

    public Long changesSinceMillis;

    public List<DataCircleData> circleData;

    public List<DataCirclePerson> circlePerson;

    public DataContinuationToken continuationToken;

    public Integer totalPeople;
}
