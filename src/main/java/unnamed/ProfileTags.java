package unnamed;

/** The other names that a profile gives (nickname, maiden name, ...). */
public final class ProfileTags {
    public ProfileTag[] items;
}
