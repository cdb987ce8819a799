/*
 * Plain holder for a stream item: activity and item ids, an integer sourceType, a title and a url.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataPerfectStreamInfo extends GenericJson {

    public String activityId;
    public String perfectStreamItemId;
    public Integer sourceType;
    public String title;
    public String url;

}
