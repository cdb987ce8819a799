package com.google.android.apps.plus.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/** Looks up the system's time zones by the ids that events carry and names them for display. */
public final class TimeZoneHelper {
    private static final HashMap<String, TimeZone> sTimeZones = new HashMap<String, TimeZone>();

    private TimeZoneHelper() {
    }

    /** Forgets the zones looked up so far, so that a changed system zone list is read again. */
    public static synchronized void initialize(Context context) {
        sTimeZones.clear();
    }

    /** The system's zone of the id, or null when the id names none. */
    public static synchronized TimeZone getSystemTimeZone(String timeZoneId) {
        if (TextUtils.isEmpty(timeZoneId)) {
            return null;
        }
        TimeZone zone = sTimeZones.get(timeZoneId);
        if (zone == null) {
            zone = TimeZone.getTimeZone(timeZoneId);
            // getTimeZone answers GMT for an id that it does not know.
            if (!zone.getID().equals(timeZoneId)) {
                return null;
            }
            sTimeZones.put(timeZoneId, zone);
        }
        return zone;
    }

    /**
     * The long name of the zone as it stands on the calendar's date (daylight time or not), or
     * null when the zone is unknown.
     */
    public static String getDisplayString(String timeZoneId, Calendar date, boolean isHangout) {
        TimeZone zone = getSystemTimeZone(timeZoneId);
        if (zone == null) {
            return null;
        }
        return zone.getDisplayName(zone.inDaylightTime(date.getTime()), TimeZone.LONG,
                Locale.getDefault());
    }
}
