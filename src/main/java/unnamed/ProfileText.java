package unnamed;

/** A text of a profile as the server gives it; value is null when not given. */
public final class ProfileText {
    public String value;
}
