package unnamed;

/** Asks for the other moderation actions on a member of a community: the community, the member, their name and membership. */
public abstract class OtherModerationActionsEvent implements Event {
    public abstract String getSquareId();

    public abstract String getMemberId();

    public abstract String getDisplayName();

    public abstract SquareMembership getMembership();
}
