package unnamed;

/** The links of a profile. */
public final class ProfileLinks {
    public ProfileLink[] items;
}
