package unnamed;

/** The picture of a sign-up form step: its type, which picks the drawable that the form shows. */
public final class FieldImage {
    public int type;
}
