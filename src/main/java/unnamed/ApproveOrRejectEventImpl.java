/*
 * Immutable value form of the event, with equality and hashing over both of its fields.
 */
package unnamed;

final class ApproveOrRejectEventImpl extends ApproveOrRejectEvent {
    private final boolean postsApproved;
    private final String squareId;

    public ApproveOrRejectEventImpl(String squareId, boolean postsApproved) {
        // Rejecting null here lets equals and hashCode call methods on squareId without checking
        // it first.
        if (squareId == null) {
            throw new NullPointerException("Null squareId");
        }
        this.squareId = squareId;
        this.postsApproved = postsApproved;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ApproveOrRejectEvent compares equal when both of its getters match, not only
        // instances of this class.
        if (o instanceof ApproveOrRejectEvent) {
            ApproveOrRejectEvent r = (ApproveOrRejectEvent) o;
            if (this.squareId.equals(r.getSquareId()) && this.postsApproved == r.isPostsApproved()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The square id hash is XORed with 1000003 and multiplied by it, wrapping on int overflow.
        // The result is then XORed with 1231 for true or 1237 for false, so equal events hash
        // alike.
        return ((this.squareId.hashCode() ^ 1000003) * 1000003) ^ (this.postsApproved != true ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String str = this.squareId;
        boolean z = this.postsApproved;
        StringBuilder stringBuilder = new StringBuilder("ApproveOrRejectMultiplePostsEvent{squareId=");
        stringBuilder.append(str);
        stringBuilder.append(", postsApproved=");
        stringBuilder.append(z);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public final String getSquareId() {
        return this.squareId;
    }

    @Override
    public final boolean isPostsApproved() {
        return this.postsApproved;
    }
}
