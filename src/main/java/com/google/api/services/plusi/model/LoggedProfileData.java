/*
 * Data holder with the same six fields as LoggedContactData: four Integer counts, plus Boolean
 * name and photo flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedProfileData extends GenericJson {
    public Integer addressCount;

    public Integer emailCount;

    public Boolean hasName;

    public Boolean hasPhoto;

    public Integer jobTitleCount;

    public Integer phoneCount;
}
