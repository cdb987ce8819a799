package com.google.android.apps.uploader;

import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Each constant's name is its SharedPreferences key, so renaming a constant orphans the stored
 * value. The type of the default decides which getter and initializer apply.
 */
public enum PrefKey {
    VERSION(5),
    /**
     * The default is a Boolean, so this key must be read with getBoolean, not an int getter.
     */
    CAMERA_SYNC_VERSION(false),
    DEBUG_CLEAR_PREFS(false),
    DEBUG_FORCE_COMM_ERRORS(false), // whether to force communication error
    DEBUG_FORCE_CRASH(false),       // whether to force a crash
    DEBUG_FORCE_ROAMING(false),     // whether to force the network to roaming mode
    DEBUG_MAIL_REPORT(false),       // whether or not to mail reports if there's a crash
    DEBUG_SHOW_PLUS_ONE_PREFS(false),  // whether or not to show the +1 preferences
    ENABLE_MEDIA_DETECTOR(false),   // whether or not to enable media detection
    GALLERY_SHARE_LAST_ACCOUNT(null),
    GPHOTOS_TABLE_INITIALIZED(false), // true if initialized
    /**
     * The default is a resource id integer, so the stored value is only valid for the current
     * build's resources.
     */
    LAST_ALBUM_ACCESS(R.id.picasa_public_access), // id of last album access
    LAST_MEDIASTORE_IMAGES_EXTERNAL_ID(-1L), // id from last external image file
    LAST_MEDIASTORE_IMAGES_INTERNAL_ID(-1L), // id from last internal image file
    LAST_MEDIASTORE_IMAGES_PHONE_STORAGE_ID(-1L), // id from last phone storage image file
    LAST_MEDIASTORE_VIDEO_EXTERNAL_ID(-1L),  // id from last external video file
    LAST_MEDIASTORE_VIDEO_INTERNAL_ID(-1L),  // id from last internal video file
    LAST_MEDIASTORE_VIDEO_PHONE_STORAGE_ID(-1L),  // id from last phone storage video file
    LAST_UPLOADED_THUMBNAIL_URI(null),           // url thumbnail for last upload
    MEDIASTORE_POST_WRITE_DELAY(16), // delay between media store checks
    MEDIASTORE_POST_WRITE_COUNT(0),
    MIN_UPLOAD_BATTERY_LEVEL(15),   // minimum battery level for uploads
    MOBILE_DATA_USAGE(
        PrefsActivity.MobileDataUsage.FOR_PHOTOS_ONLY.name(),
        new int[] {
            R.string.preference_mobile_data_usage_for_photos_only,
            R.string.preference_mobile_data_usage_for_all_media,
            R.string.preference_mobile_data_usage_never
        },
        new String[] {
            PrefsActivity.MobileDataUsage.FOR_PHOTOS_ONLY.name(),
            PrefsActivity.MobileDataUsage.FOR_ALL_MEDIA.name(),
            PrefsActivity.MobileDataUsage.NEVER.name()
        }),
    PAUSE_ALL(false),
    PHOTOS_ACCOUNT(null),           // account for uploading photos
    PHOTOS_LAST_ALBUM(null),        // last album uploaded to
    PHOTOS_MAX_UPLOAD_DIMENSION(                    // maximum size of uploaded photos
        "1600",
        new int[] {
            R.string.photos_upload_dimension_1600,
            R.string.photos_upload_dimension_original
        },
        new String[] {
            "1600",
            "0"
        }),
    PHOTOS_NEED_QUOTA(false),
    PHOTOS_OWNER_GAIA_ID(0L),
    /**
     * The default of -1 is passed to UploadService.isWifiOrBetter when nothing is stored.
     */
    PHOTOS_UPLOAD_CONNECTIVITY_FLAGS(-1),
    RETRY_DELAY(0), // delay between upload attempts
    RETRY_DELAY_EXPIRY(0L), // time when the retry delay expires
    SHOW_PENDING_ITEMS_LIST(false), // whether to display the pending items list
    SHOW_COMPLETED_ITEMS_LIST(false), // whether to display the completed items list
    SYNC_ALL(false),                // whether or not to sync all media
    SYNC_START_DATE(0L),            // start date of the sync
    UPLOAD_WHILE_ROAMING(false),    // whether or not to allow uploads while roaming
    UPLOADS_NEED_CHARGER(false),    // whether uploads can occur while not charging
    UPLOADS_NEED_WIFI(false),       // whether uploads can occur while not wifi
    UPLOADS_STATUS(false),          // whether uploads will happen
    VIDEOS_ACCOUNT(null),           // account for uploading videos
    /**
     * The default of -2 differs from the photos default of -1.
     */
    VIDEOS_UPLOAD_CONNECTIVITY_FLAGS(-2),
    WELCOME_SEEN(false),            // has the user seen the welcome activity
    YOUTUBE_DETAILS_EXPANDED(false),// whether the YouTube details section is expanded
    YOUTUBE_LAST_ACCESS(0),         // index of last access value selected by the user
    YOUTUBE_LAST_ACCOUNT(null),          // account to use for uploading
    YOUTUBE_LAST_LOCATION(false),   // whether or not to add latitude-longitude on uploads
    ;

