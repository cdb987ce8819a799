package com.google.android.apps.circles.realtimechat;

/**
 * Manages local device timstamps and allows conversion between server and
 * local timestamps. All timestamps have microsecond resolution.
 */
public class TimeManager {
    /**
     * Microseconds per millisecond. The name reads the other way round, but the value multiplies
     * milliseconds up to microseconds.
     */
    private static final long MS_PER_US = 1000L;
    private long mServerTimestampInUs;
    /**
     * Server time minus local time, in microseconds. For example, server 5,000,000 and local 3,000
     * ms (3,000,000 us) give 2,000,000.
     */
    private long mTimestampDiffInUs;

    public TimeManager(long serverTimestampInUs) {
        updateServerTimestamp(serverTimestampInUs);
    }

    /**
     * Update the server timestamp.
     * 
     * @param serverTimestampInUs Server timestamp corresponding the current
     *            local device time.
     */
    public void updateServerTimestamp(long serverTimestampInUs) {
        mServerTimestampInUs = serverTimestampInUs;
        // The local clock only has millisecond resolution, so the offset's last three digits come
        // from the server value alone.
        mTimestampDiffInUs = mServerTimestampInUs - System.currentTimeMillis() * MS_PER_US;
    }

    /**
     * @return The current server timestamp in microseconds.
     */
    public long getCurrentServerTimestampInUs() {
        return getServerTimestampInUs(System.currentTimeMillis() * MS_PER_US);
    }

    /**
     * Get the server timestamp corresponding to a certain local device time.
     * 
     * @param localTimestampInUs Local device timestamp in microseconds.
     * @return The server timestamp that corresponds to the passed local
     *         timestamp.
     */
    public long getServerTimestampInUs(long localTimestampInUs) {
        return mTimestampDiffInUs + localTimestampInUs;
    }

    /**
     * Get the local device timestamp corresponding to a server timestamp.
     * 
     * @param serverTimestampInUs Server timestamp in microseconds.
     * @return The local device timestamp that corresponds to the passed server
     *         timestamp.
     */
    public long getLocalTimestampInUs(long serverTimestampInUs) {
        return serverTimestampInUs - mTimestampDiffInUs;
    }
}
