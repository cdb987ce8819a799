package unnamed;

/** The screen that a square's member list (MembersAdapter) shows in. */
public interface MembersHost {
    /** The viewer's role in the square. */
    MemberStatus getRole();

    /** Whether newer members are being fetched. */
    boolean hasNewerFetchPending();

    String getSquareId();
}
