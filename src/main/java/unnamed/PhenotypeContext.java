package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;

/**
 * The flag runtime of the process: the application context that setContext gives it, with the
 * executor, file storage, account store and API client that flag reads and syncs use.
 */
public final class PhenotypeContext {
    public static final Object LOCK = new Object();
    /** Set by setContext; flags can't be read before. */
    public static volatile Context appContext;
    private static volatile PhenotypeContext instance;

    public final Context androidContext;
    private volatile ScheduledExecutor executor;
    private final FileStorage listener = new FileStorage();

    private PhenotypeContext(Context androidContext) {
        this.androidContext = androidContext;
    }

    public static void setContext(Context context) {
        synchronized (LOCK) {
            Context application = context.getApplicationContext();
            appContext = application != null ? application : context;
        }
    }

    /** Fails when no context was set. */
    public static void ensureInitialized() {
        if (appContext == null) {
            throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
        }
    }

    /** The runtime of the given (application) context, made once. */
    public static PhenotypeContext forContext(Context context) {
        PhenotypeContext current = instance;
        if (current == null || current.androidContext != context) {
            synchronized (LOCK) {
                current = instance;
                if (current == null || current.androidContext != context) {
                    current = new PhenotypeContext(context);
                    instance = current;
                }
            }
        }
        return current;
    }

    /** One background thread, shared by the flag reads and syncs of this context. */
    public final ScheduledExecutor getExecutor() {
        ScheduledExecutor current = executor;
        if (current == null) {
            synchronized (this) {
                current = executor;
                if (current == null) {
                    current = FutureUtils2.listeningDecorator(Executors.newSingleThreadScheduledExecutor());
                    executor = current;
                }
            }
        }
        return current;
    }

    public final FileStorage getListener() {
        return listener;
    }

    /** The store of the accounts that flags were synced for. */
    public final ManagedDataStore getStore() {
        return PhenotypeStorage.getAccountStore(this);
    }

    public final ManagedDataStore getAccountStore() {
        return PhenotypeStorage.getAccountStore(this);
    }

    public final PhenotypeApiClient getClient() {
        return Phenotype.getClient(androidContext);
    }
}
