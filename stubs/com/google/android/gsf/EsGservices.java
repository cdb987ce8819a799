// Stand-in for com.google.android.gsf.EsGservices (outside code): a boolean server-set setting,
// read through Gservices.
package com.google.android.gsf;

import android.content.ContentResolver;

public final class EsGservices {
    private EsGservices() {}

    public static boolean getBoolean(ContentResolver resolver, String key, boolean defaultValue) {
        String value = Gservices.getString(resolver, key);
        if (value == null) return defaultValue;
        if (value.equals("1") || value.equalsIgnoreCase("true")) return true;
        if (value.equals("0") || value.equalsIgnoreCase("false")) return false;
        return defaultValue;
    }
}
