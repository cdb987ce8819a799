package unnamed;

/** How a search row shows a person of the given type (SearchPerson.TYPE_*): with the avatar, or the placeholder photo. */
public final class PersonTypeFlags {
    public final boolean hasAvatar;
    public final boolean usesPlaceholder;

    public PersonTypeFlags(int type) {
        hasAvatar = type == SearchPerson.TYPE_PROFILE;
        usesPlaceholder = type == SearchPerson.TYPE_CONTACT;
    }
}
