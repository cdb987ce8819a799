package unnamed;

/**
 * What this build of the app is: a restricted build offers no Google+ settings or account
 * choices of its own (the managed, photos-only build). This build is the full one.
 */
public final class BuildFlags {
    private static final boolean RESTRICTED_BUILD = false;

    private BuildFlags() {
    }

    public static boolean isRestrictedBuild() {
        return RESTRICTED_BUILD;
    }

    /** Reads the flag where only its check matters to the caller. */
    public static boolean checkRestrictedBuild() {
        return RESTRICTED_BUILD;
    }
}
