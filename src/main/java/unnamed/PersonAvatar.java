package unnamed;

/** One person's avatar as AvatarsView shows it: the person's id and the photo's address. */
public final class PersonAvatar {
    public final String ownerId;
    public final String avatarUrl;

    public PersonAvatar(String ownerId, String avatarUrl) {
        this.ownerId = ownerId;
        this.avatarUrl = avatarUrl;
    }
}
