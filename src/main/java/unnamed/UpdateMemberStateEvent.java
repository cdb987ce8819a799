/*
 * Immutable event value describing a member state change: square id, square name, membership
 * status code, action code and leave-warning message. getDescription, getKey, getCode, getLevel
 * and getName expose them, and equals, hashCode and toString use all five.
 */
package unnamed;

public final class UpdateMemberStateEvent extends RoleSpec {
    private final String squareId;
    private final String squareName;
    private final int membershipStatus;
    private final int action;
    private final String leaveWarningMessage;

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Accepts any RoleSpec whose five getters match field by field; the strings are compared
        // with equals and the two codes with ==.
        if (o instanceof RoleSpec) {
            RoleSpec role = (RoleSpec) o;
            if (this.squareId.equals(role.getDescription()) && this.squareName.equals(role.getKey())
                && membershipStatus == role.getCode() && action == role.getLevel() && this.leaveWarningMessage.equals(role.getName()))
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order, each step multiplying by 1000003 and xoring
        // the next hash; the two int codes go through Utils.enumHashCode first.
        return ((((this.squareId.hashCode() ^ 1000003) * 1000003 ^ this.squareName.hashCode()) * 1000003 ^ Utils.enumHashCode(membershipStatus)) * 1000003 ^
                Utils.enumHashCode(action)) * 1000003 ^
                this.leaveWarningMessage.hashCode();
    }

    @Override
    public final String toString() {
        // membershipStatus is printed as its enumHashCode value, while action goes through
        // CountFormatKt.format.
        return "UpdateMemberStateEvent{squareId=" + this.squareId + ", squareName=" + this.squareName + ", membershipStatus=" + Integer.toString(Utils.enumHashCode(membershipStatus))
                + ", action=" + CountFormatKt.format(action) + ", leaveWarningMessage=" + this.leaveWarningMessage + "}";
    }

    @Override
    public final String getName() {
        return this.leaveWarningMessage;
    }

    @Override
    public final String getDescription() {
        return this.squareId;
    }

    @Override
    public final String getKey() {
        return this.squareName;
    }

    @Override
    public final int getLevel() {
        return this.action;
    }

    @Override
    public final int getCode() {
        return this.membershipStatus;
    }

    /**
     * Arguments are stored without checks; equals and hashCode call methods on the three strings,
     * so callers must pass non-null values.
     */
    public UpdateMemberStateEvent(String squareId, String squareName, int membershipStatus, int action, String leaveWarningMessage) {
        this.squareId = squareId;
        this.squareName = squareName;
        this.membershipStatus = membershipStatus;
        this.action = action;
        this.leaveWarningMessage = leaveWarningMessage;
    }
}
