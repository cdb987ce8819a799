/*
 * Holds the profile owner's Gender and name string, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProfileHangoutPromoData extends GenericJson
{
    public Gender profileOwnerGender;
    public String profileOwnerName;
}
