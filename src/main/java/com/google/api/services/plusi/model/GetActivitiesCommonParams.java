/*
 * Two optional Long limits on the comments and resharers returned with each activity.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GetActivitiesCommonParams extends GenericJson {
    public Long activityMaxComments;
    public Long activityMaxResharers;
}
