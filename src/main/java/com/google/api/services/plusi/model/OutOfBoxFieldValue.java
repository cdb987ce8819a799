/*
 * Holds four value fields: a Boolean, a MobileCoarseDate, a MobileGender and a String.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OutOfBoxFieldValue extends GenericJson {
    public Boolean boolValue;
    public MobileCoarseDate dateValue;
    public MobileGender gender;
    public String stringValue;
}
