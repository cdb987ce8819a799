/*
 * Stateless event value that is equal to itself and to any DialogEvent, with a constant hash of 1
 * and a fixed string form.
 */
package unnamed;

final class OpenShareboxEventValue extends DialogEvent {
    public OpenShareboxEventValue() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DialogEvent) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "OpenShareboxEvent{}";
    }
}
