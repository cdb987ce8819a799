/*
 * Value object pairing a moderation action code with a square id. Equality, hashing and the text
 * form are built from exactly those two fields. Equality is defined against the MembershipEvent
 * getters, so it can match any other implementation that exposes the same values.
 */
package unnamed;

final class BulkEditMembershipDialogEvent extends MembershipEvent {
    private final int moderationAction;
    private final String squareId;

    public BulkEditMembershipDialogEvent(int moderationAction, String squareId) {
        this.moderationAction = moderationAction;
        // A null squareId is rejected at construction, so equals, hashCode and toString can
        // dereference it without checks; moderationAction is stored unchecked.
        if (squareId == null) {
            throw new NullPointerException("Null squareId");
        }
        this.squareId = squareId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MembershipEvent) {
            MembershipEvent membershipEvent = (MembershipEvent) obj;
            return this.moderationAction == membershipEvent.getModerationAction() && this.squareId.equals(membershipEvent.getSquareId());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Utils.enumHashCode(this.moderationAction) ^ 1000003) * 1000003) ^ this.squareId.hashCode();
    }

    @Override
    public final String toString() {
        return "BulkEditMembershipDialogEvent{moderationAction=" + ModerationActionNames.nameOf(this.moderationAction) + ", squareId=" + this.squareId + "}";
    }

    @Override
    public final String getSquareId() {
        return this.squareId;
    }

    @Override
    public final int getModerationAction() {
        return this.moderationAction;
    }
}
