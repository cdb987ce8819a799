/*
 * One education entry: school, major, description, an entity graph ID string and a nested
 * DateInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Education extends GenericJson {
    public String canonicalEntityGraphId;

    public DateInfo dateInfo;

    public String description;

    public String majorConcentration;

    public String school;
}
