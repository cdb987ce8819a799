/*
 * Cancel event that carries an integer id. Equality compares ids against any
 * SimpleDialogCancelEvent through getValue, and the hash is the id XOR 1000003.
 */
package unnamed;

final class SimpleDialogCancellationEvent extends SimpleDialogCancelEvent {
    private final int cancellationId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SimpleDialogCancelEvent) {
            SimpleDialogCancelEvent other = (SimpleDialogCancelEvent) obj;
            // Only the id matters, so two events with id 5 are equal even if their concrete
            // classes differ.
            if (cancellationId == other.getValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getValue() {
        return cancellationId;
    }

    @Override
    public final int hashCode() {
        // Example: id 0 hashes to 1000003, and equal ids always give equal hashes.
        return cancellationId ^ 1000003;
    }

    @Override
    public final String toString() {
        return "SimpleDialogCancellationEvent{id=" + cancellationId + "}";
    }

    public SimpleDialogCancellationEvent(int cancellationId) {
        this.cancellationId = cancellationId;
    }
}
