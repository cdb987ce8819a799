/*
 * Holds a single nullable flag for notifying sharing-roster circles.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RequestsPostActivityRequestNotificationsOptions extends GenericJson {
    public Boolean notifySharingRosterCircles;
}
