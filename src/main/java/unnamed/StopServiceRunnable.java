package unnamed;

import android.app.Service;

/** Stops a service; posted by a service that stops itself after a time without requests. */
public final class StopServiceRunnable implements Runnable {
    private final Service service;

    public StopServiceRunnable(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.stopSelf();
    }
}
