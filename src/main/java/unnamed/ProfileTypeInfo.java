package unnamed;

/** What kind of profile it is (1 and 2 are kinds of pages; 0 or unset is a person's). */
public final class ProfileTypeInfo {
    public int type;
}