    private static final Map<String, PrefKey> nameToPrefKeyMap;

    static {
        Map<String, PrefKey> map = new HashMap<String, PrefKey>();
        // Lookup by name returns null for unknown keys, unlike valueOf, which throws.
        for (PrefKey e : EnumSet.allOf(PrefKey.class)) {
            map.put(e.name(), e);
        }
        nameToPrefKeyMap = map;
    }

    private final Object defaultValue;
    private final int[] listPrefIds;
    private final String[] listPrefValues;
    private final Map<String, Integer> valueToId;

    PrefKey(Object defaultValue) {
        this(defaultValue, null, null);
    }

    PrefKey(Object defaultValue, int[] listPrefIds, String[] listPrefValues) {
        this.defaultValue = defaultValue;
        this.listPrefIds = listPrefIds;
        this.listPrefValues = listPrefValues;
        if (listPrefIds == null) {
            valueToId = null;
        } else {
            // The ids and values arrays are matched by index; a length mismatch fails while the
            // enum class initializes.
            Preconditions.checkState(listPrefIds.length == listPrefValues.length,
                    "mismatched ids vs values for " + name());
            valueToId = new HashMap<String, Integer>(listPrefIds.length);
            for (int idx = 0; idx < listPrefIds.length; ++idx) {
                valueToId.put(listPrefValues[idx], listPrefIds[idx]);
            }
        }
    }

    public boolean getBoolean(SharedPreferences prefs) {
        // The cast fails, or unboxing null throws, if the key's default is not a Boolean; the
        // other getters have the same rule for their types.
        return prefs.getBoolean(name(), (Boolean) defaultValue);
    }

    public int getInt(SharedPreferences prefs) {
        return prefs.getInt(name(), (Integer) defaultValue);
    }

    public long getLong(SharedPreferences prefs) {
        return prefs.getLong(name(), (Long) defaultValue);
    }

    public String getString(SharedPreferences prefs) {
        return prefs.getString(name(), (String) defaultValue);
    }

    public static void safeInitPrefValues(SharedPreferences prefs) {
        // handle version changes to the preferences
        boolean reset = false;
        // Missing keys are only filled in when the stored version is below VERSION's default; a
        // missing VERSION counts as -1. Existing values are never overwritten.
        if (prefs.getInt(PrefKey.VERSION.name(), -1) < (Integer) VERSION.defaultValue) {
            reset = true;
        }
        PrefsEditor editor = PrefsEditor.create(prefs);
        for (PrefKey prefKey : values()) {
            // Keys with a null default fall to the string branch and store null.
            if (reset && !prefs.contains(prefKey.name())) {
                if (prefKey.defaultValue instanceof Integer) {
                    editor.putInt(prefKey.name(), (Integer) prefKey.defaultValue);
                } else if (prefKey.defaultValue instanceof Boolean) {
                    editor.putBoolean(prefKey.name(), (Boolean) prefKey.defaultValue);
                } else if (prefKey.defaultValue instanceof Integer) {
                    editor.putInt(prefKey.name(), (Integer) prefKey.defaultValue);
                } else if (prefKey.defaultValue instanceof Long) {
                    long value;
                    // SYNC_START_DATE is seeded with the current time in milliseconds instead of
                    // its default of 0.
                    if (prefKey.name().equals(SYNC_START_DATE.name())) {
                        value = new Date().getTime();
                    } else {
                        value = (Long) prefKey.defaultValue;
                    }
                    editor.putLong(prefKey.name(), value);
                } else {
                    editor.putString(prefKey.name(), (String) prefKey.defaultValue);
                }
            }
        }

        // Even when nothing was put, apply still runs and writes asynchronously.
        editor.apply();
    }

    public static PrefKey safeValueOf(String key) {
        return nameToPrefKeyMap.get(key);
    }

    public String[] getListPrefEntryNames(Resources res) {
        // Only valid for list preferences; other keys have null arrays and throw here.
        String[] entries = new String[listPrefIds.length];
        for (int idx = 0; idx < listPrefIds.length; ++idx) {
            entries[idx] = res.getString(listPrefIds[idx]);
        }
        return entries;
    }

    public String[] getListPrefEntryValues() {
        return listPrefValues;
    }

    public String getNameForValue(Resources res, String value) {
        // Unboxing throws if the value is not in the list or the key has no list.
        int id = valueToId.get(value);
        return res.getString(id);
    }
}
