/*
 * Data holder summarising contact data as Integer counts of addresses, emails, job titles and
 * phones, plus Boolean name and photo flags.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedContactData extends GenericJson {
    public Integer addressCount;

    public Integer emailCount;

    public Boolean hasName;

    public Boolean hasPhoto;

    public Integer jobTitleCount;

    public Integer phoneCount;
}
