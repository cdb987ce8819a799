/*
 * Holds five Boolean flags and a decision string; each field starts null, so a flag may be true,
 * false or null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class InterstitialRedirectorData extends GenericJson {
    public Boolean birthdayCompleted;
    public String decision;
    public Boolean hasProfilePhoto;
    public Boolean hasSeenRecently;
    public Boolean notificationEmailCompleted;
    public Boolean subscribeCompleted;
}
