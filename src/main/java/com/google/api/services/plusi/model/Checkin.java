/*
 * Describes a check-in with a Place location, a name, description, URL and a start date kept as a
 * String.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Checkin extends GenericJson {
    public String description;
    public Place location;
    public String name;
    public String startDate;
    public String url;
}
