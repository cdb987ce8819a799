package unnamed;

import java.util.concurrent.ExecutorService;

/** Picks the executor service that a pool binding hands out: the app's override when it binds one. */
public final class FutureChainer {
    private FutureChainer() {}

    public static ExecutorService chain(Optional2 override, ExecutorService service) {
        return override.isPresent() ? (ExecutorService) override.get() : service;
    }
}
