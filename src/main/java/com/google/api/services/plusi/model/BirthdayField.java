/*
 * Holds a birthday both as Integer parts and as a String value, with Metadata and a Boolean
 * showYear flag; any of them may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class BirthdayField extends GenericJson {
    public Integer day;
    public Metadata metadata;
    public Integer month;
    public Boolean showYear;
    public String value;
    public Integer year;
}
