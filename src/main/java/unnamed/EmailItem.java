package unnamed;

/** An email address of a profile, with its kind. */
public final class EmailItem {
    public int type;
    public String value;
}
