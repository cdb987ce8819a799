package unnamed;

/** One other name of a profile, by its kind (2 nickname, 3 maiden name, 4 previous last name, 5 yomi). */
public final class ProfileTag {
    public int type;
}
