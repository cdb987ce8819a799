/*
 * JSON parameter applying one new read state to a list of notifications.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class NotificationsSetReadStatesParam extends GenericJson {

    public String newReadState;
    public List<NotificationsSetReadStatesParamNotificationToSet> notificationToSet;
}
