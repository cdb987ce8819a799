package unnamed;

/**
 * Asks to approve a member's held posts and promote the member: the community and its name, the
 * member, their name and photo.
 */
public abstract class ApproveAndPromoteMemberEvent implements Event {
    public abstract String getSquareId();

    public abstract String getMemberId();

    public abstract String getDisplayName();

    public abstract String getSquareName();

    public abstract String getPhotoUrl();
}
