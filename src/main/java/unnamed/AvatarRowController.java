package unnamed;

/** Gives a post card's "add a comment" row the signed-in account whose avatar it shows. */
public final class AvatarRowController {
    public final CurrentAccount account;

    public AvatarRowController(CurrentAccount account) {
        this.account = account;
    }
}
