/*
 * Exposes a Logger taken from a ResourceSupplier, and also serves as a ResultCallback for API
 * results.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ApiResultHandler implements ResultCallback {

    private Logger result;
    private final Provider client;

    public ApiResultHandler (Provider clientProvider) {
        this.client = clientProvider;
    }

    /**
     * Synchronized, so concurrent first callers cast and cache the Logger only once; later calls
     * return the cached value. The client given to the constructor must be a ResourceSupplier
     * whose source is a Logger.
     */
    public final synchronized Logger getResult() {
        if (this.result == null) {
            ResourceSupplier instance = (ResourceSupplier)client;
            Logger result = (Logger)instance.source;
            this.result = result;
        }
        return this.result;

    }

    @Override
    public final void onResult(Result paramStatus) {
        Status status = paramStatus.getStatus();
    }

}
