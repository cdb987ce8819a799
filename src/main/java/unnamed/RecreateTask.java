package unnamed;

/** A step of recreating the activities of an ActivityHost2: 0 as it begins, 2 once it is done. */
public final class RecreateTask implements Runnable {
    private final ActivityHost2 host;
    private final int step;

    public RecreateTask(ActivityHost2 host, int step) {
        this.host = host;
        this.step = step;
    }

    @Override
    public final void run() {
        if (step == 0) {
            host.onRecreateStarted();
        } else {
            host.onRecreateFinished();
        }
    }
}
