/*
 * Error event carrying an integer task type, created through of().
 */
package unnamed;

public abstract class GunsErrorEvent implements Event {
    public static GunsErrorEvent of(int i) {
        return new GunsErrorEventValue(i);
    }

    public abstract int getTaskType();
}
