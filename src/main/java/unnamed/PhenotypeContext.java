package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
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

    /** Where the work of a runtime made for a broadcast runs; null for the process's runtime. */
    private ValueSource executorSource;

    private PhenotypeContext(Context androidContext) {
        this.androidContext = androidContext;
    }

    /**
     * A runtime of its own for the context, for a broadcast that comes while the app has set none
     * (PhenotypeUpdateBroadcastReceiver); its work runs on the executor that the source (a
     * ReadableValueSource) gives.
     */
    public PhenotypeContext(Context androidContext, ValueSource executorSource) {
        this(androidContext);
        this.executorSource = executorSource;
    }

    /** The runtime of the context that setContext gave; IllegalStateException before. */
    public static PhenotypeContext get() {
        ensureInitialized();
        return forContext(appContext);
    }

    /** The executor that this runtime's work runs on. */
    public final Executor executor() {
        return executorSource != null ? (Executor) ((ReadableValueSource) executorSource).get() : getExecutor();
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
