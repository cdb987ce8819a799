/*
 * Negative-click event that carries an integer id. Equality compares ids against any
 * SimpleDialogNegativeEvent through getIndex, and the hash is the id XOR 1000003.
 */
package unnamed;

final class SimpleDialogNegativeClickEvent extends SimpleDialogNegativeEvent {
    private final int clickId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SimpleDialogNegativeEvent) {
            SimpleDialogNegativeEvent other = (SimpleDialogNegativeEvent) obj;
            // Only the id is compared, so any negative event reporting the same index is equal.
            if (clickId == other.getIndex()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getIndex() {
        return clickId;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 hashes to 1000001, and equal ids always hash alike.
        return clickId ^ 1000003;
    }

    @Override
    public final String toString() {
        return "SimpleDialogNegativeClickEvent{id=" + clickId + "}";
    }

    public SimpleDialogNegativeClickEvent(int clickId) {
        this.clickId = clickId;
    }
}
