/*
 * Holds a phone number as formatted and raw text, with a label and a nested PhoneNumber.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PlacePagePhoneNumber extends GenericJson {

    public String formattedPhone;

    public String phoneLabel;

    public PhoneNumber phoneNumber;

    public String rawPhone;
}
