/*
 * Pairs a CommonPerson with an Integer year, which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class BirthdayData extends GenericJson {
    public CommonPerson person;
    public Integer year;
}
