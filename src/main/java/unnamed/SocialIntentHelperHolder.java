package unnamed;

/** The one SocialIntentHelper that the helpers that need an instance share. */
public final class SocialIntentHelperHolder {
    public static final SocialIntentHelper instance = new SocialIntentHelper();

    private SocialIntentHelperHolder() {
    }
}
