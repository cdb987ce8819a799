/*
 * Data holder that nests a contact-data object and a profile-data object alongside an Integer
 * numContacts.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedProfile extends GenericJson {
    public LoggedContactData contactData;

    public Integer numContacts;

    public LoggedProfileData profileData;
}
