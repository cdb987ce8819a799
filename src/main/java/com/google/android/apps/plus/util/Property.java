package com.google.android.apps.plus.util;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import java.util.ArrayList;

/**
 * The app's settings: the servers' addresses and the feature switches. Each has a default; a
 * Java system property of the same key (for example {@code -Ddebug.plus.plusi_url=...}) takes
 * its place, which is how a run points the app at a server on this machine. A switch that is
 * an experiment may also be set per account by the server (see {@link EsAccountsData}).
 */
public enum Property {
    ES_URL("debug.plus.es_url", "https://www.google.com/webupdates/es", false),
    PLUSI_URL("debug.plus.plusi_url", "https://www.googleapis.com/plusi/", false),
    CONTACTS_DATA_URL("debug.plus.contacts_data_url",
            "https://www.google.com/contacts/data", false),
    CONTACTS_ACTION_URL("debug.plus.contacts_action_url",
            "https://www.google.com/contacts/action", false),
    POS_FRONTEND_URL("debug.plus.frontend.url", "www.googleapis.com", false),
    POS_FRONTEND_PATH("debug.plus.frontend.path", "/pos/v1", false),
    POS_BACKEND_URL("debug.plus.backend.url", null, false),
    PLUS_CLIENTID("debug.plus.clientid", "", false),
    ENABLE_DOGFOOD_FEATURES("debug.plus.dogfood", "false", false),
    ENABLE_GUNS("debug.plus.enable_guns", "false", true),
    ENABLE_MOBILE_GUNS("debug.plus.enable_mobile_guns", "false", true),
    ENABLE_INSTANT_SHARE("debug.plus.enable_instant_share", "false", false),
    ENABLE_LOCATION_SHARING("debug.plus.enable_location_sharing", "false", true),
    ENABLE_MOBILE_ACTIVITY_POSTS("debug.plus.enable_mobile_activity_posts", "false", true),
    ENABLE_NATIVE_NETWORKING("debug.plus.native_networking", "false", false);

    private final String mKey;
    private final String mDefaultValue;
    private final boolean mExperiment;

    Property(String key, String defaultValue, boolean experiment) {
        mKey = key;
        mDefaultValue = defaultValue;
        mExperiment = experiment;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * The setting's value: the system property of its key, else its default.
     */
    public String get() {
        return System.getProperty(mKey, mDefaultValue);
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(get());
    }

    /**
     * The value for the account: the one that the server gave the account for this experiment
     * where there is one (and no system property sets it), else {@link #get()}.
     */
    public String get(Context context, EsAccount account) {
        if (mExperiment && System.getProperty(mKey) == null && context != null
                && account != null) {
            String value = EsAccountsData.getExperiment(context, account, mKey);
            if (value != null) {
                return value;
            }
        }
        return get();
    }

    /**
     * The switch for the account: on for "true" or a number other than 0.
     */
    public boolean getBoolean(Context context, EsAccount account) {
        String value = get(context, account);
        if (Boolean.parseBoolean(value)) {
            return true;
        }
        try {
            return value != null && Double.parseDouble(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The keys of the switches that the server sets per account, which the app asks it for.
     */
    public static ArrayList<String> getExperimentIds() {
        ArrayList<String> ids = new ArrayList<String>();
        for (Property property : values()) {
            if (property.mExperiment) {
                ids.add(property.mKey);
            }
        }
        return ids;
    }
}
