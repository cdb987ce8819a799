package unnamed;

/** The signed-in account as a post card shows it beside "add a comment": its avatar, or null. */
public final class CurrentAccount {
    public final AvatarModel avatar;

    public CurrentAccount(AvatarModel avatar) {
        this.avatar = avatar;
    }
}
