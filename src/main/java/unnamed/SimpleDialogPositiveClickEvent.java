/*
 * Positive-click event that carries an integer id. Equality compares ids against any
 * SimpleDialogPositiveEvent through getCount, and the hash is the id XOR 1000003.
 */
package unnamed;

final class SimpleDialogPositiveClickEvent extends SimpleDialogPositiveEvent {
    private final int clickId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SimpleDialogPositiveEvent) {
            SimpleDialogPositiveEvent other = (SimpleDialogPositiveEvent) obj;
            // Only the id is compared, so any positive event reporting the same count is equal.
            if (clickId == other.getCount()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getCount() {
        return clickId;
    }

    @Override
    public final int hashCode() {
        // Example: id 1 hashes to 1000002, and equal ids always hash alike.
        return clickId ^ 1000003;
    }

    @Override
    public final String toString() {
        return "SimpleDialogPositiveClickEvent{id=" + clickId + "}";
    }

    public SimpleDialogPositiveClickEvent(int clickId) {
        this.clickId = clickId;
    }
}
