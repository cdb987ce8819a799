/*
 * Immutable event value holding a square id and a leave-warning message, both required non-null,
 * exposed as getDescription and getName respectively.
 */
package unnamed;

public final class PickNewOwnerEvent extends ItemDescriptor {
    private final String squareId;
    private final String leaveWarningMessage;

    public PickNewOwnerEvent(String squareId, String leaveWarningMessage) {
        if (squareId == null) throw new NullPointerException("Null squareId");
        this.squareId = squareId;
        if (leaveWarningMessage == null) throw new NullPointerException("Null leaveWarningMessage");
        this.leaveWarningMessage = leaveWarningMessage;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        // Compares against any ItemDescriptor: its description must equal squareId and its name
        // must equal leaveWarningMessage.
        if (object instanceof ItemDescriptor) {
            ItemDescriptor descriptor = (ItemDescriptor) object;
            if (this.squareId.equals(descriptor.getDescription()) && this.leaveWarningMessage.equals(descriptor.getName())) return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 multiply-and-xor scheme over the two fields, squareId first, so
        // the order of the fields matters to the result.
        return (this.squareId.hashCode() ^ 1000003) * 1000003 ^ this.leaveWarningMessage.hashCode();
    }

    @Override
    public final String toString() {
        return "PickNewOwnerEvent{squareId=" + this.squareId + ", leaveWarningMessage=" + this.leaveWarningMessage + "}";
    }

    @Override
    public final String getName() {
        return this.leaveWarningMessage;
    }

    @Override
    public final String getDescription() {
        return this.squareId;
    }
}
