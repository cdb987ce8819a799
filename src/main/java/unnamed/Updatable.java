/*
 * Anything with an update step; case 5 of TaskRunnable's second mode calls update.
 */
package unnamed;

public interface Updatable {
    void update();
}
