/*
 * Starts a coordinator's background load only if loadStarted is false. It submits the task,
 * attaches a completion listener that runs directly, then sets loadStarted so later schedulers
 * skip the load.
 */
package unnamed;

public final class ZoomLoadScheduler implements LoadHandle {
    public final LoadCoordinator loader;

    public ZoomLoadScheduler(LoadCoordinator coordinator) {
        this.loader = coordinator;
        if (coordinator.loadStarted) {
            return;
        }
        ListenableFuture submit = coordinator.backgroundExecutor.submit(new TaskCallable(coordinator, 2));
        submit.addListener(new PairedTask(coordinator, submit, 17), DirectExecutor.INSTANCE);
        coordinator.loadStarted = true;
    }
}
