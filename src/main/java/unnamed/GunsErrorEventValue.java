/*
 * Value class behind GunsErrorEvent that compares and hashes by task type alone.
 */
package unnamed;

final class GunsErrorEventValue extends GunsErrorEvent {
    private final int taskType;

    public GunsErrorEventValue(int i) {
        this.taskType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GunsErrorEvent) {
            GunsErrorEvent gunsErrorEvent = (GunsErrorEvent) obj;
            return this.taskType == gunsErrorEvent.getTaskType();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.taskType;
        // The task type is validated first. The hash is then the type XOR 1000003, so a type of 1
        // gives 1000002.
        Utils.checkEnumValue(i);
        return i ^ 1000003;
    }

    @Override
    public final java.lang.String toString() {
        int i = this.taskType;
        // Only 1 prints as FETCH; every other value prints as DISMISS.
        java.lang.String obj = i != 1 ? "DISMISS" : "FETCH";
        return Utils.surround(obj, "GunsErrorEvent{taskType=", "}");
    }

    @Override
    public final int getTaskType() {
        return this.taskType;
    }
}
