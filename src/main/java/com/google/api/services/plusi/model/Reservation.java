/*
 * Holds a reservation's attendee count, name, start date string and url.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Reservation extends GenericJson {
    public Integer attendeeCount;
    public String name;
    public String startDate;
    public String url;
}
