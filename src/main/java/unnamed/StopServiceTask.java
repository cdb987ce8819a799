package unnamed;

import android.app.Service;

/** Stops a service for one of its starts (stopSelf(startId)), in turn with its other work. */
public final class StopServiceTask implements FutureSource {
    private final Service service;
    private final int startId;

    public StopServiceTask(Service service, int startId) {
        this.service = service;
        this.startId = startId;
    }

    @Override
    public ListenableFuture call() {
        service.stopSelf(startId);
        return FutureUtils2.immediateFuture(null);
    }
}
