package unnamed;

/**
 * The visual elements of the profile actions that the post menu logs, named by their callers; no
 * file gives their numbers.
 */
public final class ProfileActions {
    public static final IconType PIN_TO_PROFILE = new IconType(91031);
    public static final IconType UNPIN_FROM_PROFILE = new IconType(91032);

    private ProfileActions() {
    }
}
