/*
 * A stateless event with no fields: any two ExternalShareEvent instances compare equal and all
 * hash to 1, so one instance stands for every other.
 */
package unnamed;

final class ExternalShareEvent implements Event {
    public ExternalShareEvent() {
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExternalShareEvent) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1;
    }

    public final String toString() {
        return "ExternalShareEvent{}";
    }
}
