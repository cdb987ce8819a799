package unnamed;

import android.os.Process;

/**
 * Runs a task on a PrimesThreadFactory thread after giving the thread the factory's priority. The
 * kind is the caller's case number.
 */
final class RunnableWrapper implements Runnable {
    private final PrimesThreadFactory factory;
    private final Runnable runnable;
    private final int kind;

    RunnableWrapper(PrimesThreadFactory factory, Runnable runnable, int kind) {
        this.factory = factory;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        Process.setThreadPriority(factory.priority);
        runnable.run();
    }
}
