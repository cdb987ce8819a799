/*
 * Carries no data and signals that a progress dialog was cancelled. Every instance of the common
 * cancel base type counts as equal, and the hash is always 1.
 */
package unnamed;

final class CancelAnimatedProgressDialogEvent extends CancelDialogEventBase {
    @Override
    public final boolean equals(Object obj) {
        boolean b = true;
        if (obj == this) {
            return true;
        }
        // Any cancel-base instance matches because the event has no fields to compare.
        if (!(obj instanceof CancelDialogEventBase)) {
            b = false;
        }
        return b;
    }

    public CancelAnimatedProgressDialogEvent() {}

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "CancelAnimatedProgressDialogEvent{}";
    }
}
