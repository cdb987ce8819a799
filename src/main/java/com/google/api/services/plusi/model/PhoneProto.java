/*
 * JSON model with an invalidated flag and a list of PlacePagePhoneNumber entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PhoneProto extends GenericJson {
    public Boolean invalidated;

    public List<PlacePagePhoneNumber> phoneNumber;
}
