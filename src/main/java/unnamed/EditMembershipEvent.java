/*
 * Value object describing a moderation action applied to a square's members and cards: a square
 * id, two id sets and a nonzero action code. Equality and hashing cover all four fields and follow
 * the MemberModerationAction getters, where memberIds is exposed as getUserIds and wrapperCardIds
 * as getCircleIds.
 */
package unnamed;

import java.util.Set;

final class EditMembershipEvent extends MemberModerationAction {
    private final int moderationAction;
    private final Set memberIds;
    private final String squareId;
    private final Set wrapperCardIds;

    public EditMembershipEvent(String squareId, Set memberIds, Set wrapperCardIds, int moderationAction) {
        if (squareId == null) {
            throw new NullPointerException("Null squareId");
        }
        this.squareId = squareId;
        if (memberIds == null) {
            throw new NullPointerException("Null memberIds");
        }
        // The sets are kept as passed in, not copied, so later changes by the caller show through
        // the getters and shift the results of equals and hashCode.
        this.memberIds = memberIds;
        if (wrapperCardIds == null) {
            throw new NullPointerException("Null wrapperCardIds");
        }
        this.wrapperCardIds = wrapperCardIds;
        // Zero is treated as the missing value for the action code and is reported as a
        // NullPointerException, like the null reference checks above.
        if (moderationAction == 0) {
            throw new NullPointerException("Null moderationAction");
        }
        this.moderationAction = moderationAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MemberModerationAction) {
            MemberModerationAction memberModerationAction = (MemberModerationAction) obj;
            return this.squareId.equals(memberModerationAction.getSquareId()) && this.memberIds.equals(memberModerationAction.getUserIds()) && this.wrapperCardIds.equals(memberModerationAction.getCircleIds()) && this.moderationAction == memberModerationAction.getActionType();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in the same order equals checks them, multiplying by 1000003
        // and then xor-ing in the next hash at each step, so the field order changes the result.
        return ((((((this.squareId.hashCode() ^ 1000003) * 1000003) ^ this.memberIds.hashCode()) * 1000003) ^ this.wrapperCardIds.hashCode()) * 1000003) ^ Utils.enumHashCode(this.moderationAction);
    }

    @Override
    public final String toString() {
        return "EditMembershipEvent{squareId=" + this.squareId + ", memberIds=" + this.memberIds.toString() + ", wrapperCardIds=" + this.wrapperCardIds.toString()
                + ", moderationAction=" + ModerationActionNames.nameOf(this.moderationAction) + "}";
    }

    @Override
    public final String getSquareId() {
        return this.squareId;
    }

    @Override
    public final Set getUserIds() {
        return this.memberIds;
    }

    @Override
    public final Set getCircleIds() {
        return this.wrapperCardIds;
    }

    @Override
    public final int getActionType() {
        return this.moderationAction;
    }
}
