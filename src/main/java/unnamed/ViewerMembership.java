package unnamed;

/** The viewer's membership of a square, as the squares store keeps it (FlairsSettingsSource). */
public final class ViewerMembership {
    public final String squareId;
    public final String squareName;
    /** The SquareType number. */
    public final int squareType;
    /** The membership status number. */
    public final int membershipStatus;

    public ViewerMembership(String squareId, String squareName, int squareType, int membershipStatus) {
        this.squareId = squareId;
        this.squareName = squareName;
        this.squareType = squareType;
        this.membershipStatus = membershipStatus;
    }

    public static ViewerMembership fromProto(MembershipDetails details) {
        return new ViewerMembership(details.title, details.author, details.pageCount, details.totalItems);
    }
}
