/*
 * A single start operation; PeriodicFlusher uses it to schedule flushing.
 */
package unnamed;

public interface Startable {
    
    void start();
}
