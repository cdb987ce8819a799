package unnamed;

/**
 * The card contents of a person suggestion (AutocompleteCardMapper): the person's entity, as the
 * people cards build it (FragmentPeer.buildUserEntity).
 */
public final class ProfileConverter {
    private ProfileConverter() {
    }

    public static ContentRequest toContentRequest(ProfileSettings profile) {
        return FragmentPeer.buildUserEntity(profile);
    }
}
