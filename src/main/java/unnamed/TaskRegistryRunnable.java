package unnamed;

/**
 * The default case of SwitchRunnable, split off: runs a registered task's handler and removes the
 * task from its registry, releasing the registry after the last one.
 */
public final class TaskRegistryRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            // Any case id outside 0 to 17. The registry in the third slot is held as the lock
            // throughout.
            default:
                synchronized (this.third) {
                    // The handler runs only when the tracer state is 0; otherwise the task stays
                    // in the pending set.
                    if (((TaskWindow) this.fourth).state == 0) {
                        // The task is removed in finally, so it leaves the pending set even if the
                        // handler throws.
                        try {
                            ((TaskHandler) this.first).handle(this.second);
                        }
                        finally {
                            ((TaskRegistry) this.third).pending.remove(this.first);
                            // When the last pending task finishes, the executor is shut down and
                            // the registry released.
                            if (((TaskRegistry) this.third).pending.isEmpty()) {
                                ((TaskRegistry) this.third).executor.shutdown();
                                TaskRegistry.release((TaskRegistry) this.third);
                            }
                        }
                    }
                }
        }
    }

    public TaskRegistryRunnable(TaskRegistry controller, TaskWindow window, TaskHandler runnable, Object future, int caseId) {
        this.caseId = caseId;
        this.third = controller;
        this.fourth = window;
        this.first = runnable;
        this.second = future;
    }
}
