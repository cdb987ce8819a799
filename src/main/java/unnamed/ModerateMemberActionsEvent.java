/*
 * Value object holding a member name, a list of other actions and a wrapper card id, all required
 * to be non-null. It implements the ModerationRequestData getters with a renamed mapping: getId
 * returns memberName, getName returns wrapperCardId and getMembers returns otherActions. equals
 * compares through those getters, so any ModerationRequestData with matching values counts as
 * equal.
 */
package unnamed;

import java.util.List;

public final class ModerateMemberActionsEvent extends ModerationRequestData {
    private final String memberName;
    private final List otherActions;
    private final String wrapperCardId;

    public ModerateMemberActionsEvent(String memberName, List otherActions, String wrapperCardId) {
        if (memberName == null) {
            throw new NullPointerException("Null memberName");
        }
        this.memberName = memberName;
        if (otherActions == null) {
            throw new NullPointerException("Null otherActions");
        }
        // The list is stored by reference without copying, so mutating it afterwards changes the
        // equality and hashing of this event.
        this.otherActions = otherActions;
        if (wrapperCardId == null) {
            throw new NullPointerException("Null wrapperCardId");
        }
        this.wrapperCardId = wrapperCardId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ModerationRequestData) {
            ModerationRequestData moderationRequestData = (ModerationRequestData) obj;
            return this.memberName.equals(moderationRequestData.getId()) && this.otherActions.equals(moderationRequestData.getMembers()) && this.wrapperCardId.equals(moderationRequestData.getName());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes in the same order equals checks them, using the 1000003
        // multiply-and-xor chain.
        return ((((this.memberName.hashCode() ^ 1000003) * 1000003) ^ this.otherActions.hashCode()) * 1000003) ^ this.wrapperCardId.hashCode();
    }

    @Override
    public final String toString() {
        String name = this.memberName;
        String actions = this.otherActions.toString();
        String cardId = this.wrapperCardId;
        int length = name.length();
        // The capacity is a presizing estimate from the three variable lengths plus a fixed
        // allowance for the literal text; StringBuilder grows if the estimate is short.
        StringBuilder sb = new StringBuilder(length + 74 + actions.length() + cardId.length());
        sb.append("ModerateMemberActionsEvent{memberName=");
        sb.append(name);
        sb.append(", otherActions=");
        sb.append(actions);
        sb.append(", wrapperCardId=");
        sb.append(cardId);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String getId() {
        return this.memberName;
    }

    @Override
    public final String getName() {
        return this.wrapperCardId;
    }

    @Override
    public final List getMembers() {
        return this.otherActions;
    }
}
