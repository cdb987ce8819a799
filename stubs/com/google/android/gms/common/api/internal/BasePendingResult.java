// Stand-in for Play services' com.google.android.gms.common.api.internal.BasePendingResult
// (outside code): a result that a service call completes once.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R> {
    private R result;

    protected abstract R createFailedResult(Status status);

    public final synchronized boolean isReady() {
        return result != null;
    }

    public synchronized void setResult(R result) {
        if (this.result == null) this.result = result;
    }

    /** Completes the call with the failure, unless it has a result already. */
    public final synchronized void forceFailureUnlessReady(Status status) {
        if (!isReady()) setResult(createFailedResult(status));
    }
}
