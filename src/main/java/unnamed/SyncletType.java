/*
 * Lists the synclet kinds, each carrying an int code returned by getNumber; each code equals the
 * constant's position in declaration order, from 0 to 17.
 */
package unnamed;

public enum SyncletType implements CodedEnum {
    UNKNOWN_SYNCLET(0),
    EMOTISHARE(1),
    PHOTO_SETTINGS(2),
    SETTINGS(3),
    EXPERIMENT_SYNCLET(4),
    ACTIVITIES(5),
    ANALYTICS_LOG(6),
    ANDROID_CONTACTS(7),
    CLEAR_FILE_CACHE(8),
    CONTACTS(9),
    CONTACT_STATS(10),
    EXPERIMENTS(11),
    PROFILE(12),
    WIPEOUT_CONTACTS_STATS(13),
    SHAREKIT_SETTINGS(14),
    CIRCLE_SETTINGS(15),
    VIEWER_SETTINGS(16),
    STREAM_DATABASE_GC(17);

    public final int value;

    SyncletType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        // Prints the code, not the name: SETTINGS.toString() gives "3".
        return Integer.toString(value);
    }
}
