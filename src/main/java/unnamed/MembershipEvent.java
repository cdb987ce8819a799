package unnamed;

/** A moderation action was chosen for the pending members of a square, all at once. */
public abstract class MembershipEvent implements Event {
    public static MembershipEvent create(int moderationAction, String squareId) {
        return new BulkEditMembershipDialogEvent(moderationAction, squareId);
    }

    public abstract String getSquareId();

    public abstract int getModerationAction();
}
