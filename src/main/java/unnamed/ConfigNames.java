package unnamed;

/** Names of the report-abuse configs by their code, as the report events print them. */
public final class ConfigNames {
    private ConfigNames() {}

    /** The config's name, or null for a code that has none. */
    public static String nameOf(int configName) {
        switch (configName) {
            case 1:
                return "CONFIG_NAME_UNKNOWN";
            case 3:
                return "GOOGLE_PLUS_POST_WEB";
            case 4:
                return "GOOGLE_PLUS_COMMENT_WEB";
            case 5:
                return "GOOGLE_PLUS_PROFILE_WEB";
            case 6:
                return "GOOGLE_PLUS_PROFILE_WEB_NEW";
            case 7:
                return "GOOGLE_PLUS_PHOTOS_WEB";
            case 8:
                return "GOOGLE_PLUS_COLLECTIONS_WEB";
            case 9:
                return "GOOGLE_PLUS_COMMUNITIES_WEB";
            default:
                return null;
        }
    }
}
