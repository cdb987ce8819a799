/*
 * JSON model wrapping a list of UpcomingBirthday entries under birthday.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class UpcomingBirthdaysResponse
        extends GenericJson {

    public List<UpcomingBirthday> birthday;

}
