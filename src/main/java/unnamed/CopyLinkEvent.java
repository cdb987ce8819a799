/*
 * A stateless event with no fields: equals is true for itself or any BaseEventListener, and every
 * instance hashes to 1, so instances are interchangeable.
 */
package unnamed;

final class CopyLinkEvent extends BaseEventListener {
    public CopyLinkEvent() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseEventListener) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "CopyLinkEvent{}";
    }
}
