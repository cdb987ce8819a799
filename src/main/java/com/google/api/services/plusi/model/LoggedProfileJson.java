/*
 * Singleton mapper for LoggedProfile. Each of its two object-valued fields is paired with its own
 * mapper class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedProfileJson extends EsJson {
    static final LoggedProfileJson INSTANCE = new LoggedProfileJson();

    private LoggedProfileJson() {
        // A mapper class placed before a name ties that nested field to it, as with contactData
        // and profileData. numContacts has none.
        super(LoggedProfile.class, LoggedContactDataJson.class, "contactData", "numContacts", LoggedProfileDataJson.class, "profileData");
    }

    @Override
    public final Object[] getValues(Object loggedProfile) {
        LoggedProfile profile = (LoggedProfile) loggedProfile;
        // This returns the nested objects themselves, in name order, rather than their inner
        // fields.
        return new Object[] { profile.contactData, profile.numContacts, profile.profileData };
    }

    @Override
    public final Object newInstance() {
        return new LoggedProfile();
    }

    public static LoggedProfileJson getInstance() {
        return INSTANCE;
    }
}
