/*
 * JSON data holder with client and server data strings and two visibility or mute flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataGadgetsSettings extends GenericJson {
    public String clientData;
    public Boolean isBookmarksVisible;
    public Boolean isSandbarNotificationsMuted;
    public String serverData;
}
