/*
 * Gives each thread its own Stack, created empty on that thread's first get.
 */
package unnamed;

import java.util.Stack;

final class StackThreadLocal extends ThreadLocal<Stack<ResultCallback6>> {
    public StackThreadLocal() {}

    @Override
    protected final Stack<ResultCallback6> initialValue() {
        return new Stack();
    }
}
