/*
 * A no-argument callback; MemoryWatchdog invokes one as its optional listener.
 */
package unnamed;

public interface Callback3 {
    void invoke();
}
