/*
 * Immutable event value pairing a square id with an action code, with value equality, hashing and
 * a text form that formats the action through CountFormatKt.
 */
package unnamed;

final class MembershipActionConfirmedEvent extends ItemIdentity {
    private final String squareId;
    private final int action;

    public MembershipActionConfirmedEvent(String squareId, int action) {
        // Only the id is null-checked; action is a primitive int.
        if (squareId == null) throw new NullPointerException("Null squareId");
        this.squareId = squareId;
        this.action = action;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        // Equality accepts any ItemIdentity with the same getId and getType, not only this class.
        if (object instanceof ItemIdentity) {
            ItemIdentity identity = (ItemIdentity) object;
            if (this.squareId.equals(identity.getId()) && action == identity.getType()) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the id hash and the action's enum hash with the multiplier 1000003, so equal id
        // and action give equal hashes.
        return (this.squareId.hashCode() ^ 1000003) * 1000003
                ^ Utils.enumHashCode(action);
    }

    @Override
    public final String toString() {
        return "MembershipActionConfirmedEvent{squareId=" + this.squareId + ", action=" + CountFormatKt.format(action) + "}";
    }

    @Override
    public final String getId() {
        return this.squareId;
    }

    @Override
    public final int getType() {
        return this.action;
    }
}
