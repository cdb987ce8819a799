/*
 * Enumerates navigation destinations, each paired with a stable integer id from 0 to 22 that
 * fromId maps back to its constant. toString returns the id, not the name, so any event that
 * prints a Destination shows its number.
 */
package unnamed;

public enum Destination implements CodedEnum {
    NONE(0),
    HOME(1),
    COLLEXIONS(2),
    SQUARES(3),
    NOTIFICATIONS(4),
    PEOPLE(5),
    EVENTS_DEPRECATED(6),
    SETTINGS(7),
    PROFILE(8),
    PHOTOS(9),
    HANGOUTS(10),
    SEARCH(11),
    HELP(12),
    FEEDBACK(13),
    MAPS(14),
    DISCOVER(15),
    NETZ_DG(16),
    CIRCLES(17),
    STREAMS(18),
    RECOMMENDED_POSTS(19),
    PRIVACY_POLICY(20),
    TAG_MANAGEMENT(21),
    NETZ_DG_TRANSPARENCY_REPORT(22);
    
    /**
     * The ids follow declaration order, so each id equals its constant's ordinal; fromId uses its
     * own switch rather than the ordinal.
     */
    public final int id;

    private Destination(int id) {
        this.id = id;
    }

    /**
     * Reverse of the id field. Any value outside 0 to 22, including negatives, returns null
     * instead of throwing, so callers must check the result; for example, fromId(8) is PROFILE and
     * fromId(23) is null.
     */
    public static Destination fromId(int i) {
        switch (i) {
            case 0:
                return NONE;
            case 1:
                return HOME;
            case 2:
                return COLLEXIONS;
            case 3:
                return SQUARES;
            case 4:
                return NOTIFICATIONS;
            case 5:
                return PEOPLE;
            case 6:
                return EVENTS_DEPRECATED;
            case 7:
                return SETTINGS;
            case 8:
                return PROFILE;
            case 9:
                return PHOTOS;
            case 10:
                return HANGOUTS;
            case 11:
                return SEARCH;
            case 12:
                return HELP;
            case 13:
                return FEEDBACK;
            case 14:
                return MAPS;
            case 15:
                return DISCOVER;
            case 16:
                return NETZ_DG;
            case 17:
                return CIRCLES;
            case 18:
                return STREAMS;
            case 19:
                return RECOMMENDED_POSTS;
            case 20:
                return PRIVACY_POLICY;
            case 21:
                return TAG_MANAGEMENT;
            case 22:
                return NETZ_DG_TRANSPARENCY_REPORT;
            default:
                return null;
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        // Prints the numeric id, so PROFILE prints "8" and NavigatedToDestinationValue shows
        // numbers, not names, in its text.
        return Integer.toString(this.id);
    }
}
