package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * The account menu's background service: the executor that its work runs on and what the service
 * is made from (ServiceFactory4 kind 11; no file calls a member of it yet).
 */
public final class BackgroundService {
    public final ExecutorService executor;
    public final ServiceSupplier supplier;

    public BackgroundService(ExecutorService executor, ServiceSupplier supplier) {
        this.executor = executor;
        this.supplier = supplier;
    }
}
