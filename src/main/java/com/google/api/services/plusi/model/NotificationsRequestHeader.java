/*
 * JSON header model carrying only a client id string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NotificationsRequestHeader extends GenericJson {

    public String clientId;
}
