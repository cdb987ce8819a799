package unnamed;

/**
 * How often the stream database syncs in the background, in whole hours, as text: normal is its
 * period and relaxed how long past it the sync may wait for its constraints. Each comes from the
 * system property "sync." plus its name plus "_interval_hours" (defaults 24 and 6).
 */
public final class SyncIntervals {
    public static final SyncIntervals normal = new SyncIntervals("normal", "24");
    public static final SyncIntervals relaxed = new SyncIntervals("relaxed", "6");

    /** How old the account's stored following circle may get before it is read again (a day). */
    public static final long MAX_AGE_MILLIS = 24L * 60 * 60 * 1000;

    public final Object value;

    private SyncIntervals(String name, String defaultHours) {
        this.value = System.getProperty("sync." + name + "_interval_hours", defaultHours);
    }
}
