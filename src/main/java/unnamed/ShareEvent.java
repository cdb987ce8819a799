/*
 * A stateless event with no fields: equals is true for itself or any BaseAccountObserver, and
 * every instance hashes to 1.
 */
package unnamed;

final class ShareEvent extends BaseAccountObserver {
    public ShareEvent() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseAccountObserver) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "ShareEvent{}";
    }
}
