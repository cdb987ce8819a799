package unnamed;

import android.os.Bundle;

/**
 * One request to a Messenger service: its id (the reply's arg1), the message's what and data, and
 * the future that the reply or a failure completes.
 */
public final class PendingRequest {
    public final int requestId;
    public final int what;
    public final Bundle data;
    private final boolean oneWay;
    public final ResultFuture result = ResultFuture.create();

    public PendingRequest(int requestId, int what, Bundle data, boolean oneWay) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.oneWay = oneWay;
    }

    /** Whether the service sends no reply to this request. */
    public final boolean isOneWay() {
        return this.oneWay;
    }

    public final void complete(Bundle reply) {
        this.result.set(reply);
    }

    public final void fail(Exception e) {
        this.result.setException(e);
    }
}
