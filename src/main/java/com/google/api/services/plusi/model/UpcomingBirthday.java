package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Upcoming birthday; day and month are boxed and null when not sent.
 */
public final class UpcomingBirthday
        extends GenericJson {

    public Integer day;

    public Integer month;

    public String name;

    public String obfuscatedGaiaId;

    public String photoUrl;

    public String timePeriod;

}
