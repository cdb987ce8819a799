/*
 * Builds one binding per get() call from a single provider, choosing it by the case id fixed at
 * construction. Cases 0 to 10 read the provider once and cast the result to the type that case
 * wraps. Case 11 pairs the provider itself with a binding key. Any other id throws
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.concurrent.ExecutorService;

/**
 * The bindings of the sync manager, trace creator, executor service, tracing context, app feature
 * switch and binding key (moved from SwitchingProvider4 cases 0, 1, 4, 5, 6, 10 and 11, which
 * nothing builds).
 */
public final class SyncTraceBindingProvider implements Factory2 {
    /**
     * Only 0, 1, 4, 5, 6, 10 and 11 are handled, and an unhandled id fails only when get() is
     * called, not at construction.
     */
    private final int caseId;
    private final Provider2 provider;

    @Override
    public final Object get() {
        switch (caseId) {
            case 0:
                final SyncManager syncManager = (SyncManager) this.provider.get();
                return new SyncManagerBinding(syncManager);
            case 1:
                final SyncManager syncManager2 = (SyncManager) this.provider.get();
                return new SyncManagerSwitch(syncManager2, 2);
            case 4:
                final TraceCreator traceCreator = (TraceCreator) this.provider.get();
                return new TraceCreatorBinding(traceCreator);
            case 5:
                final ExecutorService executorService = (ExecutorService) this.provider.get();
                return new ExecutorServiceBinding(executorService);
            case 6:
                final TracingContext tracingContext = (TracingContext) this.provider.get();
                // getClass() makes a null tracing context fail here with a NullPointerException,
                // before it is wrapped.
                tracingContext.getClass();
                return new TracingContextSwitch(tracingContext, 2);
            case 10:
                final Context context = ((ContextSupplier) this.provider).get();
                final AppFeature appFeature = AppFeature.UNKNOWN;
                return new ContextFeatureSwitch(context, appFeature, 3);
            case 11:
                // The entry holds the provider rather than a fetched value, so nothing is fetched
                // from it here.
                return new AbstractMap.SimpleImmutableEntry<>(BindingKeys.KEY, provider);
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }

    public SyncTraceBindingProvider(final Provider2 provider2, final int caseId) {
        this.caseId = caseId;
        this.provider = provider2;
    }
}
