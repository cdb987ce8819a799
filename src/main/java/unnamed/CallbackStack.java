package unnamed;

import java.util.Stack;

/** Helper for sharing callbacks between two methods in a call chain on the same thread. */
public final class CallbackStack {
    private static final ThreadLocal<Stack<ResultCallback6>> threadStacks = new StackThreadLocal();

    /**
     * Pops the newest callback and passes item to it. An empty stack throws EmptyStackException.
     */
    public static void dispatch(Object item) {
        ((ResultCallback6) ((Stack) threadStacks.get()).pop()).accept(item);
    }

    public static void popExpected(ResultCallback6 throwableCallback) {
        // Pops first, then compares by identity, so a mismatch still removes the top entry.
        Preconditions.checkState((ResultCallback6) ((Stack) threadStacks.get()).pop() == throwableCallback);
    }

    public static void push(ResultCallback6 block) {
        Stack stack = (Stack) threadStacks.get();
        // getClass() makes a null block throw before it is pushed.
        block.getClass();
        stack.push(block);
    }
}
