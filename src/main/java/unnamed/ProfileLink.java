package unnamed;

/** One link of a profile, by the name it is shown under. */
public final class ProfileLink {
    public String name;
}
