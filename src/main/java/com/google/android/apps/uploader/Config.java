package com.google.android.apps.uploader;

/**
 * These are all the configuration flags to control features.
 *
 * These flags control by-hand features that should not be runtime configurable.
 */
public class Config {
    /**
     * Used as the logcat tag throughout the app.
     */
    public static final String APP_NAME = "MediaUploader";

    /** Log file contents (debug only). */
    public static final boolean LOG_CONTENT = false;

    /** Show SQL queries in logcat (debug only). */
    public static final boolean LOG_DB_QUERIES = false;

    /** Show progress messages in logcat. */
    public static final boolean LOG_PROGRESS = true;

    /** Show requests in logcat. */
    public static final boolean LOG_REQUESTS = false;

    /** Show the server log (debug only). */
    public static final boolean LOG_SERVER_LOG = false;
}
