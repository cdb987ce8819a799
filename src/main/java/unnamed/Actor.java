package unnamed;

/** A person who acted on a notification's subject: the person's id and the address of the picture. */
public final class Actor {
    public String id;
    public String avatarUrl;
}
