package unnamed;

/**
 * Run by a BoostableThread when it finishes: the factory stops tracking the thread. The kind is
 * the caller's case number.
 */
final class ThreadCallbackRunnable implements Runnable {
    private final BoostableThreadFactory factory;
    private final BoostableThread thread;
    private final int kind;

    ThreadCallbackRunnable(BoostableThreadFactory factory, BoostableThread thread, int kind) {
        this.factory = factory;
        this.thread = thread;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (factory.threads) {
            factory.threads.remove(thread);
        }
    }
}
