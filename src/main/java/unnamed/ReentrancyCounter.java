/*
 * On the main thread, raises depth and returns a guard that lowers it.
 */
package unnamed;

public final class ReentrancyCounter {
    public static int depth = 0;

    public static final CounterGuard acquire() {
        ActivityUtil.checkMainThread();
        depth++;
        return new CounterGuard(0);
    }
}
