package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Collects what the account menu's background service runs on: the application context, the
 * executor of its work, the executor of its timed work, and where their threads come from
 * (ServiceFactory4 kind 11 fills it in).
 */
public final class ServiceBuilder {
    public Context context;
    public ExecutorService executor;
    public ExecutorService scheduledExecutor;
    public SharedSupplier threadFactorySupplier = SharedSupplier.threadFactorySupplier;
}
