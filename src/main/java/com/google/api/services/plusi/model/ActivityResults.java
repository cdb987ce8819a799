/*
 * Data holder for activity results: a count, real-time info, render context, a shownActivitiesBlob
 * string and the stream.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ActivityResults extends GenericJson {

    public Integer activityCount;

    public ActivityRealTimeInfo realTimeInfo;

    public RenderContext renderContext;

    public String shownActivitiesBlob;

    public Stream stream;

}
